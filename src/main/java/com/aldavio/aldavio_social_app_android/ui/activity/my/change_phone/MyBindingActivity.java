/*
 * Shows the user's account bindings (a masked phone number, a bank card and WeChat) and sends each
 * row to the screen or flow that changes it. On start, and whenever a child screen started with
 * REQUEST_CODE returns RESULT_OK, bind() posts to "user/bind". RequestSuccess then repaints the
 * bank and WeChat rows from the reply and stores the WeChat name, avatar and isWxLogin flag. When
 * no WeChat account is bound, a tap sends a WeChat authorization request. The resulting
 * "wx_binding" event carries a code that is posted to "user/bind/wechat", and its success triggers
 * another bind() refresh. Server errors are sorted by numeric code into a toast or a popup.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.setting.bean.BindingBankBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.BindingBankActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.MyAuthenticationActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.ConfigureUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBindingActivity extends BaseActivity {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.wx_text)
    TextView wxText;
    /**
     * Set only from the "user/bind" reply and false until then, so a tap on the WeChat row before
     * the first reply arrives takes the authorize path rather than opening WxBindingActivity.
     */
    private boolean isWxLogin;//是否已绑定微信
    private Bundle bundle;//传值bundle
    private String phone;//用户手机号码
    private ColorStateList bankTextColors;
    /**
     * Name and avatar are filled in only when the reply reports a bound WeChat account, and they
     * are forwarded to WxBindingActivity.
     */
    private String wechatName;//微信名称
    private String wechatImgHead;//微信头像
    /**
     * Shared by the bank and WeChat child screens; onActivityResult does not tell them apart and
     * refreshes for either one.
     */
    public static final int REQUEST_CODE=0x1E1E;
    @Override
    protected int initLayout() {
        return R.layout.activity_my_binding;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        titleContent.setText("我的绑定");
        follow.setVisibility(View.GONE);
        bankTextColors = bankText.getTextColors();
        phone = SpUtil.getString(this, "mobile", "");
        // Masks the middle of the stored number: "13812345678" gives "138" and "5678", shown as
        // "138****5678". Values shorter than four characters, including the empty default, are
        // shown unmasked.
        if (phone.length() >= 4) {
            String phoneExtra = phone.substring(0, 3);
            String phoneExtra1 = phone.substring(phone.length() - 4, phone.length());
            phoneText.setText(phoneExtra + "****" + phoneExtra1);
        } else {
            phoneText.setText(phone);
        }
    }

    @OnClick({R.id.finish_now_page, R.id.binding_phone, R.id.bank_text, R.id.wx_bind_lay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.binding_phone:
                // The bundle passes the unmasked number on to PhoneDetailsActivity.
                bundle = new Bundle();
                bundle.putString("phone", phone);
                IntentUtil.overlay(this,PhoneDetailsActivity.class,bundle);
                break;
            case R.id.bank_text:
                // A realPerson of 0 shows a dialog offering MyAuthenticationActivity, 1 opens
                // BindingBankActivity for a result, and any other value does nothing.
                int realPerson = SpUtil.getInt(this, "realPerson", 0);
                if (realPerson == 0) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.no_relaname, null);
                    Dialog dialog = DialogUtils.showCenterDialog(this, view1);
                    dialog.show();
                    TextView go_relaname = (TextView) view1.findViewById(R.id.go_relaname);
                    TextView close_pop = (TextView) view1.findViewById(R.id.close_pop);
                    // Opening the verification screen leaves the dialog showing; only close_pop
                    // dismisses it.
                    go_relaname.setOnClickListener(v -> {
                        IntentUtil.overlay(MyBindingActivity.this, MyAuthenticationActivity.class);
                    });
                    close_pop.setOnClickListener(v -> {
                        dialog.dismiss();
                    });

                } else if (realPerson == 1) {
                    // Started for a result so that a RESULT_OK return reloads the bank row through
                    // bind().
                    IntentUtil.startForResult(this,BindingBankActivity.class,REQUEST_CODE);

                }
                break;
            case R.id.wx_bind_lay:
                if (isWxLogin){
                    bundle=new Bundle();
                    bundle.putString("wechatName",wechatName);
                    bundle.putString("wechatImgHead",wechatImgHead);
                    // Started for a result; WxBindingActivity returns RESULT_OK both after
                    // unbinding and from its back control, so the rows are reloaded either way.
                    IntentUtil.startForResult(this, WxBindingActivity.class,REQUEST_CODE,bundle);
                }else {
                    // The flag is written before the authorization request goes out, even if
                    // wxLogin then returns early because no API is configured or WeChat is not
                    // installed.
                    SpUtil.putBoolean(this, "is_wx_login", true);
                    wxLogin();
                }
                break;
        }
    }
    /*微信登录*/
    private void wxLogin() {
        // Without a configured API object the tap does nothing and shows no message.
        if (ConfigureUtils.getApi() == null) {
            return;
        }
        if (!ConfigureUtils.getApi().isWXAppInstalled()) {
            ToastUtil.showToast("您的设备未安装微信客户端");
        } else {
            // Asks WeChat for an authorization code with user-info scope; the answer comes back to
            // this screen only indirectly, as the "wx_binding" event handled in onEvent.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_cc";
            ConfigureUtils.getApi().sendReq(req);
        }
    }

    /**
     * Runs on the main thread; only the "wx_binding" message is acted on and every other message
     * falls through.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil eventUtil) {
        String msg = eventUtil.getMsg();
        switch (msg) {
             /*微信   绑定*/
            case "wx_binding":
                String wechatCode = eventUtil.getData();
                // The token travels in the request parameters, while the code and device type go
                // in the body built by ParameterUtils.
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("token", USER_TOKEN);
                Map<String, Object> map = new HashMap<>();
                map.put("wechatCode", wechatCode);
                map.put("deviceType", "android");
                mPresenter.OnPostNewsRequest("user/bind/wechat", parameter, null, ParameterUtils.putParameter(map), PublicBean.class);
                break;
        }
    }

    @Override
    protected void initData() {
      bind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
          bind();
        }
    }

    /**
     * Re-reads every binding state; the body is an empty map, so the request carries only the
     * token as its parameter.
     */
    private void bind(){
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("token",USER_TOKEN);
        HashMap<String,Object>data=new HashMap<>();
        mPresenter.OnPostNewsRequest("user/bind",parameter,data, ParameterUtils.putParameter(data), BindingBankBean.class);
    }
    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Dispatches on both the result type and the request path, so each response updates only
        // its own part of the screen.
        if (data instanceof BindingBankBean && mUrl== "user/bind"){
            BindingBankBean.DataBean dataBean=((BindingBankBean) data).getData();
            // An isBindBank of 0 shows a blue prompt to bind; any other value shows the card
            // number from the reply.
            if (dataBean.getIsBindBank()==0){
                bankText.setText("去绑定");
                bankText.setTextColor(Color.parseColor("#59B0EF"));
            }else {
                bankText.setText(dataBean.getCardNo());
                bankText.setTextColor(bankTextColors);
            }
            // The same rule applies to WeChat: 0 clears isWxLogin and shows the prompt, and
            // anything else stores the name and avatar for WxBindingActivity and marks the row
            // bound in grey.
            if (dataBean.getIsBindWechat()==0){
                wxText.setTextColor(Color.parseColor("#59B0EF"));
                wxText.setText("去绑定");
                isWxLogin=false;
            }else {
                wechatName = dataBean.getWechatName().toString();
                wechatImgHead=dataBean.getWechatImgHead().toString();
                wxText.setTextColor(Color.parseColor("#999999"));
                wxText.setText("已绑定");
                isWxLogin=true;
            }
        }else if (data instanceof PublicBean && mUrl== "user/bind/wechat"){
            ToastUtil.showToast("绑定成功");
            bind();
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // The code string is parsed as an int, so a non-numeric code throws. Below 20000 the
            // message is toasted, and from 20000 to 39999 it goes into the request_data_error
            // popup (code 30001, for example). Exactly 100000 is toasted, while 40000 to 99999 and
            // anything above 100000 are ignored.
            int code = Integer.parseInt(errorBean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
                return;
            } else if (code < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // If the popup cannot be obtained or is already on screen, its text is left
                // unchanged.
                if (popupWindow == null || popupWindow.isShowing()) return;
                TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                textView.setText(errorBean.getMsg());
                return;
            } else if (code == 100000) {
                ToastUtil.showToast(errorBean.getMsg());
                return;
            }
        }
    }

    /**
     * Failures that arrive without an ErrorBean are ignored here, leaving the rows as they were.
     */
    @Override
    public void RequestError(String msg, String mUrl) {

    }
}
