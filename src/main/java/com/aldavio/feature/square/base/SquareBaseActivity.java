/*
 * Gives every square screen a SquarePresenter with the activity as its view, a loading dialog kept
 * in a field, and fixed answers for styling and navigation. Animation and primary color resource
 * ids are looked up by name at run time. onDestroy cuts the presenter's links to its model and
 * view before the base class tears down.
 */
package com.aldavio.feature.square.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.square.mvp.contract.SquareContract;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;

/**
 * 广场模块基础Activity
 */
public abstract class SquareBaseActivity extends BaseActivity<SquarePresenter> implements SquareContract.View {
    
    /**
     * Set only when the base class calls createLoadingDialog, so it is null until then.
     */
    public SimpleLoadingDialog loadingDialog;
    
    @Override
    public final BasePresenter createPresenter() {
        return new SquarePresenter(this);
    }
    
    @Override
    public final ILoadingDialog createLoadingDialog() {
        loadingDialog = new SimpleLoadingDialog(this);
        return loadingDialog;
    }
    
    @Override
    public final boolean isGuidePage() {
        return false; // 默认不是引导页
    }
    
    @Override
    public final void navigateToGuideOrMain() {
        ARouter.getInstance().build("/app/guide").navigation();
        // Finishing after the navigation call takes this activity off the back stack, so back does
        // not return here.
        finish();
    }
    
    @Override
    public final int getTransparentColorRes() {
        return android.R.color.transparent;
    }
    
    @Override
    public final int getEnterAnimRes() {
        // getIdentifier returns 0 when this package has no resource of that name and type; the two
        // lookups below behave the same way.
        return getResources().getIdentifier("anim_in", "anim", getPackageName());
    }

    @Override
    public final int getPrimaryColorRes() {
        return getResources().getIdentifier("color_commodity_pai", "color", getPackageName());
    }

    @Override
    public final int getExitAnimRes() {
        return getResources().getIdentifier("anim_out", "anim", getPackageName());
    }
    
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            SquarePresenter presenter = mPresenter;
            // 释放 presenter 持有的引用
            if (presenter.model != null) {
                presenter.model = null;
            }
            // Clearing view and model before super.onDestroy leaves the presenter with no
            // reference to this activity.
            presenter.view = null;
            mPresenter = null;
        }
        super.onDestroy();
    }
}
