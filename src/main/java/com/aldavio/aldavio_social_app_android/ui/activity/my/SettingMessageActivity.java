/*
 * Runs a message-settings page whose two switches give immediate feedback when tapped. Turning the
 * first switch on plays a ring through MediaUtil, and turning it off stops the ring. Turning the
 * second switch on vibrates through VibrateUtil, and turning it off cancels the vibration.
 * SettingMessageActivity_ViewBinding fills the annotated fields and routes the three clickable ids
 * to onViewClick. The request callbacks are empty, so the page sends no network requests.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.MediaUtil;
import com.aldavio.core.base.util.VibrateUtil;

public class SettingMessageActivity extends BaseActivity {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.switch2)
    Switch switch2;

    @Override
    protected int initLayout() {
        return R.layout.activity_setting_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The follow view in the title bar is hidden, so only the title text and the back control
        // stay visible.
        titleContent.setText("消息设置");
        follow.setVisibility(View.GONE);
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    /**
     * Any click whose id is not one of these three falls through the switch and does nothing.
     */
    @OnClick({R.id.finish_now_page, R.id.switch1, R.id.switch2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.switch1:
                // A Switch toggles itself before its click listener runs, so isChecked already
                // holds the new state: true means the user has just turned it on.
                if (switch1.isChecked()) {
                    MediaUtil.playRing(this);
                } else {
                    MediaUtil.stopRing();
                }
                break;
            case R.id.switch2:
                if (switch2.isChecked()) {
                    VibrateUtil.vibrate(this, 200L);
                } else {
                    VibrateUtil.virateCancle(this);
                }
                break;
        }
    }
}
