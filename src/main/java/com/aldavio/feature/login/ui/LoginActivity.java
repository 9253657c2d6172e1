/*
 * Drives a phone-number login screen: the user picks a dialing prefix, requests an SMS code and
 * submits phone plus code, or starts a WeChat authorization instead. onViewClicked validates input
 * and posts requests through mPresenter. Replies arrive in RequestSuccess, onBusinessError or
 * RequestError, where flag is compared with the same path strings passed to postRequest. A
 * successful login stores profile fields with SpUtil and then logs in to OpenImManager. Leaving
 * the screen waits for the "im_connect_ready" event in onEvent. The fields agreed, mobilePrefix
 * and phone are shared between handlers, so the agreement toggle and prefix choice take effect on
 * the next code request or login.
 */
package com.aldavio.feature.login.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.VerifyCodeBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.WXApiManager;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.ui.adapter.InternationalCodeAdapter;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.CountDownTimerUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.EditTextMaxLengthWatcher;
import com.aldavio.feature.login.R;
import com.aldavio.feature.login.base.LoginBaseActivity;
import com.aldavio.feature.login.bean.LoginPhoneBean;
import com.aldavio.feature.login.util.LoginParameterUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.openim.android.sdk.listener.OnBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under "/login/main". mPresenter and loadingDialog, used throughout, are
 * not declared in this class and come from LoginBaseActivity or its parents.
 */
@Route(path = "/login/main")
public class LoginActivity extends LoginBaseActivity {

    public TextView getCodeText;
    public EditText codeEdit, phoneEdit;
    public ImageView agreeImage;
    /**
     * Starts false and flips only when the agreement image is tapped; requesting a code, phone
     * login and WeChat login all refuse to proceed while it is false.
     */
    public boolean agreed;

    public static final int DEFAULT_CODE = 0;

    /**
     * Re-read from the edit fields on every click; phone is kept so the SMS success branch saves
     * the send time under the same number that was requested.
     */
    public String code, phone;
    public Bundle bundle;

    public TextView countryCodeText;
    /**
     * Selects the phone length filter (11 characters for "+86", otherwise 100), is sent with every
     * phone request, and keys the SMS cooldown together with phone.
     */
    public String mobilePrefix = "+86";
    public RecyclerView countryCodeList;

    /**
     * Reloaded each time the prefix popup opens; the item click indexes into this list, so it must
     * be the same list handed to the adapter.
     */
    public List<InternationalCodeBean.DataDTO> countryCodes;
    public SystemContractBean.DataDTO contract;
    /**
     * Set from a successful login reply; onEvent uses its emptiness to choose between the
     * character setup route and the main screen.
     */
    public String nickName;
    public String headImage;

    @Override
    public final int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initData() {

    }

    /**
     * Dismisses the dialog, then parses the error code as an int and picks the reaction by range.
     * Code 9006 on the WeChat path means a phone must be bound. Otherwise below 20000 shows a
     * toast, 20000–39999 shows the failure popup, and 40000 or more shows a toast. For example
     * "25001" reaches the popup. A null code returns silently, and a non-numeric code is only
     * logged.
     */
    @Override
    public final void onBusinessError(ErrorBean error, String flag) {
        loadingDialog.dismiss();
        if (error != null) {
            try {
                String code = error.getCode();
                if (code == null) return;
                int errorCode = Integer.parseInt(code);
                if (errorCode == 9006 && "/v2/login/app/wechat".equals(flag)) {
                    // 需要绑定手机号
                    try {
                        // The error data is read as JSON text; optString yields an empty string
                        // when "openid" or "unionid" is absent, so the bind screen still opens
                        // with blank values.
                        JSONObject errorData = new JSONObject(error.getData().toString());
                        String openid = errorData.optString("openid");
                        String unionid = errorData.optString("unionid");
                        Bundle bundle = new Bundle();
                        bundle.putString("openid", openid);
                        bundle.putString("unionid", unionid);
                        ARouter.getInstance().build("/login/bind_phone_code").with(bundle).navigation();
                    } catch (org.json.JSONException e) {
                        AppLog.logException(e);
                    }
                } else if (errorCode < 20000) {
                    ToastUtil.showCustomToast(error.getMsg());
                } else if (errorCode < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.app_login_fail_popup, this);
                    if (popUtils.popupWindow != null) {
                        TextView title = (TextView) popUtils.findView(R.id.app_login_fail_text_id);
                        title.setText(error.getMsg());
                    }
                } else {
                    ToastUtil.showCustomToast(error.getMsg());
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void initView() {
        getCodeText = findViewById(R.id.login_getCode_id);
        codeEdit = findViewById(R.id.code_edit_id);
        phoneEdit = findViewById(R.id.phone_edit_id);
        countryCodeText = findViewById(R.id.phone_code_id);
        agreeImage = findViewById(R.id.argee_image_id);
        ImageView wechatLost = findViewById(R.id.logo);
        findViewById(R.id.close_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.login_getCode_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.goLogin_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.phone_code_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.forget_passwords_footer_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.argee_image_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.wechat_lost_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.login_user_agreement_id).setOnClickListener(this::onViewClicked);
        findViewById(R.id.login_privacy_policy_id).setOnClickListener(this::onViewClicked);

        // Applies the same prefix-based length rule used after a prefix is chosen. With the
        // default "+86", input is capped at 11 characters.
        if (mobilePrefix.equals("+86")) {
            phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
        // Loaded once; when it is null, the agreement and privacy links do nothing.
        contract = AnalyseJson.loadSystemContract(this);
        codeEdit.addTextChangedListener(new EditTextMaxLengthWatcher());
    }

    @Override
    public final void RequestSuccess(Object param, String flag) {
        if (param instanceof VerifyCodeBean && "v2/sms/login".equals(flag)) {
            loadingDialog.dismiss();
            // Saving the send time before the countdown lets getRemainingSmsCooldown resume a
            // partial countdown if the screen is reopened. The countdown itself runs 60 * 1000 =
            // 60000 ms.
            CountDownTimerUtils.saveSmsSendTime(this, mobilePrefix, phone);
            CountDownTimerUtils.startCountDown(getCodeText, 60 * 1000);
            ToastUtil.showCustomToast("请注意查收验证码！");
        } else if (param instanceof LoginPhoneBean && ("/v2/login/phone".equals(flag) || "/v2/login/app/wechat".equals(flag))) {
            loadingDialog.dismiss();
            LoginPhoneBean.DataDTO dataDTO = ((LoginPhoneBean) param).getData();
            // A reply without data dismisses the dialog and stops, so nothing is stored and no IM
            // login starts.
            if (dataDTO == null) return;
            nickName = dataDTO.getNickName();
            // Null strings from the reply are stored as empty strings, so the stored keys are
            // always overwritten on login.
            SpUtil.putString(this, "user_nick_name", nickName == null ? "" : nickName);
            String token = dataDTO.getToken();
            SpUtil.putString(this, "user_token", token == null ? "" : token);
            String userCode = dataDTO.getUserCode();
            SpUtil.putString(this, "user_id", userCode == null ? "" : userCode);
            // Cleared here because onEvent ignores "im_connect_ready" while this flag is true.
            SpUtil.putBoolean(this, "is_kicked_offline", false);
            SpUtil.putString(this, "mobile", dataDTO.getMobile() == null ? "" : dataDTO.getMobile());
            SpUtil.putString(this, "mobilePrefix", dataDTO.getMobilePrefix() == null ? "" : dataDTO.getMobilePrefix());
            headImage = dataDTO.getImgHead();
            SpUtil.putString(this, "wechatNum", dataDTO.getWechatNum() == null ? "" : dataDTO.getWechatNum());
            SpUtil.putInt(dataDTO.getRealPerson(), "realPerson", this);
            SpUtil.putInt(dataDTO.getVerifyIdcard(), "verifyIdcard", this);
            // Optional fields below are written only when present, so an empty value leaves
            // whatever SpUtil already held for that key.
            if (!StringUtils.isEmpty(dataDTO.getConstStarImg())) {
                SpUtil.putString(this, "constStarImg", dataDTO.getConstStarImg());
            }
            if (!StringUtils.isEmpty(dataDTO.getConstStarName())) {
                SpUtil.putString(this, "constStarName", dataDTO.getConstStarName());
            }
            if (!StringUtils.isEmpty(dataDTO.getConstStarBg())) {
                SpUtil.putString(this, "constStarBg", dataDTO.getConstStarBg());
            }
            if (!StringUtils.isEmpty(headImage)) {
                SpUtil.putString(this, "user_header", headImage);
            }
            if (dataDTO.getGender() != null) {
                SpUtil.putInt(dataDTO.getGender(), "user_gender", this);
            }
            if (!StringUtils.isEmpty(dataDTO.getBirthday()))
                SpUtil.putString(this, "birthday", dataDTO.getBirthday());

            if (dataDTO.getEducation() != null)
                SpUtil.putString(this, "education", dataDTO.getEducation().toString());

            if (dataDTO.getIncome() != null)
                SpUtil.putString(this, "income", dataDTO.getIncome().toString());

            if (!StringUtils.isEmpty(dataDTO.getProvinceName())) {
                // Builds one string in the order province, area, city joined with "-", gated only
                // on the province being non-empty.
                SpUtil.putString(this, "address", dataDTO.getProvinceName() + "-" +
                        dataDTO.getAreaName() + "-" + dataDTO.getCityName());
            }
            if (!StringUtils.isEmpty(dataDTO.getInviteCode())) {
                SpUtil.putString(this, "inviteCode", dataDTO.getInviteCode().toString());
            }
            // The IM login runs only when both userCode and token are non-null. Its callbacks may
            // arrive off the main thread, so both are posted with runOnUiThread; the error path
            // passes errMsg along.
            if (userCode != null && token != null) {
                OpenImManager.getInstance().loginWithCallback(new OnBase<String>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        runOnUiThread(new ImLoginFailureRunnable(LoginActivity.this, errMsg));
                    }

                    @Override
                    public void onSuccess(String data) {
                        runOnUiThread(new ImLoginSuccessRunnable(LoginActivity.this));
                    }

                }, userCode, token);
            }
        }
    }

    @Override
    public final void RequestError(String errmsg, String flag) {
        loadingDialog.dismiss();
    }

    public void onViewClicked(View view) {
        // Each branch below is selected by the clicked view's id.
        if (view.getId() == R.id.close_id) {
            AppManager.getInstance().finishActivity(LoginActivity.this);
        } else if (view.getId() == R.id.login_user_agreement_id) {
            if (contract != null) {
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("web_view_url", contract.getH5UserAgreement());
                ARouter.getInstance().build("/common/webview").with(bundle).navigation();
            }
        } else if (view.getId() == R.id.login_privacy_policy_id) {
            if (contract != null) {
                bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("web_view_url", contract.getH5PrivacyAgreement());
                ARouter.getInstance().build("/common/webview").with(bundle).navigation();
            }
        } else if (view.getId() == R.id.forget_passwords_footer_id || view.getId() == R.id.phone_code_id) {
            // Both guards must pass before the country-code popup is built, so a rapid second tap
            // opens nothing.
            if (ButtonUtils.isFastDoubleClick(R.id.forget_passwords_footer_id)) return;
            if (ButtonUtils.isFastDoubleClick(R.id.phone_code_id)) return;
            countryCodes = AnalyseJson.loadInternationalCodes(this);
            if (countryCodes != null && countryCodes.size() > 0) {
                // A fresh popup, adapter and list setup are created on every open; DiffUtilHelper
                // fills the adapter from countryCodes.
                PopUtils popUtils = PopUtils.showPopup(this, R.layout.country_code_select_popup, this);
                PopupWindow popupWindow = popUtils.popupWindow;
                countryCodeList = (RecyclerView) popUtils.findView(R.id.country_code_list);
                initRecyclerview(countryCodeList, false, null);
                InternationalCodeAdapter adapter = new InternationalCodeAdapter();
                countryCodeList.setAdapter(adapter);
                DiffUtilHelper.applyDiffUpdate(adapter, countryCodes, InternationalCodeAdapter.diffCallback);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position is checked against the list size before use. Either way the
                        // popup is dismissed, so a tap always closes it.
                        if (countryCodes != null && position < countryCodes.size()) {
                            mobilePrefix = countryCodes.get(position).getMobilePrefix();
                            countryCodeText.setText("" + mobilePrefix);
                            // Re-applies the length rule for the chosen prefix; switching from
                            // another prefix to "+86" limits further input to 11 characters.
                            if (mobilePrefix.equals("+86")) {
                                phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                            } else {
                                phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                            }
                        }
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            } else {
                ToastUtil.showCustomToast("暂无国际区号！");
            }
        } else if (view.getId() == R.id.login_getCode_id) {
            // The checks run in a fixed order: double-tap guard, empty phone, agreement, cooldown,
            // network, then the request. Any failing step shows its own message and sends nothing.
            if (ButtonUtils.isFastDoubleClick(R.id.login_getCode_id)) return;
            phone = phoneEdit.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                ToastUtil.showLongToast("请输入手机号！");
                return;
            }
            if (!agreed) {
                ToastUtil.showCustomToast("请阅读并同意用户协议和隐私政策");
                return;
            }
            // Cooldown is looked up per prefix and number. For example, with 20000 ms left the
            // countdown restarts from that value and no SMS request is sent.
            long smsRemaining = CountDownTimerUtils.getRemainingSmsCooldown(this, mobilePrefix, phone);
            if (smsRemaining > 0) {
                CountDownTimerUtils.startCountDown(getCodeText, smsRemaining);
                ToastUtil.showCustomToast("一分钟内只能获取一条验证码，请稍后再试");
                return;
            }
            phone = phoneEdit.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                ToastUtil.showLongToast("请输入手机号！");
            } else {
                // Any exception while querying connectivity is treated as offline, so the request
                // is skipped rather than failing later.
                boolean isNetWorkConnect;
                try {
                    ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                    isNetWorkConnect = (activeNetwork != null && activeNetwork.isConnected());
                } catch (Exception e) {
                    isNetWorkConnect = false;
                }
                if (!isNetWorkConnect) {
                    ToastUtil.showCustomToast("网络连接不可用，请检查网络设置");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("mobilePrefix", mobilePrefix);
                    // This path has no leading slash, and RequestSuccess compares it exactly as
                    // written, so both must change together.
                    mPresenter.postRequest("v2/sms/login", null, null, LoginParameterUtils.buildJsonRequestBody(params), VerifyCodeBean.class);
                }
            }
        } else if (view.getId() == R.id.argee_image_id) {
            // Each tap inverts the flag and swaps the checkbox image to match.
            agreed = !agreed;
            if (agreed) {
                agreeImage.setImageResource(R.mipmap.xtrue);
            } else {
                agreeImage.setImageResource(R.mipmap.xfalse);
            }
        } else if (view.getId() == R.id.wechat_lost_id) {
            if (!agreed) {
                ToastUtil.showCustomToast("请点击阅读并同意下方用户协议和隐私政策");
                return;
            }
            // WeChat login needs agreement, an initialised WXApiManager.api and an installed
            // WeChat client; each missing condition ends the tap with a toast.
            if (WXApiManager.api == null) {//IWXAPI 是第三方app和微信通信的openapi接口
                ToastUtil.showCustomToast("微信登录暂不可用");
                return;
            }
            boolean wxIsExist = WXApiManager.api.isWXAppInstalled();
            if (!wxIsExist) {
                ToastUtil.showCustomToast("您的设备未安装微信客户端");
                return;
            }
            // Requests user-info scope. The resulting authorization code is expected back as a
            // "wechatCode" event, which onEvent turns into a server login.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_cc";
            WXApiManager.api.sendReq(req);
        } else if (view.getId() == R.id.goLogin_id) {
            // Validation order is phone, code, then agreement, so the user sees the first missing
            // item first.
            if (ButtonUtils.isFastDoubleClick(R.id.goLogin_id)) return;
            phone = phoneEdit.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                ToastUtil.showLongToast("请输入手机号！");
                return;
            }
            code = codeEdit.getText().toString();
            if (StringUtils.isEmpty(code)) {
                ToastUtil.showLongToast("请输入验证码！");
                return;
            }
            if (!agreed) {
                ToastUtil.showCustomToast("请点击阅读并同意下方用户协议和隐私政策");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("mobilePrefix", mobilePrefix);
            params.put("deviceType", "android");
            params.put("code", code);
            // The path must match the flag checked in RequestSuccess; the reply follows the same
            // storage and IM login path as the WeChat login.
            mPresenter.postRequest("/v2/login/phone", null, null, LoginParameterUtils.buildJsonRequestBody(params), LoginPhoneBean.class);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent msg) {
        if (msg == null) return;
        switch (msg.getMsg()) {
            case "im_connect_ready":
                // The activity must still be alive, a token must already be stored and the
                // kicked-offline flag must be false before the screen navigates anywhere.
                if (isFinishing() || isDestroyed()) return;
                String token = SpUtil.getString(this, "user_token", "");
                if (StringUtils.isEmpty(token)) return;
                boolean isKick = SpUtil.getBoolean(this, "is_kicked_offline");
                if (isKick) return;
                // An empty nickname from the login reply sends the user to character setup without
                // finishing this screen; otherwise the main screen opens and this activity is
                // finished.
                if (StringUtils.isEmpty(nickName)) {
                    ARouter.getInstance().build("/login/character").navigation();
                } else {
                    ARouter.getInstance().build("/app/main").navigation();
                    AppManager.getInstance().finishActivity(LoginActivity.this);
                }
                break;
            case "wechatCode":
                // A missing code ends handling. Otherwise its string form is posted to the WeChat
                // login path, whose error code 9006 leads to the phone-binding screen in
                // onBusinessError.
                Object data = msg.getData();
                if (data == null) return;
                String wechatCode = data.toString();
                Map<String, Object> params = new HashMap<>();
                params.put("wechatCode", wechatCode);
                params.put("deviceType", "android");
                mPresenter.postRequest("/v2/login/app/wechat", null, null, LoginParameterUtils.buildJsonRequestBody(params), LoginPhoneBean.class);
                break;
        }
    }
}
