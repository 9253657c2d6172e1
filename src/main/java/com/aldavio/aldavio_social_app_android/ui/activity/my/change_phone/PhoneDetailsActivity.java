/*
 * Shows the bound phone number in full and offers a way to change it. The number arrives as the
 * "phone" extra and is kept so the change button can forward it to ChangePhoneActivity; this
 * screen makes no network requests.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;

public class PhoneDetailsActivity extends BaseActivity {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.phone_code)
    TextView phoneCode;
    private String phone;//手机号
    @Override
    protected int initLayout() {
        return R.layout.activity_phone_details;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        titleContent.setText("手机绑定");
        follow.setVisibility(View.GONE);
        // Requires the starting intent to carry extras; if the "phone" key is absent, getString
        // yields null and the text shows empty.
        phone = getIntent().getExtras().getString("phone");
        phoneCode.setText(phone);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.finish_now_page,R.id.change_phone})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.change_phone:
                // Forwards the same number unchanged.
                Bundle bundle=new Bundle();
                bundle.putString("phone",phone);
                 IntentUtil.overlay(this,ChangePhoneActivity.class,bundle);
                break;
        }
    }

    /**
     * Empty because this screen never issues a request.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }
}
