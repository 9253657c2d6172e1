/*
 * Message settings screen with two switches, one for message sound and one for vibration. initView
 * restores both switches from stored booleans, then attaches MessageSoundSwitchListener and
 * MessageVibrateSwitchListener. The back arrow finishes the screen through onViewClick. On destroy
 * the screen calls MediaUtil.release and cancels vibration.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.MediaUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.VibrateUtil;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;

/**
 * 消息设置
 */
@Route(group = "setting", path = "/setting/setting_message")
public class SettingMessageActivity extends SettingBaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextView titleText, rightText;
    public Switch soundSwitch, vibrateSwitch;

    @Override
    public final int initLayout() {
        return R.layout.activity_setting_message;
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
        
        soundSwitch = (Switch) findViewById(R.id.sound_switch);
        vibrateSwitch = (Switch) findViewById(R.id.vibrate_switch);
        findViewById(R.id.title_left).setOnClickListener(new SettingViewClickListener(this, 1));
        titleText.setText("消息设置");
        rightText.setVisibility(View.GONE);
        
        // 初始化开关状态
        boolean soundEnabled = SpUtil.getBoolean(this, "message_sound_enabled");
        boolean vibrateEnabled = SpUtil.getBoolean(this, "message_vibrate_enabled");
        soundSwitch.setChecked(soundEnabled);
        vibrateSwitch.setChecked(vibrateEnabled);
        
        soundSwitch.setOnCheckedChangeListener(new MessageSoundSwitchListener(this));
        
        vibrateSwitch.setOnCheckedChangeListener(new MessageVibrateSwitchListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so media held by MediaUtil is released and any ongoing vibration
        // stops when this screen closes, whatever the switch states are.
        MediaUtil.release();
        VibrateUtil.cancelVibrate(this);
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
        if(v.getId()==R.id.title_left){//左侧返回按钮
            AppManager.getInstance().finishActivity(this);
        }
    }
}
