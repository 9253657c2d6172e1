/*
 * Gives home-feature activities a shared base built on BaseActivity's hooks. It creates a
 * HomePresenter bound to this view and a SimpleLoadingDialog, and gives fixed answers for theme
 * colors, animations and navigation. Colors and animations are looked up by resource name at
 * runtime. onDestroy cuts the presenter's model and view links before handing over to the base
 * class.
 */
package com.aldavio.feature.home.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.home.mvp.contract.HomeContract;
import com.aldavio.feature.home.mvp.presenter.HomePresenter;

/**
 * HomeBaseActivity
 * 作用: 首页相关Activity的基类
 */
public abstract class HomeBaseActivity extends BaseActivity<HomePresenter>
        implements HomeContract.View {

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public final ILoadingDialog createLoadingDialog() {
        return new SimpleLoadingDialog(this);
    }

    // 实现抽象方法
    @Override
    public final boolean isGuidePage() {
        return false;
    }

    @Override
    public final int getPrimaryColorRes() {
        // getIdentifier returns 0 when this package has no resource with that name and type, so
        // callers get 0 rather than an exception.
        return getResources().getIdentifier("color_commodity_pai", "color", getPackageName());
    }

    @Override
    public final int getTransparentColorRes() {
        return android.R.color.transparent;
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
    public final void navigateToGuideOrMain() {
        // Always opens the /app/guide route and then finishes this activity.
        ARouter.getInstance()
                .build("/app/guide")
                .navigation();
        finish();
    }

    /**
     * 释放View层资源
     */
    @Override
    public void onDestroy() {
        // The references are cleared before super.onDestroy runs, so the base class already sees
        // mPresenter as null.
        if (mPresenter != null) {
            HomePresenter presenter = mPresenter;
            // 释放 Model 层资源
            if (presenter.model != null) {
                presenter.model = null;
            }
            // 释放 View 引用
            presenter.view = null;
            // 释放 Presenter 引用
            mPresenter = null;
        }
        super.onDestroy();
    }

}
