/*
 * Shows the level standing between the signed-in user and another user named by the "user_id"
 * intent extra. initView reads that id, sets the header and loads the local user's avatar from the
 * "user_header" preference. initData then calls getData, which sends the id to
 * RequestApi.getImLevel through Retrofit. On a response with code 0, the callback fills in the
 * other user's avatar, the level logo, the level texts and the percentage, and sets six level rows
 * to a locked or unlocked look from the characters of the permission string. Any other code shows
 * the server message as a toast.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.UserLevelBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLevelActivity extends BaseActivity {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.tv_level_num)
    TextView tvLevelNum;
    @BindView(R.id.tv_level_day)
    TextView tvLevelDay;
    @BindView(R.id.iv_me_head)
    ImageView ivMeHean;
    @BindView(R.id.iv_other_head)
    ImageView ivOtherHead;
    @BindView(R.id.iv_explogo)
    ImageView ivExplogo;
    /**
     * Each level row n (1 to 6) has an icon, a lock icon, a description and a level label. getData
     * restyles all four views of row n from character n-1 of the permission string.
     */
    @BindView(R.id.iv_level1)
    ImageView ivLevel1;
    @BindView(R.id.iv_lock1)
    ImageView ivLock1;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_lv1)
    TextView tvLv1;
    @BindView(R.id.iv_level2)
    ImageView ivLevel2;
    @BindView(R.id.iv_lock2)
    ImageView ivLock2;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.tv_lv2)
    TextView tvLv2;
    @BindView(R.id.iv_level3)
    ImageView ivLevel3;
    @BindView(R.id.iv_lock3)
    ImageView ivLock3;
    @BindView(R.id.tv_desc3)
    TextView tvDesc3;
    @BindView(R.id.tv_lv3)
    TextView tvLv3;
    @BindView(R.id.iv_level4)
    ImageView ivLevel4;
    @BindView(R.id.iv_lock4)
    ImageView ivLock4;
    @BindView(R.id.tv_desc4)
    TextView tvDesc4;
    @BindView(R.id.tv_lv4)
    TextView tvLv4;
    @BindView(R.id.iv_level5)
    ImageView ivLevel5;
    @BindView(R.id.iv_lock5)
    ImageView ivLock5;
    @BindView(R.id.tv_desc5)
    TextView tvDesc5;
    @BindView(R.id.tv_lv5)
    TextView tvLv5;
    @BindView(R.id.iv_level6)
    ImageView ivLevel6;
    @BindView(R.id.iv_lock6)
    ImageView ivLock6;
    @BindView(R.id.tv_desc6)
    TextView tvDesc6;
    @BindView(R.id.tv_lv6)
    TextView tvLv6;
    /**
     * Shows the value of getExpPercent exactly as the response returns it, with no formatting
     * applied here.
     */
    @BindView(R.id.tv_exppercent)
    TextView tvExppercent;

    /**
     * Id of the user whose level is requested. It is set in initView from the intent extras and
     * must be set before getData sends it to getImLevel.
     */
    private String user_id;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_level;
    }

    /**
     * No presenter is created here. The level request in getData uses its own Retrofit Callback,
     * so the base-class result hooks below are left empty.
     */
    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    protected void initView() {
        // Takes the "user_id" string from the launching intent's extras. This value is the only
        // input to the level request.
        user_id = getIntent().getExtras().getString("user_id");
        titleContent.setText("亲密等级");
        // The follow view from the shared header is not used on this screen, so it is hidden.
        follow.setVisibility(View.GONE);
        // The local user's avatar URL comes from the "user_header" preference, with an empty
        // default, and is drawn as a circle. The other user's avatar arrives later with the
        // response.
        GlideUtil.GlideCircularImg(SpUtil.getString(this, "user_header",""),ivMeHean);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Only the back control finish_now_page is bound. It closes this activity through AppManager
     * instead of calling finish directly.
     */
    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
        }

    }

    /**
     * Queues getImLevel(user_id) asynchronously. On Android, Retrofit delivers onResponse and
     * onFailure on the main thread, which is why the callbacks update views directly.
     */
    private void getData(){
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getImLevel(user_id)
                .enqueue(new Callback<UserLevelBean>() {
                    @Override
                    public void onResponse(Call<UserLevelBean> call, Response<UserLevelBean> response) {
                        // Retrofit gives a null body for unsuccessful HTTP statuses. In that case
                        // the method returns without updating any view or showing a message.
                        UserLevelBean levelBean = response.body();
                        if (levelBean==null)return;

                        // Code 0 means success. Any other code goes to the toast branch with the
                        // server's message.
                        if (levelBean.getCode()==0){
                            GlideUtil.GlideUrlChatImg(levelBean.getData().getExpLogo(),ivExplogo);
                            GlideUtil.GlideCircularImg(levelBean.getData().getImgHead(),ivOtherHead);
                            // The level number and the second level text are passed to setText as
                            // returned, with no conversion.
                            tvLevelNum.setText(levelBean.getData().getExpLevel());
                            tvLevelDay.setText(levelBean.getData().getExpLevel1());
                            tvExppercent.setText(levelBean.getData().getExpPercent());

                            // Character 0 of the permission string controls row 1, and so on up to
                            // character 5 for row 6. A '0' gives the _no icon, a lock icon and the
                            // locked text colour. Any other character counts as unlocked: the _yes
                            // icon, a hidden lock and the unlocked colour. For example, "110000"
                            // unlocks rows 1 and 2 and leaves rows 3 to 6 locked.
                            if (String.valueOf(levelBean.getData().getPermission().charAt(0)).equals("0")){
                                ivLevel1.setImageDrawable(getDrawable(R.mipmap.icon_level_1_no));
                                ivLock1.setImageDrawable(getDrawable(R.mipmap.icon_level_lock_no));
                                tvDesc1.setTextColor(Color.parseColor("#333333"));
                                tvLv1.setTextColor(Color.parseColor("#333333"));
                            }else {
                                ivLevel1.setImageDrawable(getDrawable(R.mipmap.icon_level_1_yes));
                                // GONE removes the lock from layout entirely, so the row closes up
                                // the space the lock icon took.
                                ivLock1.setVisibility(View.GONE);
                                tvDesc1.setTextColor(Color.parseColor("#C768EF"));
                                tvLv1.setTextColor(Color.parseColor("#C768EF"));
                            }

                            // Row 2 follows the same rule, using character 1.
                            if (String.valueOf(levelBean.getData().getPermission().charAt(1)).equals("0")){
                                ivLevel2.setImageDrawable(getDrawable(R.mipmap.icon_level_2_no));
                                ivLock2.setImageDrawable(getDrawable(R.mipmap.icon_level_lock_no));
                                tvDesc2.setTextColor(Color.parseColor("#333333"));
                                tvLv2.setTextColor(Color.parseColor("#333333"));
                            }else {
                                ivLevel2.setImageDrawable(getDrawable(R.mipmap.icon_level_2_yes));
                                ivLock2.setVisibility(View.GONE);
                                tvDesc2.setTextColor(Color.parseColor("#C768EF"));
                                tvLv2.setTextColor(Color.parseColor("#C768EF"));
                            }

                            // Row 3 uses character 2.
                            if (String.valueOf(levelBean.getData().getPermission().charAt(2)).equals("0")){
                                ivLevel3.setImageDrawable(getDrawable(R.mipmap.icon_level_3_no));
                                ivLock3.setImageDrawable(getDrawable(R.mipmap.icon_level_lock_no));
                                tvDesc3.setTextColor(Color.parseColor("#333333"));
                                tvLv3.setTextColor(Color.parseColor("#333333"));
                            }else {
                                ivLevel3.setImageDrawable(getDrawable(R.mipmap.icon_level_3_yes));
                                ivLock3.setVisibility(View.GONE);
                                tvDesc3.setTextColor(Color.parseColor("#C768EF"));
                                tvLv3.setTextColor(Color.parseColor("#C768EF"));
                            }

                            // Row 4 uses character 3.
                            if (String.valueOf(levelBean.getData().getPermission().charAt(3)).equals("0")){
                                ivLevel4.setImageDrawable(getDrawable(R.mipmap.icon_level_4_no));
                                ivLock4.setImageDrawable(getDrawable(R.mipmap.icon_level_lock_no));
                                tvDesc4.setTextColor(Color.parseColor("#333333"));
                                tvLv4.setTextColor(Color.parseColor("#333333"));
                            }else {
                                ivLevel4.setImageDrawable(getDrawable(R.mipmap.icon_level_4_yes));
                                ivLock4.setVisibility(View.GONE);
                                tvDesc4.setTextColor(Color.parseColor("#C768EF"));
                                tvLv4.setTextColor(Color.parseColor("#C768EF"));
                            }

                            // Row 5 uses character 4.
                            if (String.valueOf(levelBean.getData().getPermission().charAt(4)).equals("0")){
                                ivLevel5.setImageDrawable(getDrawable(R.mipmap.icon_level_5_no));
                                ivLock5.setImageDrawable(getDrawable(R.mipmap.icon_level_lock_no));
                                tvDesc5.setTextColor(Color.parseColor("#333333"));
                                tvLv5.setTextColor(Color.parseColor("#333333"));
                            }else {
                                ivLevel5.setImageDrawable(getDrawable(R.mipmap.icon_level_5_yes));
                                ivLock5.setVisibility(View.GONE);
                                tvDesc5.setTextColor(Color.parseColor("#C768EF"));
                                tvLv5.setTextColor(Color.parseColor("#C768EF"));
                            }

                            // Row 6 uses character 5, the last one read. Any characters after
                            // index 5 are ignored.
                            if (String.valueOf(levelBean.getData().getPermission().charAt(5)).equals("0")){
                                ivLevel6.setImageDrawable(getDrawable(R.mipmap.icon_level_6_no));
                                ivLock6.setImageDrawable(getDrawable(R.mipmap.icon_level_lock_no));
                                tvDesc6.setTextColor(Color.parseColor("#333333"));
                                tvLv6.setTextColor(Color.parseColor("#333333"));
                            }else {
                                ivLevel6.setImageDrawable(getDrawable(R.mipmap.icon_level_6_yes));
                                ivLock6.setVisibility(View.GONE);
                                tvDesc6.setTextColor(Color.parseColor("#C768EF"));
                                tvLv6.setTextColor(Color.parseColor("#C768EF"));
                            }

                        }else {
                            // Non-zero code: the server's msg is shown as a toast, and the avatar,
                            // texts and level rows are left unchanged.
                            ToastUtil.showToast(levelBean.getMsg().toString());
                        }

                    }

                    @Override
                    public void onFailure(Call<UserLevelBean> call, Throwable t) {
                        // Network or conversion failure: the throwable's message is passed to
                        // NetInfo.ErrorInfo, and no views are updated.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });


    }
}
