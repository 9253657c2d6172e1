/*
 * Base activity that binds every chat screen to a ChatPresenter built with the activity as its
 * view. It keeps the loading dialog the base class asks for, and looks up colour and animation
 * resources by name in the running app's package. In onCreate it stores an application context in
 * Global.appContext. In onDestroy it cuts the presenter's links to model and view before the base
 * teardown runs.
 */
package com.aldavio.feature.chat.base;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.chat.mvp.contract.ChatContract;
import com.aldavio.feature.chat.mvp.presenter.ChatPresenter;
import com.aldavio.feature.chat.vioce.Global;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * chat 模块 Activity 基类，封装 MVP 绑定与通用加载行为。
 */
public abstract class ChatBaseActivity extends BaseActivity<ChatPresenter> implements ChatContract.View {

    /**
     * Assigned only when the base class calls createLoadingDialog, so it stays null until then.
     */
    public SimpleLoadingDialog loadingDialog;

    @Override
    public final BasePresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public final ILoadingDialog createLoadingDialog() {
        return loadingDialog = new SimpleLoadingDialog(this);
    }

    @Override
    public final int getPrimaryColorRes() {
        // getIdentifier resolves the name at runtime against getPackageName() and returns 0 when
        // no resource has that name and type.
        return getResources().getIdentifier("color_commodity_pai", "color", getPackageName());
    }

    @Override
    public final int getEnterAnimRes() {
        return getResources().getIdentifier("anim_in", "anim", getPackageName());
    }

    @Override
    public final int getExitAnimRes() {
        return getResources().getIdentifier("anim_out", "anim", getPackageName());
    }

    @Override
    public final boolean isGuidePage() {
        return false;
    }

    /**
     * Opens the guide route, then finishes this activity so that Back does not return to it.
     */
    @Override
    public final void navigateToGuideOrMain() {
        ARouter.getInstance().build("/app/guide").navigation();
        finish();
    }

    /**
     * Empty main-thread EventBus handler; subclasses override it to react to BaseEvent.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
    }

    @Override
    public final int getTransparentColorRes() {
        return android.R.color.transparent;
    }

    /**
     * Final, so subclasses cannot replace this setup; only the stored context is added after the
     * base onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        if (applicationContext != null) {
            // Prefers the application context's own getApplicationContext(), and falls back to the
            // first one when that returns null.
            Global.appContext = applicationContext.getApplicationContext() != null ? applicationContext.getApplicationContext() : applicationContext;
        }
    }

    @Override
    public void onDestroy() {
        // 释放 Presenter 持有的引用
        if (mPresenter != null) {
            // The cast holds because createPresenter always returns a ChatPresenter.
            ChatPresenter chatPresenter = mPresenter;
            if (chatPresenter.model != null) {
                chatPresenter.model = null;
            }
            chatPresenter.view = null;
            mPresenter = null;
        }
        // super runs last, after the presenter has released the view and model and the field has
        // been cleared.
        super.onDestroy();
    }
}
