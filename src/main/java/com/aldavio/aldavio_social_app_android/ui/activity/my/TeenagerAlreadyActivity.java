/*
 * Shows the page that appears once teen mode is on. The only bound control is tv_close, which
 * opens TeenagerStartActivity and passes a bundle whose "type" is "close". Presses of the back key
 * are swallowed, so the user cannot leave this page with back. The request callbacks are empty.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.util.IntentUtil;

public class TeenagerAlreadyActivity extends BaseActivity {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;

    @Override
    protected int initLayout() {
        return R.layout.activity_teenager_already;
    }

    @Override
    protected void initView() {
        titleContent.setText("青少年模式");
        follow.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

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
     * Unlike the sibling pages, no finish_now_page handler is bound here, so tv_close is the only
     * way forward.
     */
    @OnClick({R.id.tv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                Bundle bundle = new Bundle();
                bundle.putString("type", "close");
                IntentUtil.overlay(this, TeenagerStartActivity.class, bundle);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes both the down and up events of the back key, so the default back
        // handling never runs. Every other key goes to the normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
