/*
 * Runs the entry page for teen mode. It shows a fixed title and hides the follow view. A tap on
 * tv_start opens TeenagerStartActivity and passes a bundle whose "type" is "start". The back
 * control closes the page through AppManager. The request callbacks are empty, so this page sends
 * no requests of its own.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;

public class TeenagerActivity extends BaseActivity {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;

    @Override
    protected int initLayout() {
        return R.layout.activity_teenager;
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
     * Only these two ids are bound to this handler. Any other id falls through the switch without
     * effect.
     */
    @OnClick({R.id.finish_now_page,R.id.tv_start})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tv_start:
                // A fresh Bundle is built on every tap and handed to IntentUtil.overlay together
                // with the target class.
                Bundle bundle = new Bundle();
                bundle.putString("type", "start");
                IntentUtil.overlay(this, TeenagerStartActivity.class, bundle);
                break;
        }
    }
}
