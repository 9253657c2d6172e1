/*
 * Screen shown while teenager mode is on. The back key is swallowed, so the sure button is the way
 * forward. It opens TeenagerStartActivity with type close, and there the password is checked
 * before the mode is turned off.
 */
package com.aldavio.feature.setting.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;

@Route(group = "setting", path = "/setting/teenager_already")
public class TeenagerAlreadyActivity extends SettingBaseActivity{

    public static final int DEFAULT_VALUE = 0;
    public TextView titleText,rightText;


    @Override
    public final int initLayout() {
        return R.layout.activity_teenager_already;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        titleText = (TextView) findViewById(R.id.title_title);
        rightText = (TextView) findViewById(R.id.title_right);
        // Only the sure button gets a listener. This screen has no back-arrow handler, and
        // onViewClick ignores every other id.
        findViewById(R.id.sure).setOnClickListener(new SettingViewClickListener(this, 2));
        titleText.setText("青少年模");
        rightText.setVisibility(View.GONE);
    }

    @Override
    public final void RequestError(String url, String message) {

    }

    @Override
    public final void RequestErrorBean(Object data, String url) {

    }

    @Override
    public final void RequestSuccess(Object data, String url) {

    }

    public void onViewClick(View v) {
        if(v.getId()==R.id.sure){  //关闭青少年模式
            Bundle bundle =new Bundle();
            bundle.putString("type","close");
            IntentUtil.openActivityWithBundle(TeenagerAlreadyActivity.this, TeenagerStartActivity.class,bundle);
        }
    }

    //屏蔽返回键
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes both the press and the release of the back key before the
        // activity handles them, so back never finishes this screen. Every other key goes to the
        // default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
