/*
 * Shows the signed-in user's own profile card and opens the vote or gift screens. After the layout
 * is bound, initData calls showInfo, which reads the stored user id, asks the user-info endpoint
 * for that user and fills the name, avatar, verification badge, gender icon and avatar frame from
 * the reply. Clicks on the back, vote and gift views all arrive at onViewClick and are told apart
 * by view id. The presenter and request callbacks from the base class are left empty because the
 * profile load goes through its own Retrofit Callback.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyMeNoActivity extends AppBaseActivity {
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.svg_head)
    SVGAImageView svgHead;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.is_personal)
    ImageView isPersonal;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    /**
     * Filled from shared preferences each time showInfo runs, not passed in through the intent.
     */
    private String userCode;

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_me_no;
    }


    @Override
    public void initView() {
        // Has to run before initData, since showInfo writes to the bound views.
        ButterKnife.bind(this);

    }

    @Override
    public void presenter() {

    }


    @Override
    public void initData() {
        // The profile is fetched anew every time initData runs; nothing is cached.
        showInfo();
    }

    @OnClick({R.id.finish_now_page, R.id.ll_vote, R.id.ll_gift})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Closes through the app's activity manager rather than finish(), so that
                // manager's own bookkeeping is updated too.
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.ll_vote:
                IntentUtil.overlay(this, BeautyVoteActivity.class);
                break;
            case R.id.ll_gift:
                IntentUtil.overlay(this, BeautyGiftActivity.class);
                break;
        }
    }



    private void showInfo() {
        // With no stored id, the empty string is sent to the endpoint unchanged.
        userCode = SpUtil.getString(this, "user_id", "");
        // Retrofit delivers this callback on the Android main thread, which is why the views can
        // be updated directly inside it.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getUserInfo(userCode).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean userInfo = response.body();
                // A reply with no parsable body, such as an HTTP error status, is dropped silently
                // without a toast.
                if (userInfo == null) {
                    return;
                }
                // Only code 0 counts as success; any other code shows the server's message
                // instead.
                if (userInfo.getCode() == 0) {
                    userName.setText(userInfo.getData().getNickName());
                    GlideUtil.GlideCircularImg(userInfo.getData().getImgHead(), userHeader);
                    // Both badges go into the same view, so when both flags are 1 the real-person
                    // icon loads second and replaces the ID-card icon.
                    if (userInfo.getData().getVerifyIdcard() == 1) {
                        GlideUtil.GlideLocalImgNew(R.mipmap.icon_real_name, isPersonal);
                    }
                    if (userInfo.getData().getRealPerson() == 1) {
                        GlideUtil.GlideLocalImgNew(R.mipmap.personal_is, isPersonal);
                    }
                    // The badge is hidden only when both flags are 0; other values leave it with
                    // whatever the layout shows.
                    if ((userInfo.getData().getRealPerson() == 0) && (userInfo.getData().getVerifyIdcard() == 0)) {
                        isPersonal.setVisibility(View.GONE);
                    }
                    // Gender 0 gets one icon and every other value, for example 1 or 2, gets the
                    // other.
                    if (userInfo.getData().getGender() == 0) {
                        sex.setBackgroundResource(R.mipmap.man_s);
                    } else {
                        sex.setBackgroundResource(R.mipmap.gril);
                    }
                    // The reply can come back after the user has left; Glide rejects loads for a
                    // destroyed activity, so the frame is skipped then.
                    if (!isFinishing()) {
                        Glide.with(BeautyMeNoActivity.this).load(userInfo.getData().getImgBorderHead()).into(svgHead);
                    }
                } else {
                    ToastUtil.showToast(userInfo.getMsg().toString());
                }
            }
            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // Network failures, timeouts and parse errors all end here, with only the
                // throwable's message passed on.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    public void RequestSuccess(Object mModel, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }
}
