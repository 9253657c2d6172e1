/*
 * Binds a phone number to an account that arrives with optional openid and unionid extras. The
 * user picks a dialling prefix from a popup list, requests an SMS code, then submits phone plus
 * code. Both requests go through the shared presenter, and RequestSuccess tells the replies apart
 * by result type and the exact URL string. A successful login stores the user's profile fields in
 * preferences and then signs in to the IM service, closing the screen only if that succeeds.
 * mobilePrefix and phone are shared between the cooldown check, both requests and the popup
 * selection.
 */
package com.aldavio.feature.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.VerifyCodeBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.ui.adapter.InternationalCodeAdapter;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.CountDownTimerUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.login.base.LoginBaseActivity;
import com.aldavio.feature.login.bean.LoginPhoneBean;
import com.aldavio.feature.login.util.LoginParameterUtils;

import io.openim.android.sdk.listener.OnBase;

import java.util.HashMap;
import java.util.List;

@Route(path = "/login/bind_phone_code")
public class BindingPhoneCodeActivity extends LoginBaseActivity {

    public String phone;
    public String code;
    public TextView countryCodeView, sendCodeView;
    public EditText phoneInput, codeInput;
    /**
     * Starts as +86 until the user picks another entry in the country popup; it is sent with both
     * requests and is part of the SMS cooldown key.
     */
    public String mobilePrefix = "+86";
    public RecyclerView countryRecycler;
    public TextView titleView;
    public List<InternationalCodeBean.DataDTO> countryCodes;
    public String userCode;
    public String nickName;

    public final static int DEFAULT_STATE = 0;


    @Override
    public final int initLayout() {
        return R.layout.activity_binding_phone_code;
    }

    @Override
    public final void RequestSuccess(Object result, String url) {
        // The URL strings here must match those passed to sendRequest character for character,
        // including the missing leading slash on the SMS path; otherwise the reply is silently
        // ignored.
        if (result instanceof VerifyCodeBean && "v2/sms/login".equals(url)) {
            loadingDialog.dismiss();
            // Recording the send time under prefix and phone lets sendVerificationCode refuse a
            // repeat within the cooldown, even after the screen is reopened.
            CountDownTimerUtils.saveSmsSendTime(this, mobilePrefix, phone);
            // 60000 ms is the one-minute window that the toast in sendVerificationCode mentions.
            CountDownTimerUtils.startCountDown(sendCodeView, 60000L);
            ToastUtil.showCustomToast("请注意查收验证码！");
        } else if (result instanceof LoginPhoneBean && "/v2/login/phone".equals(url)) {
            LoginPhoneBean login = (LoginPhoneBean) result;
            LoginPhoneBean.DataDTO data = login.getData();
            // A reply without data leaves the screen open and stores nothing.
            if (data == null) {
                return;
            }
            nickName = data.getNickName();
            String token = data.getToken();
            userCode = data.getUserCode();
            String imgHead = data.getImgHead();
            String mobile = data.getMobile();
            // The header image falls back to the constellation image's toString, or to an empty
            // string when both are null, so the preference is always written.
            if (imgHead == null) {
                SpUtil.putString(BindingPhoneCodeActivity.this, "user_header", data.getConstStarImg() != null ? data.getConstStarImg().toString() : "");
            } else {
                SpUtil.putString(BindingPhoneCodeActivity.this, "user_header", imgHead);
            }
            SpUtil.putString(BindingPhoneCodeActivity.this, "user_token", token);
            SpUtil.putString(BindingPhoneCodeActivity.this, "user_id", userCode);
            SpUtil.putString(BindingPhoneCodeActivity.this, "wechatNum", data.getWechatNum() != null ? data.getWechatNum() : "");
            SpUtil.putString(BindingPhoneCodeActivity.this, "mobile", mobile != null ? mobile : "");
            SpUtil.putString(BindingPhoneCodeActivity.this, "user_nick_name", nickName != null ? nickName : "");
            // A missing gender is stored as -1 so readers can tell it apart from any real gender
            // value.
            if (data.getGender() != null) {
                SpUtil.putInt(data.getGender(), "user_gender", BindingPhoneCodeActivity.this);
            } else {
                SpUtil.putInt(-1, "user_gender", BindingPhoneCodeActivity.this);
            }
            // The IM login needs both userCode and token; if either is null, the profile is still
            // saved but the screen stays open.
            if (userCode != null && token != null) {
                OpenImManager.getInstance().loginWithCallback(new OnBase() {
                    @Override
                    public void onError(int i, String s) {
                        // An IM failure shows a toast and keeps the screen open, so the user can
                        // submit again.
                        runOnUiThread(new ShowResultRunnable(1));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        String str = (String) o;
                        // Only this path closes the screen after a successful phone login.
                        runOnUiThread(new ShowResultRunnable(0));
                    }
                }, userCode, token);
            }

        }
    }


    @Override
    public final void RequestError(String result, String url) {
        // A transport error only dismisses the loading dialog and shows no message.
        runOnUiThread(() -> loadingDialog.dismiss());
    }

    @Override
    public final void onBusinessError(ErrorBean errorBean, String url) {
        runOnUiThread(() -> loadingDialog.dismiss());
        if (errorBean != null) {
            try {
                int codeNum = Integer.parseInt(errorBean.getCode());
                // Codes below 20000 and from 40000 up are toasted; 20000 to 39999 shows the
                // message in a popup instead. For example, code "30001" gives the popup and
                // "10002" a toast.
                if (codeNum < 20000) {
                    ToastUtil.showCustomToast(errorBean.getMsg());
                } else if (codeNum < 40000) {
                    PopUtils bean = PopUtils.showPopup(this, R.layout.request_data_error, this);
                    if (bean.popupWindow != null) {
                        TextView subTitle = (TextView) bean.findView(R.id.warn_msg);
                        if (subTitle != null) {
                            subTitle.setText(errorBean.getMsg());
                        }
                    }
                } else {
                    ToastUtil.showCustomToast(errorBean.getMsg());
                }
            } catch (NumberFormatException e) {
                // A non-numeric code is only logged, so the user sees nothing beyond the dismissed
                // dialog.
                AppLog.logError(e);
            }
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initView() {
        titleView = findViewById(R.id.title);
        countryCodeView = findViewById(R.id.international_code);
        sendCodeView = findViewById(R.id.send_verify_code);
        phoneInput = findViewById(R.id.phone_code);
        codeInput = findViewById(R.id.test_verify_code);

        findViewById(R.id.finish_now_page).setOnClickListener(this::onViewClick);
        findViewById(R.id.international_code).setOnClickListener(this::onViewClick);
        findViewById(R.id.send_verify_code).setOnClickListener(this::onViewClick);
        findViewById(R.id.go_login).setOnClickListener(this::onViewClick);


        titleView.setText("绑定手机号");

    }

    /**
     * Dispatches the four clickable ids wired in initView to close, prefix picker, send code and
     * login.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.finish_now_page) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.international_code) {
            showCountryCodePopup();
        } else if (view.getId() == R.id.send_verify_code) {
            sendVerificationCode();
        } else if (view.getId() == R.id.go_login) {
            verifyAndLogin();
        }
    }

    private void showCountryCodePopup() {
        if (ButtonUtils.isFastDoubleClick(R.id.international_code)) return;

        // The code list is reloaded on every open; an empty or missing list aborts with a toast
        // before any popup appears.
        countryCodes = AnalyseJson.loadInternationalCodes(this);
        if (countryCodes == null || countryCodes.size() <= 0) {
            ToastUtil.showCustomToast("暂无国际区号！");
            return;
        }

        PopUtils bean = PopUtils.showPopup(this, R.layout.check_international_code, this);
        PopupWindow popupWindow = bean.popupWindow;
        countryRecycler = (RecyclerView) bean.findView(R.id.international_code_recyclerview);
        initRecyclerview(countryRecycler, false, null);
        InternationalCodeAdapter adapter = new InternationalCodeAdapter();
        countryRecycler.setAdapter(adapter);
        DiffUtilHelper.applyDiffUpdate(adapter, countryCodes, InternationalCodeAdapter.diffCallback);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is bounds-checked against the list captured when the popup opened;
                // the popup is dismissed even when no prefix was taken.
                if (countryCodes != null && position < countryCodes.size()) {
                    InternationalCodeBean.DataDTO codeBean = countryCodes.get(position);
                    mobilePrefix = codeBean.getMobilePrefix();
                    countryCodeView.setText(mobilePrefix);
                }

                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
    }

    private void sendVerificationCode() {
        // isFastDoubleClick filters rapid repeat taps, so only one request goes out per burst.
        if (ButtonUtils.isFastDoubleClick(R.id.send_verify_code)) return;
        phone = phoneInput.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showLongToast("请输入手机号！");
            return;
        }

        // A positive remaining cooldown restarts the countdown display with what is left, e.g.
        // 25000 ms, and sends no request.
        long remainingMills = CountDownTimerUtils.getRemainingSmsCooldown(this, mobilePrefix, phone);
        if (remainingMills > 0) {
            CountDownTimerUtils.startCountDown(sendCodeView, remainingMills);
            ToastUtil.showCustomToast("一分钟内只能获取一条验证码，请稍后再试");
            return;
        }

        loadingDialog.setMessage("正在获取验证码..");
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("mobilePrefix", mobilePrefix);
        // The reply returns through RequestSuccess as a VerifyCodeBean, where the dialog is
        // dismissed and the cooldown starts.
        mPresenter.sendRequest("v2/sms/login", null, null, LoginParameterUtils.buildJsonRequestBody(params), VerifyCodeBean.class);
    }

    /**
     * 登录
     */
    private void verifyAndLogin() {
        if (ButtonUtils.isFastDoubleClick(R.id.go_login)) return;
        phone = phoneInput.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showLongToast("请输入手机号！");
            return;
        }
        code = codeInput.getText().toString();
        if (StringUtils.isEmpty(code)) {
            ToastUtil.showLongToast("请输入验证码！");
            return;
        }

        // Without extras both ids stay as empty strings and are still sent; with extras, a missing
        // key gives null, and the null checks below leave it out of the body.
        Bundle bundle = getIntent().getExtras();
        String openid = "";
        String unionid = "";
        if (bundle != null) {
            openid = bundle.getString("openid");
            unionid = bundle.getString("unionid");
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("mobilePrefix", mobilePrefix);
        params.put("deviceType", "android");
        params.put("code", code);
        if (openid != null)
            params.put("openid", openid);
        if (unionid != null)
            params.put("unionid", unionid);

        // No loading dialog is shown here, although the success path later dismisses one.
        mPresenter.sendRequest("/v2/login/phone", null, null, LoginParameterUtils.buildJsonRequestBody(params), LoginPhoneBean.class);

    }

    // id：0 表示 IM 登录成功，1 表示失败
    class ShowResultRunnable implements Runnable {
        /**
         * Fixed at construction; run compares it only with 0, so any other value takes the failure
         * branch.
         */
        private int id;

        public ShowResultRunnable(int id) {
            this.id = id;

        }

        @Override
        public void run() {
            loadingDialog.dismiss();
            if (id == 0) {
                AppManager.getInstance().finishActivity(BindingPhoneCodeActivity.this);
            } else {
                ToastUtil.showCustomToast("登录失败！");
            }
        }
    }

}
