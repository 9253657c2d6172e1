/*
 * Runs phone-number and WeChat sign-in. For a phone login, the user asks for an SMS code, types it
 * in and ticks the agreement toggle before the login is posted. For WeChat, an auth request is
 * sent and the returned code arrives later as an event. Every request goes through mPresenter, and
 * its reply comes back to RequestSuccess or RequestErrorBean, routed by bean class and URL. Both
 * login replies save profile fields with SpUtil and then request an IM user signature with the
 * returned token. That signature reply logs into V2TIMManager, then TUILogin, then fills the
 * liteav UserModel, and only then opens the next screen.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.InternationalCodeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.feature.login.bean.LoginPhoneBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.aldavio_social_app_android.bean.UserSigBean;
import com.aldavio.aldavio_social_app_android.bean.VerifyCodeBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.view.EditTextMaxLengthWatcher;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.ConfigureUtils;
import com.aldavio.aldavio_social_app_android.util.CountDownTimerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen whose fields carry state from the click handlers to the later reply callbacks, so
 * values set in one reply are read in a later one.
 */
public class LoginActivity extends BaseActivity {

    //腾讯IM SDKAppID
    private static final int SDK_APP_ID = 0; // placeholder

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.international_code)
    TextView internationalCode;
    @BindView(R.id.phone_code)
    EditText phoneCode;
    @BindView(R.id.send_verify_code)
    TextView sendVerifyCode;
    @BindView(R.id.test_verify_code)
    EditText testVerifyCode;
    /**
     * phoneCodeText and verifyCodeText are read from the inputs at click time and then used by the
     * request methods. mobileCode starts as "+86" and changes only when an item is picked in the
     * area-code popup.
     */
    private String phoneCodeText, verifyCodeText, mobileCode = "+86";
    @BindView(R.id.is_checked_privacy_agreement)
    ImageView isCheckedPrivacyAgreement;
    /**
     * isAgree is derived from the parity of isAgreePrivacy. Both the phone login and the WeChat
     * login refuse to proceed while it is false.
     */
    private boolean isAgree;
    private int isAgreePrivacy;
    private Bundle bundle;
    private AnalyseJson analyseJson;
    private SystemContractBean.DataDTO dataDTOSys;
    /**
     * Kept as a field so the popup's item-click callback can look up the tapped position in the
     * same list that was given to the adapter.
     */
    private List<InternationalCodeBean.DataDTO> internationalCodeBeanList;
    private RecyclerView internationalCodeRecyclerview;
    /**
     * Set from a login reply and read later inside the IM login callbacks. The signature reply
     * must therefore arrive after a login reply has filled them.
     */
    private String nickName, userId, userHeader;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Sets the phone length limit: "+86" allows 11 characters and any other prefix allows 100.
        // When initView runs, mobileCode still holds its "+86" default, so the 11-character filter
        // is the one applied here.
        if (mobileCode.equals("+86")) {
            phoneCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        else {
            phoneCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
        analyseJson = new AnalyseJson();
        // The system contract is loaded once here, and the two agreement links in onViewClicked
        // read their URLs from it.
        dataDTOSys = analyseJson.getSystemContract(this);
        testVerifyCode.addTextChangedListener(new EditTextMaxLengthWatcher(10));
    }

    /**
     * A single handler for all the listed views, which dispatches on the view id.
     */
    @OnClick({R.id.privacy_policy, R.id.center_second, R.id.is_checked_privacy_agreement, R.id.send_verify_code, R.id.international_code, R.id.route, R.id.go_login, R.id.finish_now_page, R.id.wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.privacy_policy:
                bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("web_view_url", dataDTOSys.getH5PrivacyAgreement());
                IntentUtil.overlay(this, WebViewActivity.class, bundle);
                break;
            case R.id.center_second:
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("web_view_url", dataDTOSys.getH5UserAgreement());
                IntentUtil.overlay(this, WebViewActivity.class, bundle);
                break;
            case R.id.is_checked_privacy_agreement:
                // Each tap adds one to the counter, and odd counts mean agreed. For example, tap 1
                // gives 1 (checked image, isAgree true), tap 2 gives 2 (unchecked, false), and tap
                // 3 gives 3 (checked again).
                isAgreePrivacy++;
                if (isAgreePrivacy % 2 == 1) {
                    isAgree = true;
                    isCheckedPrivacyAgreement.setImageResource(R.mipmap.login_checked);
                }
                else {
                    isAgree = false;
                    isCheckedPrivacyAgreement.setImageResource(R.mipmap.agree_no_check);
                }
                break;
            case R.id.send_verify_code:
                // ButtonUtils.isFastDoubleClick is keyed by the id passed in, so repeated taps
                // within its window are dropped. An empty phone number only shows a toast, and no
                // request is sent.
                if (!ButtonUtils.isFastDoubleClick(R.id.send_verify_code)) {
                    phoneCodeText = phoneCode.getText().toString();
                    if (StringUtils.isEmpty(phoneCodeText)) {
                        ToastUtil.showLongToast("请输入手机号！");
                    }
                    else {
                        requestVerifyCode();
                    }
                }
                break;
            case R.id.international_code:
            case R.id.route:
                // Both the area-code label and the route view open the area-code picker. checkCode
                // then applies its own double-click check keyed on the international_code id.
                if (!ButtonUtils.isFastDoubleClick(R.id.go_login)) {
                    checkCode();
                }
                break;
            case R.id.go_login:
                // Checks run in order: phone number not empty, then verification code not empty,
                // then agreement ticked. Only when all three pass is the login request sent, and
                // each failing step shows its own toast.
                if (!ButtonUtils.isFastDoubleClick(R.id.go_login)) {
                    phoneCodeText = phoneCode.getText().toString();
                    if (StringUtils.isEmpty(phoneCodeText)) {
                        ToastUtil.showLongToast("请输入手机号！");
                    }
                    else {
                        verifyCodeText = testVerifyCode.getText().toString();
                        if (StringUtils.isEmpty(verifyCodeText)) {
                            ToastUtil.showLongToast("请输入验证码！");
                        }
                        else {
                            if (isAgree) {
                                requestLogin();
                            }
                            else {
                                ToastUtil.showToast("请点击下方用户协议和隐私政策");
                            }
                        }
                    }
                }
                break;
            case R.id.wx_login:
                //微信登录
                wxLogin();
                break;
            case R.id.finish_now_page:
                // Closes this screen through AppManager, not by calling finish() directly.
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    /**
     * Asks the WeChat app for authorization, but only after the agreement is ticked. If
     * ConfigureUtils.getApi() returns null, nothing happens and no message is shown. The result
     * does not come back here: it arrives in onEvent as a "wechatCode" message.
     */
    private void wxLogin() {
        if (isAgree) {
            if (ConfigureUtils.getApi() != null) {
                if (ConfigureUtils.getApi().isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wx_cc";
                    ConfigureUtils.getApi().sendReq(req);
                }
                else {
                    ToastUtil.showToast("您的设备未安装微信客户端");
                }
            }
        }
        else {
            ToastUtil.showToast("请点击下方用户协议和隐私政策");
        }
    }

    /**
     * Receives EventBus events on the main thread. Only the "wechatCode" message is handled, and
     * any other message falls through the switch unchanged. The WeChat code from the event is
     * posted to login/app/wechat. A normal reply is handled in RequestSuccess, and an error bean
     * is handled in RequestErrorBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil eventUtil) {
        String msg = eventUtil.getMsg();
        switch (msg) {
            case "wechatCode":
                String data = eventUtil.getData();
                String url = "login/app/wechat";
                Map<String, Object> map = new HashMap<>();
                map.put("wechatCode", data);
                map.put("deviceType", "android");
                Log.e("wanaanan", "wechatCode received");
                mPresenter.OnPostNewsRequest(url, null, null, ParameterUtils.putParameter(map), LoginPhoneBean.class);
                break;
        }
    }

    /**
     * Sends the phone number and the current prefix. On success, RequestSuccess starts the
     * countdown on the send button.
     */
    private void requestVerifyCode() {
        String url = "sms/login";
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneCodeText);
        map.put("mobilePrefix", mobileCode);
        mPresenter.OnPostNewsRequest(url, null, null, ParameterUtils.putParameter(map), VerifyCodeBean.class);
    }

    /**
     * Shows the loading dialog before posting. The dialog is dismissed either in the phone-login
     * branch of RequestSuccess or in the error callbacks.
     */
    private void requestLogin() {
        mMiniLoadingDialog.updateMessage("正在登录...");
        mMiniLoadingDialog.show();
        String MobileLoginUrl = "login/phone";
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneCodeText);
        map.put("mobilePrefix", mobileCode);
        map.put("deviceType", "android");
        map.put("code", verifyCodeText);
        mPresenter.OnPostNewsRequest(MobileLoginUrl, null, null, ParameterUtils.putParameter(map), LoginPhoneBean.class);
    }

    /**
     * Reloads the area-code list from AnalyseJson every time it opens. If the list is null or
     * empty, only a toast is shown. Otherwise the list is shown in a popup, and picking an item
     * updates the prefix, the label and the phone length filter, then closes the popup.
     */
    private void checkCode() {
        if (!ButtonUtils.isFastDoubleClick(R.id.international_code)) {
            internationalCodeBeanList = new AnalyseJson().getGlobalRoaming(this);
            if (null != internationalCodeBeanList && internationalCodeBeanList.size() > 0) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.check_international_code, this);
                internationalCodeRecyclerview = (RecyclerView) PopUtils.findViewById(R.id.international_code_recyclerview);
                initRecyclerview(internationalCodeRecyclerview, false, null);
                InternationalCodeAdapter adapter = new InternationalCodeAdapter(R.layout.pop_check_international_code_item);
                internationalCodeRecyclerview.setAdapter(adapter);
                adapter.setNewData(internationalCodeBeanList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes internationalCodeBeanList, which is the same list
                        // given to the adapter through setNewData, so the tapped row and the
                        // looked-up entry match.
                        mobileCode = internationalCodeBeanList.get(position).getMobilePrefix();
                        internationalCode.setText(mobileCode + "");
                        //动态修改手机号长度
                        if (mobileCode.equals("+86")) {
                            phoneCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        }
                        else {
                            phoneCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                        }
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
            else {
                ToastUtil.showToast("暂无国际区号！");
            }
        }
    }


    //获取腾讯IM的UserSig
    private void getUserSig(String token) {
        HashMap<String, Object> maps = new HashMap<>();
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", token);
        String url = "im/userSig";
        mPresenter.OnPostNewsRequest(url, headerMap, null, ParameterUtils.putParameter(maps), UserSigBean.class);
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Branches are chosen by both the bean class and the request URL, because the phone and
        // WeChat logins both return LoginPhoneBean. For the SMS reply, the send button counts down
        // for 60000 ms and ticks every 1000 ms, which gives 60 one-second steps.
        if ((data instanceof VerifyCodeBean) && mUrl == "sms/login") {
            CountDownTimerUtils.countDown(sendVerifyCode, 60000, 1000);
            ToastUtil.showToast("请注意查收验证码！");
        }
        else if ((data instanceof LoginPhoneBean) && mUrl == "login/phone") {
            mMiniLoadingDialog.dismiss();
            LoginPhoneBean bean = (LoginPhoneBean) data;
            nickName = bean.getData().getNickName();
            SpUtil.putString(this, "user_nick_name", nickName);
            String token = bean.getData().getToken();
            SpUtil.putString(this, "user_token", token);
            userId = bean.getData().getUserCode();
            SpUtil.putString(this, "mobile", bean.getData().getMobile());
            SpUtil.putString(this, "mobilePrefix", bean.getData().getMobilePrefix());
            SpUtil.putString(this, "user_id", userId);
            userHeader = bean.getData().getImgHead();
            SpUtil.putString(this, "wechatNum", bean.getData().getWechatNum());//是否填写了微信号
            //是否实名认证
            SpUtil.putInt(this, "realPerson", bean.getData().getRealPerson());
            //认证身份证
            SpUtil.putInt(this, "verifyIdcard", bean.getData().getVerifyIdcard());
            // Optional profile fields are written only when they are not empty, so an empty value
            // leaves any earlier stored value under that key in place.
            if (!StringUtils.isEmpty(bean.getData().getConstStarImg())) {
                SpUtil.putString(this, "constStarImg", bean.getData().getConstStarImg());
            }
            if (!StringUtils.isEmpty(bean.getData().getConstStarName())) {
                SpUtil.putString(this, "constStarName", bean.getData().getConstStarName());
            }
            if (!StringUtils.isEmpty(bean.getData().getConstStarBg())) {
                SpUtil.putString(this, "constStarBg", bean.getData().getConstStarBg());
            }
            if (!StringUtils.isEmpty(userHeader)) {
                SpUtil.putString(this, "user_header", userHeader + "");
            }
            if (!StringUtils.isEmpty(bean.getData().getGender())) {
                SpUtil.putInt(this, "gender", bean.getData().getGender());
            }
            if (!StringUtils.isEmpty(bean.getData().getBirthday())) {
                SpUtil.putString(this, "birthday", bean.getData().getBirthday());
            }
            if (!StringUtils.isEmpty(bean.getData().getEducation())) {
                SpUtil.putString(this, "education", bean.getData().getEducation() + "");
            }
            if (!StringUtils.isEmpty(bean.getData().getIncome())) {
                SpUtil.putString(this, "income", bean.getData().getIncome() + "");
            }
            if (!StringUtils.isEmpty(bean.getData().getProvinceName())) {
                // The address is stored as province, area and city joined by hyphens, for example
                // "P-A-C". Only the province is checked for emptiness.
                SpUtil.putString(this, "address", bean.getData().getProvinceName() + "-" + bean.getData().getAreaName() + "-" + bean.getData().getCityName());
            }
            if (!StringUtils.isEmpty(bean.getData().getInviteCode())) {
                SpUtil.putString(this, "inviteCode", bean.getData().getInviteCode() + "");
            }
            //登录腾讯IM
            getUserSig(token);
        }
        else if ((data instanceof LoginPhoneBean) && mUrl == "login/app/wechat") {
            LoginPhoneBean bean = (LoginPhoneBean) data;
            nickName = bean.getData().getNickName();
            SpUtil.putString(this, "user_nick_name", nickName);
            String token = bean.getData().getToken();
            SpUtil.putString(this, "user_token", token);
            userId = bean.getData().getUserCode();
            SpUtil.putString(this, "user_id", userId);
            SpUtil.putString(this, "wechatNum", bean.getData().getWechatNum());//是否填写了微信号
            SpUtil.putString(this, "mobile", bean.getData().getMobile());
            userHeader = bean.getData().getImgHead();
            //是否实名认证
            SpUtil.putInt(this, "realPerson", bean.getData().getRealPerson());
            //认证身份证
            SpUtil.putInt(this, "verifyIdcard", bean.getData().getVerifyIdcard());
            if (!StringUtils.isEmpty(userHeader)) {
                SpUtil.putString(this, "user_header", userHeader + "");
            }
            if (!StringUtils.isEmpty(bean.getData().getGender())) {
                SpUtil.putInt(this, "gender", bean.getData().getGender());
            }
            if (!StringUtils.isEmpty(bean.getData().getBirthday())) {
                SpUtil.putString(this, "birthday", bean.getData().getBirthday());
            }
            if (!StringUtils.isEmpty(bean.getData().getEducation())) {
                SpUtil.putString(this, "education", bean.getData().getEducation() + "");
            }
            if (!StringUtils.isEmpty(bean.getData().getIncome())) {
                SpUtil.putString(this, "income", bean.getData().getIncome() + "");
            }
            if (!StringUtils.isEmpty(bean.getData().getProvinceName())) {
                SpUtil.putString(this, "address", bean.getData().getProvinceName() + "-" + bean.getData().getAreaName() + "-" + bean.getData().getCityName());
            }
            if (!StringUtils.isEmpty(bean.getData().getInviteCode())) {
                SpUtil.putString(this, "inviteCode", bean.getData().getInviteCode() + "");
            }
            if (!StringUtils.isEmpty(bean.getData().getConstStarImg())) {
                SpUtil.putString(this, "constStarImg", bean.getData().getConstStarImg());
            }
            if (!StringUtils.isEmpty(bean.getData().getConstStarName())) {
                SpUtil.putString(this, "constStarName", bean.getData().getConstStarName());
            }
            if (!StringUtils.isEmpty(bean.getData().getConstStarBg())) {
                SpUtil.putString(this, "constStarBg", bean.getData().getConstStarBg());
            }
            //登录腾讯IM
            getUserSig(token);
        }
        else if ((data instanceof UserSigBean) && mUrl.equals("im/userSig")) {
            UserSigBean bean = (UserSigBean) data;
            SpUtil.putString(this, "user_sig", bean.getData());
            V2TIMManager.getInstance().login(userId, bean.getData(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    TUILogin.login(LoginActivity.this, SDK_APP_ID, userId, bean.getData(), new TUICallback() {
                        @Override
                        public void onError(final int errorCode, final String errorMsg) {
                            Log.e("zzz", "login failed, errorCode: " + errorCode + " msg:" + errorMsg);
                        }

                        @Override
                        public void onSuccess() {
                            //构建UseModel 供liteav使用
                            UserModel userModel = new UserModel();
                            userModel.appId = SDK_APP_ID;
                            userModel.userId = userId;
                            userModel.userName = nickName;
                            userModel.userAvatar = userHeader;
                            userModel.userSig = bean.getData();
                            UserModelManager.getInstance().setUserModel(userModel);
                            // An empty nickname opens CharacterActivity and leaves this screen in
                            // place. Otherwise MainActivity opens and this screen is finished.
                            if (StringUtils.isEmpty(nickName)) {
                                IntentUtil.overlay(LoginActivity.this, CharacterActivity.class);
                            }
                            else {
                                IntentUtil.overlay(LoginActivity.this, MainActivity.class);
                                AppManager.getManager().finishActivity(LoginActivity.this);
                            }
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtil.showToast("登录失败IM");
                }
            });
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        mMiniLoadingDialog.dismiss();
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        mMiniLoadingDialog.dismiss();
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            int code = Integer.parseInt(bean.getCode());
            // For code 9006 on the WeChat login, the error data is parsed as JSON, and its openid
            // and unionid are passed to BindingPhoneCodeActivity. If the JSON cannot be parsed,
            // only a stack trace is printed.
            if (code == 9006 && mUrl == "login/app/wechat") {
                Log.e("zzz", "dd:" + bean.getData().toString());
                try {
                    JSONObject jsonObject = new JSONObject(((ErrorBean) data).getData().toString());
                    String openid = jsonObject.optString("openid");
                    String unionid = jsonObject.optString("unionid");
                    //绑定微信号,输入手机号
                    Bundle bundle = new Bundle();
                    bundle.putString("openid", openid);
                    bundle.putString("unionid", unionid);
                    IntentUtil.overlay(this, BindingPhoneCodeActivity.class, bundle);
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            }
            else if (code < 40000) {
                PopupWindow instance = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (null != instance && !instance.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(bean.getMsg());
                }
            }
            else {
                // Codes of 40000 and above fall back to a toast with the server message.
                ToastUtil.showToast(bean.getMsg());
            }
        }
    }
}
