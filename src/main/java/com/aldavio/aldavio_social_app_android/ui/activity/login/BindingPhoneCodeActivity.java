/*
 * Screen that links a phone number to the login identifiers passed in the launching intent's
 * extras. The user enters a number, optionally picks an international prefix, requests an SMS
 * code, then submits number, code, openid and unionid. Requests go through the base class's
 * mPresenter, and results return to RequestSuccess, which tells them apart by bean type and
 * endpoint path. A phone login that succeeds stores profile data and the token in shared
 * preferences, then requests an IM signature. When that signature arrives, the activity logs into
 * the IM SDK and opens a character screen or the main screen, depending on the nickname.
 * mobileCode, nickName and userId carry state between these steps.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.feature.login.bean.LoginPhoneBean;
import com.aldavio.aldavio_social_app_android.bean.UserSigBean;
import com.aldavio.aldavio_social_app_android.bean.VerifyCodeBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.CountDownTimerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindingPhoneCodeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.international_code)
    TextView internationalCode;
    @BindView(R.id.send_verify_code)
    TextView sendVerifyCode;
    @BindView(R.id.phone_code)
    EditText phoneCode;
    @BindView(R.id.test_verify_code)
    EditText testVerifyCode;
    /**
     * phoneCodeText and verifyCodeText capture the inputs at click time; the request builders read
     * these fields rather than the EditTexts.
     */
    private String phoneCodeText;
    private String verifyCodeText;
    /**
     * nickName and userId are filled from the login response and read later inside the IM login
     * callback, so that response must be handled first.
     */
    private String nickName;
    private String userId;
    private RecyclerView internationalCodeRecyclerview;
    /**
     * Kept as a field so the popup's item click can map a list position back to its prefix.
     */
    private List<InternationalCodeBean.DataDTO> internationalCodeBeanList;
    /**
     * Sent as mobilePrefix in both requests until the user picks another code in checkCode.
     */
    private String mobileCode="+86";

    @Override
    protected int initLayout() {
        return R.layout.activity_binding_phone_code;
    }

    @Override
    protected void initView() {
        String mTitle = "绑定手机号";
        title.setText(mTitle);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void presenter() {

    }

    /**
     * One handler serves all four ids; the switch below chooses the action by the clicked view's
     * id.
     */
    @OnClick({R.id.finish_now_page, R.id.go_login,R.id.international_code,R.id.send_verify_code})
    public void onViewClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.send_verify_code:
                // isFastDoubleClick is keyed by view id, adding a per-button guard on top of the
                // binding's debounce. A request is sent only when a non-empty number was entered.
                if (!ButtonUtils.isFastDoubleClick(R.id.send_verify_code)) {
                    phoneCodeText = phoneCode.getText().toString();
                    if (StringUtils.isEmpty(phoneCodeText)) {
                        ToastUtil.showLongToast("请输入手机号！");
                        return;
                    }
                    requestVerifyCode();
                }
                break;
            case R.id.go_login:
                if (!ButtonUtils.isFastDoubleClick(R.id.go_login)) {
                    phoneCodeText = phoneCode.getText().toString();
                    if (StringUtils.isEmpty(phoneCodeText)) {
                        ToastUtil.showLongToast("请输入手机号！");
                        return;
                    }
                    // Login needs both the number and the code; an empty value shows a toast and
                    // returns before any request is built.
                    verifyCodeText = testVerifyCode.getText().toString();
                    if (StringUtils.isEmpty(verifyCodeText)) {
                        ToastUtil.showLongToast("请输入验证码！");
                        return;
                    }
                    requestLogin();
                }
                break;
                case R.id.international_code:
                checkCode();
                break;
            default:
                break;
        }
    }

    //获取验证码
    private void requestVerifyCode() {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", phoneCodeText);
        param.put("mobilePrefix", mobileCode);
        mPresenter.OnPostNewsRequest("sms/login", null, null, ParameterUtils.putParameter(param), VerifyCodeBean.class);
    }

    //登陆
    private void requestLogin() {
        // openid and unionid come from the launching intent's extras and go into the login body as
        // read.
        Bundle extras = getIntent().getExtras();
        String openId = extras.getString("openid");
        String unionid = extras.getString("unionid");
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", phoneCodeText);
        param.put("mobilePrefix", mobileCode);
        param.put("deviceType", "android");
        param.put("code", verifyCodeText);
        param.put("openid", openId);
        param.put("unionid", unionid);
        mPresenter.OnPostNewsRequest("login/phone", null, null, ParameterUtils.putParameter(param), LoginPhoneBean.class);
    }

    /**
     * The fresh token goes in a header so the signature request runs as the newly logged-in user;
     * the body map is empty.
     */
    private void getUserSig(String token) {
        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> header = new HashMap<>();
        header.put("token", token);
        mPresenter.OnPostNewsRequest("im/userSig", header, null, ParameterUtils.putParameter(params), UserSigBean.class);
    }


    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // For the verify-code response, the send button counts down for 60000 ms, ticking every
        // 1000 ms, which gives 60 one-second steps.
        if (data instanceof VerifyCodeBean && mUrl == "sms/login") {
            CountDownTimerUtils.countDown(sendVerifyCode, 60000L, 1000L);
            ToastUtil.showToast("请注意查收验证码！");
        } else if (data instanceof LoginPhoneBean && mUrl == "login/phone") {
            LoginPhoneBean loginBean = (LoginPhoneBean) data;
             nickName = loginBean.getData().getNickName();
            String token = loginBean.getData().getToken();
             userId = loginBean.getData().getUserCode();
            String headUrl = loginBean.getData().getImgHead();
            String mobile = loginBean.getData().getMobile();
            // When imgHead is null, constStarImg is stored under user_header instead, so that key
            // gets a value in either case.
            if (headUrl == null) {
                String constStarImg = loginBean.getData().getConstStarImg().toString();
                SpUtil.putString(this, "user_header", constStarImg);
            } else {
                SpUtil.putString(this, "user_header", headUrl.toString());
            }
            SpUtil.putString(this, "user_token", token);
            SpUtil.putString(this, "user_id", userId);
            SpUtil.putString(this, "wechatNum", loginBean.getData().getWechatNum());
            SpUtil.putString(this, "mobile", mobile);
            SpUtil.putString(this, "user_nick_name", nickName);
            // The signature request is sent only after the token and profile are saved, which
            // chains the two calls.
            getUserSig(token);
        } else if (data instanceof UserSigBean && mUrl.equals("im/userSig")) {
            UserSigBean sig = (UserSigBean) data;
            SpUtil.putString(this, "user_sig", sig.getData());
            // Logs into the IM SDK with the userId saved from the login response and the signature
            // just received.
            V2TIMManager.getInstance().login(userId, sig.getData(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    // An empty nickname from the login response leads to CharacterActivity;
                    // otherwise MainActivity opens.
                    if (StringUtils.isEmpty(nickName)) {
                        IntentUtil.overlay(BindingPhoneCodeActivity.this, CharacterActivity.class);
                    } else {
                        IntentUtil.overlay(BindingPhoneCodeActivity.this, MainActivity.class);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    // On IM failure, only a toast is shown; the saved preferences stay in place.
                    ToastUtil.showToast("登录失败IM");
                }
            });
        }
    }

    @Override
    public void RequestError(String t, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean ErrorBean = (ErrorBean) data;
            // The code arrives as a string; a non-numeric value makes parseInt throw. Codes below
            // 20000 show a toast, and 20000 to 39999 show a popup. Any code of 40000 or more also
            // shows a toast. For example, "30001" gives the popup.
            int code = Integer.parseInt(ErrorBean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(ErrorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message text is filled only when the popup exists and is not yet showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(ErrorBean.getMsg());
                }
            } else {
                ToastUtil.showToast(ErrorBean.getMsg());
            }
        }
    }

    //选择国际区号
    private void checkCode() {
        if (!ButtonUtils.isFastDoubleClick(R.id.international_code)) {
            // The prefix list is reloaded from AnalyseJson each time the picker opens; a null or
            // empty list only shows a toast.
            internationalCodeBeanList = new AnalyseJson().getGlobalRoaming(this);
            if (internationalCodeBeanList != null && internationalCodeBeanList.size() > 0) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.check_international_code, this);
                internationalCodeRecyclerview = (RecyclerView) PopUtils.findViewById(R.id.international_code_recyclerview);
                // The base-class helper prepares the popup's RecyclerView before the adapter is
                // attached.
                initRecyclerview(internationalCodeRecyclerview, false, null);
                InternationalCodeAdapter internationalCodeAdapter = new InternationalCodeAdapter(R.layout.pop_check_international_code_item);
                internationalCodeRecyclerview.setAdapter(internationalCodeAdapter);
                internationalCodeAdapter.setNewData(internationalCodeBeanList);
                internationalCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selecting an item replaces mobileCode with that entry's prefix and
                        // closes the popup. The internationalCode text is not changed here.
                        mobileCode = internationalCodeBeanList.get(position).getMobilePrefix();
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }

                });
            } else {
                ToastUtil.showToast("暂无国际区号！");
            }
        }
    }
}
