/*
 * Runs carrier one-tap phone login and then signs the user in to the backend and the Tencent IM
 * services. Startup calls goLogin, whose successful pre-login leads to getToken, which shows the
 * SDK authorization page built from a custom view and a UI configuration. A returned token goes to
 * phoneFast. The presenter's responses come back through RequestSuccess. The phone-login response
 * fills the nickName, userId and userHeader fields and the stored preferences, then requests a
 * user signature. That signature's response logs in to IM and TUI and picks the next screen, so
 * the fields must be set by the first response before the second arrives.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.feature.login.bean.LoginPhoneBean;
import com.aldavio.aldavio_social_app_android.bean.UserSigBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.feature.login.ui.CharacterActivity;
import com.aldavio.feature.login.ui.LoginActivity;
import com.example.applibrary.util.ToastUtil;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.RichLogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RichAuthLoginActivity extends AppBaseActivity {

    // Tencent IM SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Set from the phone-login response and read later inside the IM login callbacks; nickName
     * also decides between profile setup and the main screen.
     */
    private String nickName;
    private String userId;
    private String userHeader;

    @Override
    public void presenter() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_rich_auth_login;
    }

    @Override
    public void initView() {
        // ButterKnife.bind attaches the tv_code click handler to onViewCLicked.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        // Starts the one-tap flow as soon as data initialization runs. A failure anywhere in it
        // only logs or toasts and leaves the user on this screen, where tv_code still leads to
        // manual login.
        goLogin();

    }

    /**
     * The single-type import of the feature module's LoginActivity takes precedence over any
     * same-named class in this package, so tv_code opens that screen.
     */
    @OnClick({R.id.tv_code})
    public void onViewCLicked(View view) {
        if (view.getId() == R.id.tv_code) {
            IntentUtil.overlay(this, LoginActivity.class);
        }
    }

    /**
     * 使用免密登录
     */
    private void goLogin() {
        //先调用预登录接口，预登录成功之后再调用登录接口
        RichAuth.getInstance().preLogin(RichAuthLoginActivity.this, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                getToken();
            }

            @Override
            public void onPreLoginFailure(String msg) {
                // Failure is only logged, and getToken and its authorization page are skipped.
                RichLogUtil.e("预登陆失败：" + msg);
            }
        });
    }

    private void getToken() {
        // The Y offsets set below for the number and the button are relative to the title. With
        // the number field at 400 dp and the login button at 460 dp, the tops of the two are 60 dp
        // apart.
        UIConfigBuild.Builder Widgetbuilder = new UIConfigBuild.Builder();

        Widgetbuilder.setAuthContentView(getContentView(RichAuthLoginActivity.this, R.layout.oauth_root_view2));

        //设置状态栏颜色和状态栏style，true-白色字体
        Widgetbuilder.setStatusBar(0, true);
        //false-设置当前页面充满屏幕但不全屏显示。
        Widgetbuilder.setFitsSystemWindows(false);

        Widgetbuilder.setNumberColor(0xff000000);//设置手机号码字体颜色
        Widgetbuilder.setNumberSize(25, true);//设置手机号码字体大小
        Widgetbuilder.setNumberOffsetX(0);//设置手机号码x轴偏移量    单位：dp
        Widgetbuilder.setNumFieldOffsetY(400);//相对标题的y偏移
        Widgetbuilder.setLoginBtnBg(R.drawable.bg_common);//设置登录按钮的背景
        Widgetbuilder.setLoginBtnText("本机号码一键登录");//设置登录按钮文字
        Widgetbuilder.setLoginBtnTextSize(16);//设置登录按钮文字大小
        Widgetbuilder.setLoginBtnTextBold(false);//设置登录按钮是否为粗体字
        Widgetbuilder.setLoginBtnWidth(300);//设置登录按钮宽度
        Widgetbuilder.setLoginBtnHight(45);//设置登录按钮高度
        Widgetbuilder.setLoginBtnTextColor(Color.WHITE);//设置登录按钮文字颜色

        Widgetbuilder.setLogBtnOffsetY(460); //设置登录按钮相对标题y轴的偏移量  单位：dp
        Widgetbuilder.setLogBtnMarginLeft(30);//设置登录按的左边距
        Widgetbuilder.setLogBtnMarginRight(30);//设置登录按的右边距

        Widgetbuilder.setProtocolSelected(false);//隐私协议是否默认勾选
        Widgetbuilder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_TOAST);//隐私协议没有勾选的情况下点击登录按钮时的交互方式
        Widgetbuilder.setCheckTipText("请勾选同意服务条款");//隐私协议没有勾选的情况下点击登录按钮时的Toast提示
        Widgetbuilder.setProtocol("用户协议", "https://h5.example/social/h5/const/h5UserAgreement.html");//用户协议
        Widgetbuilder.setSecondProtocol("隐私政策", "https://h5.example/social/h5/const/h5PrivacyAgreement.html");
        Widgetbuilder.setPrivacyContentText("阅读并同意$$运营商条款$$用户协议、隐私政策");//设置隐私协议条款的前缀文字
        Widgetbuilder.setPrivacyBookSymbol(true);// true#《XXX协议》     false###XXX协议##
        Widgetbuilder.setPrivacyColor(0xFF006DC8, 0xff666666);//设置隐私协议条款字体颜色
        Widgetbuilder.setPrivacyOffsetY(30);//设置隐私协议条款相对于登录按钮y轴偏移量  单位:dp
        Widgetbuilder.setPrivacyOffsetY_B(35);//设置隐私协议条款相对于屏幕底部的y轴偏移量 单位：dp
        Widgetbuilder.setPrivacyMarginLeft(20);//设置隐私协议条款左边距
        Widgetbuilder.setPrivacyMarginRight(30);//设置隐私协议条款右边距
        Widgetbuilder.setPrivacyTextSize(12);//设置隐私协议条款字体大小
        Widgetbuilder.setClauseBaseColor(0xff666666); // 设置隐私条款前缀字体颜色
        Widgetbuilder.setClauseColor(0xFF006DC8); // 设置隐私条款运营商协议字体颜色

        Widgetbuilder.setIsGravityCenter(false);
        Widgetbuilder.setCheckBoxLocation(0);//隐私复选框与隐私条款的相对位置 0 居上，1 居中 ，2 居下
        Widgetbuilder.setCheckBoxImageWidth(12);//原生单选框的大小（宽）
        Widgetbuilder.setCheckBoxImageheight(12);//原生单选框的大小（高）

        Widgetbuilder.setPrivacyNavBgColor(0xFF0000FF); // 设置协议页导航栏的背景色
        Widgetbuilder.setPrivacyNavTextColor(Color.WHITE); // 设置导航栏字体颜色
        Widgetbuilder.setPrivacyNavTextSize(15); // 设置导航栏字体大小
        Widgetbuilder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout); // 设置协议页导航栏返回按钮样式
        Widgetbuilder.setAutoClosAuthPage(true); // 免密登录成功后自动关闭授权取号页面

        Widgetbuilder.setAppLanguageType(0); // 0 中文简体 1 英语
        UIConfigBuild build = Widgetbuilder.build();

        // 免密登录带授权页
        RichAuth.getInstance().login(RichAuthLoginActivity.this, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String carrier) {
                // The carrier argument is not used; only the token is sent to the backend.
                phoneFast(token);
            }

            @Override
            public void onTokenFailureResult(String msg) {
                RichLogUtil.e("onTokenFailureResult" + msg);
            }

            /**
             * 设置授权页勾选框和登录按钮的监听事件
             */
            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObj) {
                RichLogUtil.e("设置授权页勾选框和登录按钮的监听事件");
                Toast.makeText(context, "请勾选隐私协议", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObj) {
                RichLogUtil.e("onLoginClickComplete");
            }

            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObj) {
                RichLogUtil.e("onLoginClickStart");
            }

            @Override
            public void onCheckboxCheckedChange(boolean b) {
                RichLogUtil.e("授权页勾选框实时监听事件");
            }

            @Override
            public void onPressBackListener(Context context) {
                Log.e("Tag", "onPressBackListener");
            }

            @Override
            public void onAuthLoginListener(Context context) {
            }
        }, build);
    }

    /**
     * 自定义授权页
     */
    private View getContentView(Context mContext, int layoutId) {
        // This RelativeLayout only serves as the parent during inflation, so the layout's root
        // params resolve as RelativeLayout params. It is neither attached nor returned. The
        // inflated root must be a RelativeLayout or the cast fails.
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        RelativeLayout authLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(layoutId, relativeLayout, false);
        TextView textView = authLayout.findViewById(R.id.cmcc_ouath_state_text);
        String carrier = RichAuth.getInstance().getOperatorType(this);
        // Operator type "1", "2" or "3" selects the provider line; any other value leaves the text
        // as the layout defines it.
        switch (carrier) {
            case "1":
                textView.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                textView.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                textView.setText("手机认证服务由中国电信提供");
                break;
        }

        View view = authLayout.findViewById(R.id.tv_code);
        // The manual login screen is started before the SDK authorization page is closed.
        view.setOnClickListener(v -> {
            IntentUtil.overlay(RichAuthLoginActivity.this, LoginActivity.class);
            RichAuth.getInstance().closeOauthPage();
        });
        return authLayout;
    }

    //调用后台接口登录接口
    private void phoneFast(String token) {
        // Body for the phone-login endpoint, sent with null headers, unlike getUserSig, which
        // sends the session token as a header.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("deviceType", "android");
        map.put("noDeleteLastToken", "");
        mPresenter.OnPostNewsRequest("login/app/phonefast", null, null, ParameterUtils.putParameter(map), LoginPhoneBean.class);
    }

    //调用后台接口获取userSig
    private void getUserSig(String userToken) {
        // Empty body; the session token from the phone-login response goes in the token header
        // instead.
        HashMap<String, Object> requestMap = new HashMap<>();
        Map<String, Object> headers = new HashMap<>();
        headers.put("token", userToken);
        mPresenter.OnPostNewsRequest("im/userSig", headers, null, ParameterUtils.putParameter(requestMap), UserSigBean.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Both requests report through this one callback, so each branch matches on the bean type
        // together with the URL.
        if (data instanceof LoginPhoneBean && mUrl == "login/app/phonefast") {
            LoginPhoneBean bean = (LoginPhoneBean) data;
            nickName = bean.getData().getNickName();
            SpUtil.putString(this, "user_nick_name", nickName);
            String token = bean.getData().getToken();
            SpUtil.putString(this, "user_token", token);
            userId = bean.getData().getUserCode();
            SpUtil.putString(this, "mobile", bean.getData().getMobile());
            SpUtil.putString(RichAuthLoginActivity.this, "mobilePrefix", bean.getData().getMobilePrefix());
            SpUtil.putString(this, "user_id", userId);
            userHeader = bean.getData().getImgHead();
            SpUtil.putInt(bean.getData().getRealPerson(), "realPerson", this);
            SpUtil.putInt(bean.getData().getVerifyIdcard(), "verifyIdcard", this);
            // The values from here on are written only when they are non-empty, so a value already
            // stored under that key from an earlier login is left in place.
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
                SpUtil.putString(this, "user_header", userHeader.toString());
            }
            if (!StringUtils.isEmpty(bean.getData().getGender())) {
                SpUtil.putInt(bean.getData().getGender(), "gender", this);
            }
            if (!StringUtils.isEmpty(bean.getData().getBirthday())) {
                SpUtil.putString(this, "birthday", bean.getData().getBirthday());
            }
            if (!StringUtils.isEmpty(bean.getData().getEducation())) {
                SpUtil.putString(this, "education", bean.getData().getEducation().toString());
            }
            if (!StringUtils.isEmpty(bean.getData().getIncome())) {
                SpUtil.putString(this, "income", bean.getData().getIncome().toString());
            }
            if (!StringUtils.isEmpty(bean.getData().getProvinceName())) {
                // Joined in province-area-city order, though only the province is checked; for
                // example, province P, area A and city C give "P-A-C".
                SpUtil.putString(this, "address", bean.getData().getProvinceName() + "-" + bean.getData().getAreaName() + "-" + bean.getData().getCityName());
            }
            if (!StringUtils.isEmpty(bean.getData().getInviteCode())) {
                SpUtil.putString(this, "inviteCode", bean.getData().getInviteCode().toString());
            }
            // Chains the second request with the fresh session token; userId, nickName and
            // userHeader set above are read when its response arrives.
            getUserSig(token);
        } else if (data instanceof UserSigBean && mUrl.equals("im/userSig")) {
            UserSigBean bean = (UserSigBean) data;
            SpUtil.putString(this, "user_sig", bean.getData());
            // IM login comes first, and TUILogin runs only in its success callback; both use the
            // same userId and signature.
            V2TIMManager.getInstance().login(userId, bean.getData(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    TUILogin.login(RichAuthLoginActivity.this, SDK_APP_ID, userId, bean.getData(), new TUICallback() {
                        @Override
                        public void onSuccess() {
                            // The shared UserModel is filled only after both logins succeed, from
                            // the fields saved out of the phone-login response.
                            UserModel userModel = new UserModel();
                            userModel.appId = SDK_APP_ID;
                            userModel.userId = userId;
                            userModel.userName = nickName;
                            userModel.userAvatar = userHeader;
                            userModel.userSig = bean.getData();
                            UserModelManager.getInstance().setUserModel(userModel);
                            //判断昵称是否为空，昵称为空去设置昵称，不为空进首页
                            if (TextUtils.isEmpty(nickName)) {
                                // Only the main-screen path finishes this activity; the
                                // profile-setup path leaves it in the back stack.
                                IntentUtil.overlay(RichAuthLoginActivity.this, CharacterActivity.class);
                            } else {
                                IntentUtil.overlay(RichAuthLoginActivity.this, MainActivity.class);
                                AppManager.getManager().finishActivity(RichAuthLoginActivity.this);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // A TUI login failure is logged and shown to the user.
                            Log.e("zzz", "login failed, errorCode: " + errorCode + " msg:" + errorMessage);
                            ToastUtil.showToast("登录失败");
                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    // An IM login failure stops here, so TUILogin and navigation never run.
                    ToastUtil.showToast("登录失败IM");
                }
            });
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        // A failure from either endpoint only shows its message, and the flow is not restarted.
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }
}
