/*
 * Account-security screen: shows the stored phone number masked, fetches the user's binding status
 * from /v2/user/bind on start, and routes taps to changing the phone, binding or rebinding WeChat,
 * or account deletion. Binding a new WeChat account takes two steps: onViewClick sends a WeChat
 * SendAuth request, and onEvent receives a "wx_binding" EventBus event carrying the code and posts
 * it to /v2/user/bind/wechat. Server results arrive through the Request callbacks and are passed
 * to runOnUiThread before use.
 */
package com.aldavio.feature.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.WXApiManager;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.bean.BindingBankBean;
import com.aldavio.feature.setting.ui.change_phone.PhoneDetailsActivity;
import com.aldavio.feature.setting.ui.change_phone.WxBindingActivity;
import com.aldavio.feature.setting.util.SettingParameterUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ParamUtils;

/**
 * 账号安全Activity
 */
@Route(path = "/setting/account_safe", group = "setting")
public class AccountSafeActivity extends SettingBaseActivity {

    public TextView titleView, rightTextView,
            phoneView, wechatView;
    public String phone;
    /**
     * Read by onViewClick to choose between opening WxBindingActivity and starting a fresh WeChat
     * authorization; wechatName and wechatImgHead are only used in the first case.
     */
    public boolean wechatBound;
    public String wechatName, wechatImgHead;
    public Bundle extras;
    public PopupWindow popupWindow;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        // Other event messages are ignored, and a null payload sends nothing; the payload's
        // toString() is taken as the WeChat code.
        if ("wx_binding".equals(event.getMsg())) {
            Object data = event.getData();
            if (data != null) {
                String wxCode = data.toString();
                //微信绑定
                HashMap params = new HashMap();
                // The map returned here becomes the JSON body, with deviceType added; unlike
                // initData, null is passed for the signed-params argument.
                HashMap body = ParamUtils.putParams(params, "token", USER_TOKEN, "wechatCode", wxCode);
                body.put("deviceType", "android");
                mPresenter.requestData("/v2/user/bind/wechat", params,
                        null, SettingParameterUtils.toJsonRequestBody(body), PublicBean.class);
            }
        }
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.titleText);
        rightTextView = findViewById(R.id.rigthText);
        phoneView = findViewById(R.id.phone);
        wechatView = findViewById(R.id.wechat);

        // Each clickable row gets its own AccountSafeClickListener, indexed 0 to 3 in the same
        // order as the branches of onViewClick.
        findViewById(R.id.backImageView).setOnClickListener(new AccountSafeClickListener(this, 0));
        findViewById(R.id.changeBindingLayout).setOnClickListener(new AccountSafeClickListener(this, 1));
        findViewById(R.id.wechatLayout).setOnClickListener(new AccountSafeClickListener(this, 2));
        findViewById(R.id.logoutLayout).setOnClickListener(new AccountSafeClickListener(this, 3));

        titleView.setText("账号安全");
        rightTextView.setVisibility(View.GONE);

        phone = SpUtil.getString(this, "mobile", "");
        // Values of seven or more characters keep the first three and last four characters, with
        // four stars between them: "13812345678" shows as "138****5678". At exactly seven
        // characters, "1234567" gives "123****4567", so the prefix and suffix together cover every
        // character. Shorter non-empty values show unmasked, and an empty stored value shows the
        // not-bound text.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 7) {
            phoneView.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        } else if (!TextUtils.isEmpty(phone)) {
            phoneView.setText(phone);
        } else {
            phoneView.setText("未绑");
        }
    }

    @Override
    public void initData() {
        //获取绑定信息
        HashMap params = new HashMap();
        HashMap body = ParamUtils.putParam(params, "token", USER_TOKEN);
        // The same returned map serves both as the signed params and as the JSON body; the reply
        // is parsed as BindingBankBean.
        mPresenter.requestData("/v2/user/bind", params,
                body, SettingParameterUtils.toJsonRequestBody(body), BindingBankBean.class);
    }

    @Override
    public void RequestSuccess(Object bean, String code) {
        runOnUiThread(() -> {
            if (bean instanceof BindingBankBean && "/v2/user/bind".equals(code)) {
                BindingBankBean.DataBean data = ((BindingBankBean) bean).getData();
                if (((BindingBankBean) bean).getCode() != 0 || data == null) return;
                // A bound WeChat account keeps its name and avatar for WxBindingActivity.
                wechatBound = data.getIsBindWechat() != 0;
                wechatName = wechatBound ? data.getWeName() : null;
                wechatImgHead = wechatBound ? data.getWxImgHead() : null;
                wechatView.setText(wechatBound ? "已绑定" : "未绑定");
            } else if (bean instanceof PublicBean && "/v2/user/bind/wechat".equals(code)) {
                ToastUtil.showCustomToast("绑定微信号成功！");
                initData();
            }
        });
    }

    @Override
    public void RequestError(String msg, String code) {
    }

    @Override
    public void RequestErrorBean(Object bean, String code) {
        if (bean instanceof ErrorBean) {
            try {
                // A code that isn't a plain integer throws NumberFormatException, which is only
                // logged, so the user sees nothing for that error; beans that are not ErrorBean
                // are ignored entirely.
                int errorCode = Integer.parseInt(((ErrorBean) bean).getCode());
                String msg = ((ErrorBean) bean).getMsg();

                runOnUiThread(() -> ToastUtil.showCustomToast(msg));
            } catch (NumberFormatException e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public void presenter() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_account_safe;
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.backImageView) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.changeBindingLayout) {
            extras = new Bundle();
            // Passes the full stored number, not the masked text shown on screen.
            extras.putString("phone", phone);
            IntentUtil.openActivityWithBundle(this, PhoneDetailsActivity.class, extras);
        } else if (view.getId() == R.id.wechatLayout) {
            //微信绑定或者更换
            if (wechatBound) {
                extras = new Bundle();
                extras.putString("wechatName", wechatName);
                extras.putString("wechatImgHead", wechatImgHead);
                IntentUtil.openActivityWithBundle(this, WxBindingActivity.class, extras);
            } else {
                // The flag is stored before the WeChat check, so it is set even when the client is
                // missing or wxApi is null.
                SpUtil.putBoolean(this, "is_wx_login", true);
                IWXAPI api = WXApiManager.api;
                // With no registered WeChat API object, the tap does nothing beyond setting the
                // flag above.
                if (api != null) {
                    if (!(api != null && api.isWXAppInstalled()))
                        ToastUtil.showCustomToast("您的设备未安装微信客户端");
                    else {
                        SendAuth.Req req = new SendAuth.Req();
                        // The state value travels with the authorization request and is echoed
                        // back in WeChat's response.
                        req.scope = "snsapi_userinfo";
                        req.state = "wx_cc";
                        WXApiManager.api.sendReq(req);
                    }
                }
            }
        } else if (view.getId() == R.id.logoutLayout) {
            IntentUtil.openActivity(this, AccoutLogoutsActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a popup that is still showing keeps its window from outliving the activity.
        if (null != popupWindow && popupWindow.isShowing()) popupWindow.dismiss();
    }

    public static final int DEFAULT_CODE = 0;
}
