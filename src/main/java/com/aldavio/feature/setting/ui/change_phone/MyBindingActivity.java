/*
 * Shows the account's bindings: a masked phone number from saved preferences and the WeChat status
 * from "/v2/user/bind". Tapping the phone row opens PhoneDetailsActivity. Tapping the WeChat row
 * opens WxBindingActivity with the bound account's name and avatar if already bound; otherwise it
 * starts a WeChat authorization request. The authorization code returns as an EventBus event and
 * is posted to "/v2/user/bind/wechat". A successful bind reloads the status. isWechatBound,
 * wechatName and wechatAvatar are filled from the bind reply and read by the click handler.
 */
package com.aldavio.feature.setting.ui.change_phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.Constants;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.WXApiManager;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.bean.BindingBankBean;
import com.aldavio.feature.setting.util.SettingParameterUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/setting/phone/binding", group = "setting")
public class MyBindingActivity extends SettingBaseActivity {

    public TextView titleView;
    public TextView subtitleView;
    public TextView phoneView;
    public TextView wechatView;

    public String phoneNumber;
    public Bundle bindingBundle;
    /**
     * Set from the "/v2/user/bind" reply. It decides whether the WeChat row opens
     * WxBindingActivity or starts authorization.
     */
    public boolean isWechatBound;
    public String wechatName;
    public String wechatAvatar;
    public PopupWindow popupWindow;

    /**
     * Registered when the field is initialised, as registerForActivityResult requires. When
     * WxBindingActivity returns RESULT_OK with data, the binding status is fetched again.
     */
    public final ActivityResultLauncher wechatResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                loadBindingInfo();
            }
        });

    @Override public final int initLayout() {
        return R.layout.setting_activity_binding;
    }

    @Override public final void presenter() {

    }

    @Override public final void initData() {
        loadBindingInfo();
    }

    @Override public final void initView() {
        titleView = (TextView) findViewById(R.id.week_common_title_textview);
        subtitleView = (TextView) findViewById(R.id.week_common_subtitle_tv);
        phoneView = (TextView) findViewById(R.id.tv_phone_value);
        wechatView = (TextView) findViewById(R.id.tv_wx_value);

        findViewById(R.id.week_common_return_view).setOnClickListener(this::onViewClick);
        findViewById(R.id.include_phone_binding).setOnClickListener(this::onViewClick);
        findViewById(R.id.include_wx_binding).setOnClickListener(this::onViewClick);

        titleView.setText("我的绑定");
        subtitleView.setVisibility(View.GONE);

        // Numbers of 7 or more characters keep the first 3 and last 4, so "12345678901" shows as
        // "123****8901". Shorter numbers are shown as is, and an empty value shows the not-bound
        // label.
        phoneNumber = SpUtil.getString(this, "mobile", "");
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 7) {
            phoneView.setText(phoneNumber.substring(0, 3) + "****"
                + phoneNumber.substring(phoneNumber.length() - 4));
        } else if (!TextUtils.isEmpty(phoneNumber)) {
            phoneView.setText(phoneNumber);
        } else {
            phoneView.setText("未绑");
        }
    }

    /**
     * Sends a token-only request, handled under the "/v2/user/bind" tag in RequestSuccess. It runs
     * from initData, after a successful WeChat bind, and when WxBindingActivity returns OK.
     */
    public final void loadBindingInfo() {
        HashMap params = new HashMap<>();
        HashMap signed = ParamUtils.putParam(params, "token", USER_TOKEN);
        mPresenter.requestData("/v2/user/bind", params, signed,
            SettingParameterUtils.toJsonRequestBody(signed), BindingBankBean.class);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Receives events on the main thread. Only events with message "wx_binding" and non-null data
     * are used, and the data's string form is taken as the authorization code.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        if ("wx_binding".equals(event.getMsg())) {
            Object data = event.getData();
            if (data == null) return;
            String wechatCode = data.toString();
            HashMap params = new HashMap<>();
            // putParams adds the token and code, and the device type goes into the returned map.
            // Only that map becomes the JSON body; the signed-map argument passed to requestData
            // is null.
            HashMap signed = ParamUtils.putParams(params, "token", USER_TOKEN,
                "wechatCode", wechatCode);
            signed.put("deviceType", "android");
            mPresenter.requestData("/v2/user/bind/wechat", params, null,
                SettingParameterUtils.toJsonRequestBody(signed), PublicBean.class);
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.week_common_return_view) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.include_phone_binding) {
            bindingBundle = new Bundle();
            bindingBundle.putString("phone", phoneNumber);
            IntentUtil.openActivityWithBundle(this, PhoneDetailsActivity.class, bindingBundle);
        } else if (view.getId() == R.id.include_wx_binding) {
            if (isWechatBound) {
                bindingBundle = new Bundle();
                bindingBundle.putString("wechatName", wechatName);
                bindingBundle.putString("wechatImgHead", wechatAvatar);
                Intent intent = new Intent(MyBindingActivity.this, WxBindingActivity.class);
                intent.putExtras(bindingBundle);
                wechatResultLauncher.launch(intent);
            } else {
                // The "is_wx_login" flag is stored before the checks below. So it is set even when
                // the API is null or WeChat is not installed.
                SpUtil.putBoolean(this, "is_wx_login", true);
                IWXAPI api = WXApiManager.api;
                // With no API instance, nothing happens. If WeChat is not installed, a toast is
                // shown instead of sending a request.
                if (api != null) {
                    if (!api.isWXAppInstalled()) {
                        ToastUtil.showCustomToast("您的设备未安装微信客户端");
                    } else {
                        SendAuth.Req req = new SendAuth.Req();
                        // Requests the user-info scope, with a fixed state value sent to the
                        // WeChat app along with the request.
                        req.scope = "snsapi_userinfo";
                        req.state = "wx_cc";
                        WXApiManager.api.sendReq(req);
                    }
                }
            }
        }
    }

    @Override public final void RequestError(String url, String message) {
    }

    /**
     * The server message is shown only when the ErrorBean code parses as an integer; parse
     * failures are logged instead.
     */
    @Override public final void RequestErrorBean(Object data, String tag) {
        if (data instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) data).getCode());
                String msg = ((ErrorBean) data).getMsg();
                runOnUiThread(() -> ToastUtil.showCustomToast(msg));
            } catch (NumberFormatException e) {
                AppLog.log(e);
            }
        }
    }

    @Override public final void RequestSuccess(Object data, String tag) {
        runOnUiThread(() -> {
            switch (tag) {
                case "/v2/user/bind":
                    BindingBankBean bindBean = (BindingBankBean) data;
                    if (Constants.Code.SUCCESSFUL_KEY.equals(bindBean.getCode())
                        || Constants.Code.SUCCESSFUL_KEY_V2.equals(bindBean.getCode())) {
                        // A successful reply with a binding changes the row to the unbind label
                        // and keeps the name and avatar for WxBindingActivity. A reply without a
                        // binding clears the bound flag and shows the not-bound label.
                        if (bindBean.getData().isWxBinding()) {
                            isWechatBound = true;
                            wechatView.setText("解绑");
                            wechatName = bindBean.getData().getWeName();
                            wechatAvatar = bindBean.getData().getWxImgHead();
                        } else {
                            isWechatBound = false;
                            wechatView.setText("未绑");
                        }
                    }
                    break;
                case "/v2/user/bind/wechat":
                    PublicBean publicBean = (PublicBean) data;
                    // Only a success code with a true result shows the bind message and reloads
                    // the status. Other replies are ignored.
                    if ((Constants.Code.SUCCESSFUL_KEY.equals(publicBean.getCode())
                            || Constants.Code.SUCCESSFUL_KEY_V2.equals(publicBean.getCode()))
                        && publicBean.isResultBoolean()) {
                        ToastUtil.showCustomToast("绑定微信号成功！");
                        loadBindingInfo();
                    }
                    break;
            }
        });
    }
}
