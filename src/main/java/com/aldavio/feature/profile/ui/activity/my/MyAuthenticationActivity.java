/*
 * Shows whether the user has passed real-name verification and gates entry to the real-name and
 * real-person verification screens. Two replies feed it. onResume asks the presenter for user info
 * on every resume, and RequestSuccess sets verifyStatus, realPersonStatus and the button look.
 * loadAuthInfo fetches user info directly through Retrofit, and its callback fills gender and
 * hasAvatarBorder. The click handler reads all four fields, so a click made before the replies
 * arrive either starts a reload or is refused.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 实名认证
 */
@Route(path = "/my/authentication")
public class MyAuthenticationActivity extends ProfileBaseActivity {
    public TextView authButton;
    public TextView idCardTipView;
    public TextView realPersonTipView;
    /**
     * Defaults to 0 when the server omits it; 1 counts as already verified in the click handler.
     */
    public int realPersonStatus;
    @Override
    public final int initLayout() {
        return R.layout.activity_my_authentication;
    }


    public TextView titleView;
    /**
     * -1 means the Retrofit reply has not filled it yet; the click handler treats that as a reason
     * to reload instead of navigating.
     */
    public int gender = -1;
    /**
     * Null until the first user-info reply; null or any value other than 1 counts as not verified.
     */
    public Integer verifyStatus;
    /**
     * True when the user info carries a non-empty border image; together with gender it decides
     * whether navigation is allowed.
     */
    public boolean hasAvatarBorder = false;
    public PopupWindow popupWindow;

    @Override
    public final void initView() {
        titleView = findViewById(R.id.tv_auth_title);
        authButton = findViewById(R.id.tv_authenticationTextView);
        idCardTipView = findViewById(R.id.tv_idCardTip);
        realPersonTipView = findViewById(R.id.tv_realPersonTip);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_authenticationButton).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_realPersonButton).setOnClickListener(this::onViewClicked);
        // Tip texts come from the locally loaded system contract; empty tips are set to "", and a
        // null contract leaves the layout's own text.
        SystemContractBean.DataDTO contractJson = AnalyseJson.loadSystemContract(this);
        if (contractJson != null) {
            idCardTipView.setText(TextUtils.isEmpty(contractJson.getTipVerifyIdcard()) ? "" : contractJson.getTipVerifyIdcard());
            realPersonTipView.setText(TextUtils.isEmpty(contractJson.getTipRealPerson()) ? "" : contractJson.getTipRealPerson());
        }
    }
    /**
     * Reads the stored user id and returns with no request when it is empty, which leaves gender
     * at -1. The reply is handled by the AuthInfoCallback callback, which writes gender
     * and hasAvatarBorder on this activity.
     */
    public final void loadAuthInfo() {
        String userId = SpUtil.getString(this, "user_id", "");
        if (TextUtils.isEmpty(userId)) return;
        ProfileApi api = RetrofitUtils.getInstance().createService(ProfileApi.class);
        Call<UserInfoBean> call = api.getUserInfo(userId);
        call.enqueue(new AuthInfoCallback(this));
    }

    @Override
    public final void initData() {
        // 请求接口信息
        loadAuthInfo();
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void RequestError(String error, String url) {

    }

    @Override
    public final void RequestErrorBean(Object errorbean, String url) {
        if (errorbean instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) errorbean).getCode());
                String msg = ((ErrorBean) errorbean).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, msg, 7));
            } catch (NumberFormatException ex) {
                AppLog.logException(ex);
            }
        }
    }

    @Override
    public final void RequestSuccess(Object successbean, String url) {
        runOnUiThread(() -> {
            // Both the URL and the bean type must match, so other presenter replies are ignored.
            if ("/v2/other_user/user_info".equals(url) && successbean instanceof UserInfoBean) {
                UserInfoBean userInfoBean = (UserInfoBean) successbean;
                // A reply without a verify status changes nothing, so the button keeps its
                // previous state.
                if (userInfoBean != null && userInfoBean.getData() != null && userInfoBean.getData().getVerifyIdcard() != null) {
                    verifyStatus = userInfoBean.getData().getVerifyIdcard();
                    Integer realPersonVerifyStatus = userInfoBean.getData().getRealPerson();
                    realPersonStatus = realPersonVerifyStatus != null ? realPersonVerifyStatus : 0;
                    // Any status other than 1, including 0, shows the unverified label and keeps
                    // the button clickable.
                    if (verifyStatus == 1) {
                        // 已认证
                        authButton.setText("已认证");
                        authButton.setEnabled(false);
                        authButton.setSelected(true);
                    }
                    else{
                        authButton.setText("未认证");
                        authButton.setEnabled(true);
                        authButton.setSelected(false);
                    }
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a verification screen reloads the status; the
        // stored id may be "" and is sent as is.
        String currentUserId = SpUtil.getString(this, "user_id", "");
        String url = "/v2/other_user/user_info";
        HashMap<String, String> query = new HashMap<>();
        query.put("token", USER_TOKEN);
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", USER_TOKEN);
        body.put("userCode", currentUserId);
        mPresenter.request(url, query, body, ProfileParameterUtils.buildJsonBody(body), UserInfoBean.class);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.tv_authenticationButton) {
            // 导航到实名认证页面
            if(verifyStatus != null && verifyStatus == 1){
                ToastUtil.showCustomToast("已认证，无需再次认证~");
                return;
            }
            // Gender -1 means the Retrofit reply has not arrived or failed, so this click only
            // starts loading and the user has to click again.
            if(gender == -1){
                loadAuthInfo();
                return;
            }

            // Only gender 0 without an avatar border is blocked with the membership toast; any
            // other gender, or gender 0 with a border, goes on to the screen.
            if(gender == 0 && !hasAvatarBorder){
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
                return;
            }

            IntentUtil.openActivity(this, RealNameAuthenticationActivity.class);
        } else if (view.getId() == R.id.tv_realPersonButton) {
            // 导航到真人认证页面
            if(verifyStatus != null && verifyStatus == 1){
                // Real-person verification needs real-name verification first (the outer check),
                // then applies the same gender and border gates as the other button.
                if(realPersonStatus == 1){
                    ToastUtil.showCustomToast("已认证，无需再次认证~");
                    return;
                }
                if(gender == -1){
                    loadAuthInfo();
                    return;
                }


                if(gender == 0 && !hasAvatarBorder){
                    ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
                    return;
                }

                IntentUtil.openActivity(this, RealPersonalActivity.class);
            }else{
                ToastUtil.showCustomToast("请先实名认证");
            }
        }
    }
}
