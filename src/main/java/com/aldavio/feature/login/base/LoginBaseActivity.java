/*
 * Gives every login screen the same setup: a new LoginPresenter, a SimpleLoadingDialog, brand
 * colour and animation resources looked up by name in the host app's package, and a jump to the
 * guide route. Most hooks are final, so subclasses can't override them. onDestroy clears presenter
 * links before the base teardown runs.
 */
package com.aldavio.feature.login.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.login.mvp.contract.LoginContract;
import com.aldavio.feature.login.mvp.presenter.LoginPresenter;

/**
 * Login模块基础Activity
 * 提供Login模块专用的功能和配置
 */
public abstract class LoginBaseActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Keeps the concrete dialog built in createLoadingDialog, so subclasses can use its own type
     * and not just ILoadingDialog.
     */
    public SimpleLoadingDialog loadingDialog;

    @Override
    public final ILoadingDialog createLoadingDialog() {
        loadingDialog = new SimpleLoadingDialog(this);
        return loadingDialog;
    }

    @Override
    public final LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    // ==================== Login模块专用配置 ====================

    /**
     * Login模块主色调 - 使用主项目的品牌色
     */
    @Override
    public final int getPrimaryColorRes() {
        // Found by name at runtime, so the module needs no compile-time link to the app's
        // resource; getIdentifier returns 0 when the app has no such resource.
        return getResources().getIdentifier("color_commodity_pai", "color", getPackageName());
    }

    /**
     * Login模块使用滑动动画 - 使用主项目的动画资源
     */
    @Override
    public final int getEnterAnimRes() {
        return getResources().getIdentifier("anim_in", "anim", getPackageName());
    }

    @Override
    public final int getExitAnimRes() {
        return getResources().getIdentifier("anim_out", "anim", getPackageName());
    }

    /**
     * Login模块不是引导页
     */
    @Override
    public final boolean isGuidePage() {
        return false;
    }

    /**
     * 透明色
     */
    @Override
    public final int getTransparentColorRes() {
        // 直接返回系统透明色
        return android.R.color.transparent;
    }

    // ==================== Login模块专用方法 ====================

    /**
     * 跳转到引导页
     */
    @Override
    public final void navigateToGuideOrMain() {
        // 使用ARouter跳转到引导页
        ARouter.getInstance().build("/app/guide").navigation();
        // finish() takes this activity off the back stack, so pressing back from the guide does
        // not return here.
        finish();
    }

    @Override
    public void onDestroy() {
        // 释放MVP引用，避免内存泄漏
        if (mPresenter != null) {
            // 清除Model引用
            if (mPresenter.model != null) {
                mPresenter.model = null;
            }
            // 清除View引用
            mPresenter.view = null;
            // 清除Presenter引用
            mPresenter = null;
        }
        // Runs after the presenter links are cleared, so any base teardown that reads mPresenter
        // sees null.
        super.onDestroy();
    }
}
