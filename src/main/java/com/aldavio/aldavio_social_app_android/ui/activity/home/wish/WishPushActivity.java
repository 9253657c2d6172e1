/*
 * Lets the user pick one of nine wish types, enter text and post them as a new wish. Tapping a
 * tile records its number in type, marks only that tile selected and shows its label in tvName.
 * Confirm trims the text, rejects it if empty and calls getWishAdd. The submitting flag blocks a
 * second request until the first one's callback runs, and a success code sets RESULT_OK and closes
 * the screen.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.wish;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新增心愿
 */
public class WishPushActivity extends BaseActivity {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.ll_wish1)
    LinearLayout llWish1;
    @BindView(R.id.ll_wish2)
    LinearLayout llWish2;
    @BindView(R.id.ll_wish3)
    LinearLayout llWish3;
    @BindView(R.id.ll_wish4)
    LinearLayout llWish4;
    @BindView(R.id.ll_wish5)
    LinearLayout llWish5;
    @BindView(R.id.ll_wish6)
    LinearLayout llWish6;
    @BindView(R.id.ll_wish7)
    LinearLayout llWish7;
    @BindView(R.id.ll_wish8)
    LinearLayout llWish8;
    @BindView(R.id.ll_wish9)
    LinearLayout llWish9;
    @BindView(R.id.release_content)
    EditText releaseContent;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Wish type sent to the server: 1 to 9, matching tiles ll_wish1 to ll_wish9. It starts at 1
     * with no tile selected and tvName empty, so confirming without a tap sends type 1.
     */
    private int type = 1;

    /**
     * True while a wish request is in flight.
     */
    private boolean submitting = false;


    @Override
    protected void initView() {
        titleContent.setText("发布心愿");
        follow.setVisibility(View.GONE);
        // The label stays blank until a tile is tapped.
        tvName.setText("");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wish_push;
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    /**
     * Eleven views route here: the back button, confirm and the nine wish tiles. Any new tile
     * needs its id added to this list as well as its own case below.
     */
    @OnClick({R.id.finish_now_page, R.id.tv_confirm, R.id.ll_wish1, R.id.ll_wish2, R.id.ll_wish3, R.id.ll_wish4,
            R.id.ll_wish5, R.id.ll_wish6, R.id.ll_wish7, R.id.ll_wish8, R.id.ll_wish9})
    public void onViewClick(View view) {
        // Each tile case sets the selection on all nine tiles, so a new tile's case must also
        // clear this flag on every other tile, or two tiles can appear selected at once.
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Closes without setting a result, unlike a successful submit.
                AppManager.getManager().finishActivity(this);
                break;
            //身体健康
            case R.id.ll_wish1:
                // Exactly one tile is selected after each tap, and tvName shows the matching
                // label.
                type = 1;
                llWish1.setSelected(true);
                llWish2.setSelected(false);
                llWish3.setSelected(false);
                llWish4.setSelected(false);
                llWish5.setSelected(false);
                llWish6.setSelected(false);
                llWish7.setSelected(false);
                llWish8.setSelected(false);
                llWish9.setSelected(false);
                tvName.setText("身体健康灯");
                break;
            //步步高升
            case R.id.ll_wish2:
                type = 2;
                llWish1.setSelected(false);
                llWish2.setSelected(true);
                llWish3.setSelected(false);
                llWish4.setSelected(false);
                llWish5.setSelected(false);
                llWish6.setSelected(false);
                llWish7.setSelected(false);
                llWish8.setSelected(false);
                llWish9.setSelected(false);
                tvName.setText("步步高升灯");
                break;
            //桃花朵朵
            case R.id.ll_wish3:
                type = 3;
                llWish1.setSelected(false);
                llWish2.setSelected(false);
                llWish3.setSelected(true);
                llWish4.setSelected(false);
                llWish5.setSelected(false);
                llWish6.setSelected(false);
                llWish7.setSelected(false);
                llWish8.setSelected(false);
                llWish9.setSelected(false);
                tvName.setText("桃花朵朵灯");
                break;
            //生意兴隆
            case R.id.ll_wish4:
                type = 4;
                llWish1.setSelected(false);
                llWish2.setSelected(false);
                llWish3.setSelected(false);
                llWish4.setSelected(true);
                llWish5.setSelected(false);
                llWish6.setSelected(false);
                llWish7.setSelected(false);
                llWish8.setSelected(false);
                llWish9.setSelected(false);
                tvName.setText("生意兴隆灯");
                break;
            //财源广进
            case R.id.ll_wish5:
                type = 5;
                llWish1.setSelected(false);
                llWish2.setSelected(false);
                llWish3.setSelected(false);
                llWish4.setSelected(false);
                llWish5.setSelected(true);
                llWish6.setSelected(false);
                llWish7.setSelected(false);
                llWish8.setSelected(false);
                llWish9.setSelected(false);
                tvName.setText("财源广进灯");
                break;
            //美满姻缘
            case R.id.ll_wish6:
                type = 6;
                llWish1.setSelected(false);
                llWish2.setSelected(false);
                llWish3.setSelected(false);
                llWish4.setSelected(false);
                llWish5.setSelected(false);
                llWish6.setSelected(true);
                llWish7.setSelected(false);
                llWish8.setSelected(false);
                llWish9.setSelected(false);
                tvName.setText("美满姻缘灯");
                break;
            //有求必应
            case R.id.ll_wish7:
                type = 7;
                llWish1.setSelected(false);
                llWish2.setSelected(false);
                llWish3.setSelected(false);
                llWish4.setSelected(false);
                llWish5.setSelected(false);
                llWish6.setSelected(false);
                llWish7.setSelected(true);
                llWish8.setSelected(false);
                llWish9.setSelected(false);
                tvName.setText("有求必应灯");
                break;
            //幸福安康
            case R.id.ll_wish8:
                type = 8;
                llWish1.setSelected(false);
                llWish2.setSelected(false);
                llWish3.setSelected(false);
                llWish4.setSelected(false);
                llWish5.setSelected(false);
                llWish6.setSelected(false);
                llWish7.setSelected(false);
                llWish8.setSelected(true);
                llWish9.setSelected(false);
                tvName.setText("幸福安康灯");
                break;
            //前程似锦
            case R.id.ll_wish9:
                type = 9;
                llWish1.setSelected(false);
                llWish2.setSelected(false);
                llWish3.setSelected(false);
                llWish4.setSelected(false);
                llWish5.setSelected(false);
                llWish6.setSelected(false);
                llWish7.setSelected(false);
                llWish8.setSelected(false);
                llWish9.setSelected(true);
                tvName.setText("前程似锦灯");
                break;
            //确认
            case R.id.tv_confirm:
                // The trimmed text is what gets checked and sent, so input of only whitespace
                // counts as empty and only shows the prompt toast.
                String content = releaseContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入心愿内容");
                } else if (!submitting) {
                    // Repeated taps are ignored while a request is in flight.
                    submitting = true;
                    // The flag is cleared in both callbacks of getWishAdd, so a later tap can
                    // submit again after any outcome.
                    getWishAdd(content);
                }
                break;
        }
    }

    /**
     * 新增心愿
     *
     * @param content 内容
     */
    private void getWishAdd(String content) {
        // Example: tile 3 selected and the text "hi" give a JSON body carrying type 3 and content
        // "hi".
        JSONObject paramsMap = new JSONObject();
        try {
            paramsMap.put("type", type);
            paramsMap.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("WishPush", "| " + paramsMap.toString());
        // Sent as a JSON request body rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsMap.toString());
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishAdd(body).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                // Cleared first, so confirm works again even when the body is null or the code
                // signals an error.
                submitting = false;
                PublicBean wishBean = response.body();
                // A null body, which Retrofit returns for a non-2xx status, ends here with no
                // message, and the screen stays open.
                if (wishBean == null) {
                    return;
                }
                // Code 0 means success: the caller gets RESULT_OK and the screen closes. Any other
                // code keeps the screen open with its typed text.
                if (wishBean.getCode() == 0) {
                    setResult(RESULT_OK);
                    AppManager.getManager().finishActivity(WishPushActivity.this);
                }
                // Runs for success and error codes alike, so the server's message shows even as
                // the screen closes.
                if (wishBean.getMsg() != null) {
                    ToastUtil.showToast(wishBean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                submitting = false;
                // The screen stays open with its input kept; the error text goes to the shared
                // network-error handler.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }
}
