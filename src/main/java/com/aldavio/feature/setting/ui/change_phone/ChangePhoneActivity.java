/*
 * Runs the first step of a phone-number change: it proves the user holds the bound number. It
 * sends an SMS code via "/v2/sms/changePhone/getOld" and checks it via
 * "/v2/sms/changePhone/oldCheck". The number comes in the required "phone" extra, and the screen
 * closes if it is missing. Requests carry only the token, plus the code on submit. RequestSuccess
 * matches replies by their endpoint-path tag, and a passed check opens ChangeNewPhoneActivity with
 * the same number.
 */
package com.aldavio.feature.setting.ui.change_phone;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.core.base.Constants;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.VerifyCodeBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.CountDownTimerUtils;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.util.SettingParameterUtils;

import java.util.HashMap;

@Route(path = "/setting/phone/change", group = "setting")
public class ChangePhoneActivity extends SettingBaseActivity {

    public TextView titleView;
    public TextView subtitleView;
    public TextView phoneView;
    public GjySerialnumberLayout codeInput;
    public TextView getCodeButton;

    /**
     * Current number from the launching extras. It is also the SMS cooldown key and is passed on
     * to the next screen.
     */
    public String phoneNumber;
    public HashMap signedParams;
    public HashMap requestParams;
    public String verifyCode;
    public PopupWindow popupWindow;

    @Override public final int initLayout() {
        return R.layout.setting_activity_change_phone;
    }

    @Override public final void presenter() {

    }

    @Override public final void initData() {
    }

    @Override public final void initView() {
        titleView = (TextView) findViewById(R.id.week_common_title_textview);
        subtitleView = (TextView) findViewById(R.id.week_common_subtitle_tv);
        phoneView = (TextView) findViewById(R.id.tv_current_phone);
        codeInput = (GjySerialnumberLayout) findViewById(R.id.gjy_serialnumber);
        getCodeButton = (TextView) findViewById(R.id.btn_get_code);

        findViewById(R.id.week_common_return_view)
            .setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_get_code).setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_submit).setOnClickListener(this::onViewClick);

        titleView.setText("更改手机");
        subtitleView.setVisibility(View.GONE);

        // A missing bundle or a missing "phone" value closes the screen. The code listener is
        // registered only when the number is present.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        phoneNumber = bundle.getString("phone");
        if (phoneNumber != null) {
            phoneView.setText(phoneNumber);
            codeInput.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
                @Override public void onSucess(String code) {
                    verifyCode = code;
                }
            });
        } else {
            finish();
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.week_common_return_view) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.btn_get_code) {
            // Builds the same cooldown key saved after a successful send: the stored prefix plus
            // phoneNumber. If phoneNumber is empty, the saved "mobile" preference is used instead.
            String prefix = SpUtil.getString(this, "mobilePrefix", "");
            String mobile = !StringUtils.isEmpty(phoneNumber)
                ? phoneNumber
                : SpUtil.getString(this, "mobile", "");
            long remaining = CountDownTimerUtils.getRemainingSmsCooldown(this, prefix, mobile);
            // While a cooldown remains, the button countdown restarts from the remaining time and
            // no request is sent.
            if (remaining > 0) {
                CountDownTimerUtils.startCountDownWithBg(this, getCodeButton, remaining);
                ToastUtil.showCustomToast("一分钟内只能获取一条验证码，请稍后再试");
                return;
            }
            loadingDialog.setMessage("正在获取验证码...");
            loadingDialog.show();
            // The send request carries only the token; no number is included.
            requestParams = new HashMap();
            signedParams = ParamUtils.putParam(requestParams, "token", USER_TOKEN);
            mPresenter.requestData("/v2/sms/changePhone/getOld", requestParams,
                signedParams, SettingParameterUtils.toJsonRequestBody(signedParams), VerifyCodeBean.class);
        } else if (view.getId() == R.id.btn_submit) {
            // verifyCode stays null until the code widget reports a full code.
            if (StringUtils.isEmpty(verifyCode)) {
                ToastUtil.showCustomToast("请输入验证码");
                return;
            }
            requestParams = new HashMap();
            signedParams = ParamUtils.putParam(requestParams, "token", USER_TOKEN);
            signedParams.put("code", verifyCode);
            mPresenter.requestData("/v2/sms/changePhone/oldCheck", requestParams,
                signedParams, SettingParameterUtils.toJsonRequestBody(signedParams), VerifyCodeBean.class);
        }
    }

    @Override public final void RequestError(String message, String url) {
        runOnUiThread(() -> {
            loadingDialog.dismiss();
            ToastUtil.showCustomToast(message);
        });
    }

    @Override public final void RequestErrorBean(Object data, String tag) {
        // The loading dialog is closed for every error. The server message is shown only when the
        // ErrorBean code parses as an integer.
        runOnUiThread(() -> loadingDialog.dismiss());
        if (data instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) data).getCode());
                String msg = ((ErrorBean) data).getMsg();
                runOnUiThread(() -> ToastUtil.showCustomToast(msg));
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    @Override public final void RequestSuccess(Object data, String tag) {
        runOnUiThread(() -> {
            switch (tag) {
                case "/v2/sms/changePhone/getOld":
                    loadingDialog.dismiss();
                    ToastUtil.showCustomToast("验证码已发送，请注意接收");
                    // The cooldown is recorded only after the server confirms the send, using the
                    // same key as onViewClick. A failed send therefore leaves the button free to
                    // retry.
                    String prefix = SpUtil.getString(this, "mobilePrefix", "");
                    String mobile = !StringUtils.isEmpty(phoneNumber)
                        ? phoneNumber
                        : SpUtil.getString(this, "mobile", "");
                    CountDownTimerUtils.saveSmsSendTime(this, prefix, mobile);
                    CountDownTimerUtils.startCountDown(getCodeButton, 60000L);
                    break;
                case "/v2/sms/changePhone/oldCheck":
                    loadingDialog.dismiss();
                    VerifyCodeBean verifyCodeBean = (VerifyCodeBean) data;
                    ToastUtil.showCustomToast(verifyCodeBean.getInfo());
                    // Either success code counts, but the result flag must also be true. This
                    // screen stays open; ChangeNewPhoneActivity closes it by class name once the
                    // new number is confirmed.
                    if ((Constants.Code.SUCCESSFUL_KEY.equals(verifyCodeBean.getCode())
                            || Constants.Code.SUCCESSFUL_KEY_V2.equals(verifyCodeBean.getCode()))
                        && verifyCodeBean.isResultBoolean()) {
                        Bundle phoneBundle = new Bundle();
                        phoneBundle.putString("phone", phoneNumber);
                        IntentUtil.openActivityWithBundle(this, ChangeNewPhoneActivity.class, phoneBundle);
                    }
                    break;
            }
        });
    }
}
