/*
 * Base activity for profile screens that creates a ProfilePresenter bound to this activity and a
 * SimpleLoadingDialog. Its colour and animation resources are looked up by name at runtime. On
 * destroy it clears the presenter's model and view before the base class tears down. Subclasses
 * cannot override the final hooks.
 */
package com.aldavio.feature.profile.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.profile.mvp.contract.ProfileContract;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile模块Activity基类
 * 使用模块特定的Presenter和LoadingDialog
 */
public abstract class ProfileBaseActivity extends BaseActivity<ProfilePresenter> implements ProfileContract.View {
    
    @Override
    public final ILoadingDialog createLoadingDialog() {
        return new SimpleLoadingDialog(this);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }
    
    @Override
    public final void navigateToGuideOrMain() {
        // Opens the "/app/guide" route through ARouter, then finishes this activity so it leaves
        // the back stack.
        ARouter.getInstance().build("/app/guide").navigation();
        this.finish();
    }
    
    @Override
    public final int getPrimaryColorRes() {
        // getIdentifier returns 0 when no resource has this name and type in the app package, so
        // callers may receive 0 instead of a valid id.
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
    public final int getTransparentColorRes() {
        return android.R.color.transparent;
    }
    
    @Override
    public final boolean isGuidePage() {
        return false;
    }
    
    @Override
    public void onDestroy() {
        // Dropping the model and view references lets the presenter hold no links back to this
        // activity once it is destroyed. This runs before super.onDestroy.
        if (mPresenter != null) {
            ProfilePresenter presenter = mPresenter;
            if (presenter.model != null) {
                presenter.model = null;
            }
            presenter.view = null;
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil util) {}
}
