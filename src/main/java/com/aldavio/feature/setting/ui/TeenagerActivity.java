/*
 * Entry screen for teenager mode. It sets the title, hides the right title text, and wires the
 * back arrow and the confirm button. Confirm opens TeenagerStartActivity with the extra type set
 * to start, and the six-digit password is entered there.
 */
package com.aldavio.feature.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;

/**
 * 青少年模式
 */
@Route(group = "setting", path = "/setting/teenager")
public class TeenagerActivity extends SettingBaseActivity{

    public static final int DEFAULT_VALUE = 0;
    public TextView titleText, rightText;

    @Override
    public final int initLayout() {
        return R.layout.activity_teenager_mode;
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
        // Index 0 goes to the confirm button and index 1 to the back arrow. onViewClick itself
        // decides by view id, not by this index.
        findViewById(R.id.teenager_confirm).setOnClickListener(new TeenagerClickListener(this, 0));
        findViewById(R.id.title_left).setOnClickListener(new TeenagerClickListener(this, 1));
        titleText.setText("青少年模式");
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
        if(v.getId()==R.id.title_left){ //左侧返回按钮
            AppManager.getInstance().finishActivity(this);
        }else  if(v.getId()==R.id.teenager_confirm){ //开启青少年模式
            // A fresh Bundle is built on each click and carries type=start. TeenagerStartActivity
            // still chooses between enabling and disabling from the server value it loads.
            Bundle bundle =new Bundle();
            bundle.putString("type","start");
            IntentUtil.openActivityWithBundle(TeenagerActivity.this,TeenagerStartActivity.class,bundle);
        }
    }
}
