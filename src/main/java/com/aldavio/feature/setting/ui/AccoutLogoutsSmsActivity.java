/*
 * Second step of account deletion, confirmed by SMS: the reason passed in the launching intent is
 * sent with the user token to /v2/sms/delete/Account to request a code, and the code typed into
 * the input layout is sent to /v2/sms/delete/check. Both replies are parsed as VerifyCodeBean and
 * come back through RequestSuccess. Failures arrive through RequestError or RequestErrorBean, and
 * all three callbacks hand their data to runOnUiThread. Sending is held back by a stored cooldown
 * keyed on the saved phone prefix and number.
 */
package com.aldavio.feature.setting.ui;

import android.os.BaseBundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.VerifyCodeBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.ui.util.CountDownTimerUtils;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.util.SettingParameterUtils;

import java.util.HashMap;

import app.ParamUtils;

/**
 * 注销短信版
 */
@Route(path = "/setting/logout_sms", group = "setting")
public class AccoutLogoutsSmsActivity extends SettingBaseActivity {
    public TextView titleView, rightTextView, sendCodeView;

    public GjySerialnumberLayout codeInputLayout;

    /**
     * reason comes from the launching intent; code stays null until the input layout reports a
     * finished entry.
     */
    public String reason, code;

    public PopupWindow popupWindow;

    /**
     * Both maps are rebuilt on every request, so they hold the most recent request's values.
     */
    public HashMap params, signedParams;

    @Override
    public void initView() {
        titleView = findViewById(R.id.titleText);
        rightTextView = findViewById(R.id.rigthText);
        codeInputLayout = findViewById(R.id.codeInputLayout);
        sendCodeView = findViewById(R.id.send_code);
        TextView confirmTv = findViewById(R.id.tv_confirm);

        findViewById(R.id.backImageView).setOnClickListener(new LogoutSmsClickListener(this, 0));
        findViewById(R.id.send_code).setOnClickListener(new LogoutSmsClickListener(this, 1));
        findViewById(R.id.tv_confirm).setOnClickListener(new LogoutSmsClickListener(this, 2));

        titleView.setText("注销账号");
        rightTextView.setVisibility(View.GONE);

        // finish() does not stop this method, so the return is what keeps reason unset and the
        // input listener unregistered when the screen is opened without extras.
        BaseBundle extra = getIntent().getExtras();

        if (extra == null) {
            finish();
            return;
        }
        reason = extra.getString("reason");


        codeInputLayout.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String num) {
                // This is the only place code is set, so a partial entry leaves it null and
                // confirm shows the enter-code toast.
                code = num;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void RequestSuccess(Object object, String code) {
        runOnUiThread(() -> {
            loadingDialog.dismiss();
            if (!(object instanceof VerifyCodeBean)) return;
            VerifyCodeBean bean = (VerifyCodeBean) object;
            if ("/v2/sms/delete/Account".equals(code)) {
                ToastUtil.showCustomToast("验证码已发送，请注意接收");
                // The cooldown is recorded only once the server confirms the send, under the same
                // key that onViewClick checks.
                CountDownTimerUtils.saveSmsSendTime(this, SpUtil.getString(this, "mobilePrefix", ""), SpUtil.getString(this, "mobile", ""));
                CountDownTimerUtils.startCountDownWithBg(this, sendCodeView, 60000L);
            } else if ("/v2/sms/delete/check".equals(code)) {
                ToastUtil.showCustomToast(bean.getInfo());
                // A confirmed deletion signs the user out the way the settings screen does.
                if (bean.isResultBoolean()) {
                    OpenImManager.getInstance().logout(new ImLogoutCallback(this));
                }
            }
        });
    }

    @Override
    public void RequestError(String msg, String code) {
        runOnUiThread(() -> {
            loadingDialog.dismiss();
            ToastUtil.showCustomToast(msg);
        });
    }

    @Override
    public void RequestErrorBean(Object bean, String code) {
        runOnUiThread(() -> {
            loadingDialog.dismiss();
            if (bean instanceof ErrorBean) ToastUtil.showCustomToast(((ErrorBean) bean).getMsg());
        });
    }

    @Override
    public void presenter() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_accout_logout_sms;
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.backImageView) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.send_code) {
            // Remaining cooldown for the stored phone prefix and number; a positive value means a
            // code was requested too recently.
            long duration = CountDownTimerUtils.getRemainingSmsCooldown(this, SpUtil.getString(this, "mobilePrefix", ""), SpUtil.getString(this, "mobile", ""));
            if (duration > 0) {
                // Restarts the button's countdown from the remaining time and sends no request.
                CountDownTimerUtils.startCountDownWithBg(this, sendCodeView, duration);
                ToastUtil.showCustomToast("一分钟内只能获取一条验证码，请稍后再试");
                return;
            }
            loadingDialog.setMessage("正在获取验证码...");
            loadingDialog.show();
            //获取验证码
            params = new HashMap();
            signedParams = ParamUtils.putParam(params, "token", USER_TOKEN);
            // The reason goes into the map returned by ParamUtils, which is used both as the
            // signed params and as the JSON body.
            signedParams.put("reason", reason);
            mPresenter.requestData("/v2/sms/delete/Account", params,
                    signedParams, SettingParameterUtils.toJsonRequestBody(signedParams), VerifyCodeBean.class);
        } else if (view.getId() == R.id.tv_confirm) {
            if (StringUtils.isEmpty(code)) {
                ToastUtil.showCustomToast("请输入验证码");
                return;
            }
            //验证验证码
            params = new HashMap();
            signedParams = ParamUtils.putParam(params, "token", USER_TOKEN);
            signedParams.put("code", code);
            // Like the send request, the body is the token map plus one field, here the typed code
            // instead of the reason.
            mPresenter.requestData("/v2/sms/delete/check", params,
                    signedParams, SettingParameterUtils.toJsonRequestBody(signedParams), VerifyCodeBean.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed so its window does not outlive the activity.
        if (null != popupWindow && popupWindow.isShowing()) popupWindow.dismiss();
    }

    public static final int DEFAULT_CODE = 0;
}
