/*
 * Handles the first step of changing the bound phone number by verifying the current one. The
 * screen shows the number from the intent. get_vercode posts a token-only request, and its success
 * starts a countdown on that button. The code typed into the widget is posted by change_phone.
 * When that check succeeds, ChangeNewPhoneActivity opens with the same number. Server errors come
 * back through RequestErrorBean.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.VerifyCodeBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.CountDownTimerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.phone_code)
    TextView phoneCode;
    @BindView(R.id.verification_code)
    GjySerialnumberLayout verificationCode;
    @BindView(R.id.get_vercode)
    TextView getVercode;
    /**
     * Kept from initView so the same number can be forwarded to the next screen.
     */
    private String phone;
    /**
     * Filled only by the code widget's listener; it stays null until then, and the submit branch
     * rejects that.
     */
    private String verCode;
    private Map<String, Object> headerMap;
    private Map<String, Object> map;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleContent.setText("更改手机号");
        follow.setVisibility(View.GONE);
        phone=getIntent().getExtras().getString("phone");
        phoneCode.setText(phone);
        verificationCode.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String code) {
                verCode = code;
            }
        });
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object bean, String mUrl) {
        if (bean instanceof VerifyCodeBean && mUrl=="sms/changePhone/getOld") {
            // The 60 s countdown with 1 s ticks starts only after the server replies, unlike the
            // new-number screen, which starts it before posting.
            CountDownTimerUtils.countBgDown(ChangePhoneActivity.this,getVercode,60000,1000);
            ToastUtil.showToast("请注意查收验证码！");
        }else if (bean instanceof VerifyCodeBean && mUrl=="sms/changePhone/oldCheck") {
            // Passes the current number on under the same "phone" key that ChangeNewPhoneActivity
            // reads.
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            // This activity stays open; ChangeNewPhoneActivity finishes it after the number has
            // been changed.
            IntentUtil.overlay(this,ChangeNewPhoneActivity.class,bundle);
        }
    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object bean, String mUrl) {
        if (bean instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) bean;
            int code = Integer.parseInt(errorBean.getCode());
            // Below 20000 shows a toast, and 20000 to 39999 fills the error popup. Codes of 40000
            // or more produce no message on this screen.
            if (code < 20000) {
                //显示吐司对话框
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow pop = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (pop != null && !pop.isShowing()) {
                    TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    textView.setText(errorBean.getMsg());
                }
            }
        }
    }

    @OnClick({R.id.finish_now_page, R.id.get_vercode, R.id.change_phone})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.get_vercode:
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                // The body map is empty, so only the token header goes with this request.
                mPresenter.OnPostNewsRequest("sms/changePhone/getOld", headerMap, map, ParameterUtils.putParameter(map), VerifyCodeBean.class);
                break;
            case R.id.change_phone:
                // Only the code is checked, because the number being verified comes from the
                // intent, not from user input.
                if (StringUtils.isEmpty(verCode)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                headerMap = new HashMap<>();
                headerMap.put("token",USER_TOKEN);
                map = new HashMap<>();
                map.put("code", verCode);
                mPresenter.OnPostNewsRequest("sms/changePhone/oldCheck", headerMap, map, ParameterUtils.putParameter(map), VerifyCodeBean.class);
                break;
        }
    }

}
