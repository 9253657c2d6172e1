/*
 * Shows the bound phone number passed in the "phone" extra. On submit, it passes the same number
 * to ChangePhoneActivity to start the change flow. It makes no network requests, so its presenter
 * callbacks are empty.
 */
package com.aldavio.feature.setting.ui.change_phone;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;

@Route(path = "/setting/phone/details", group = "setting")
public class PhoneDetailsActivity extends SettingBaseActivity {

    public TextView titleView;
    public TextView subtitleView;
    public TextView phoneView;

    public String phoneNumber;

    @Override public final int initLayout() {
        return R.layout.setting_activity_phone_details;
    }

    @Override public final void presenter() {

    }

    @Override public final void initData() {

    }

    @Override public final void initView() {
        titleView = (TextView) findViewById(R.id.week_common_title_textview);
        subtitleView = (TextView) findViewById(R.id.week_common_subtitle_tv);
        phoneView = (TextView) findViewById(R.id.tv_current_phone);

        findViewById(R.id.week_common_return_view).setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_submit).setOnClickListener(this::onViewClick);

        titleView.setText("手机绑定");
        subtitleView.setVisibility(View.GONE);

        // A missing bundle or a missing number closes the screen at once, before any submit can
        // happen.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        phoneNumber = bundle.getString("phone");
        if (phoneNumber != null) {
            phoneView.setText(phoneNumber);
        } else {
            phoneView.setText("");
            finish();
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.week_common_return_view) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.btn_submit) {
            // Opens the old-number check with the "phone" extra that ChangePhoneActivity needs,
            // since that screen closes without it.
            if (phoneNumber != null) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phoneNumber);
                IntentUtil.openActivityWithBundle(this, ChangePhoneActivity.class, bundle);
            }
        }
    }

    @Override public final void RequestError(String url, String message) {

    }

    @Override public final void RequestErrorBean(Object data, String tag) {

    }

    @Override public final void RequestSuccess(Object data, String tag) {

    }
}
