/*
 * Gives every settings screen a shared base. It creates a SettingPresenter bound to the activity,
 * looks up the theme color and the enter and exit animations by resource name, and supplies a
 * SimpleLoadingDialog. Leaving goes to the guide route. onDestroy cuts the presenter's model and
 * view links before the superclass runs, so the presenter no longer holds this activity
 * afterwards.
 */
package com.aldavio.feature.setting.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.setting.mvp.contract.SettingContract;
import com.aldavio.feature.setting.mvp.presenter.SettingPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【设置模块基础 Activity】
 */
public abstract class SettingBaseActivity extends BaseActivity<SettingPresenter> 
        implements SettingContract.View {

    @Override
    public final BasePresenter createPresenter() {
        // Hands this activity to the presenter; onDestroy later clears that presenter's view and
        // model fields.
        return new SettingPresenter(this);
    }

    @Override
    public final int getPrimaryColorRes() {
        // Resolved by name at runtime, so a missing resource yields 0 rather than a build error;
        // both animation getters below work the same way.
        return this.getResources().getIdentifier("color_commodity_pai", "color", this.getPackageName());
    }

    @Override
    public final int getEnterAnimRes() {
        return this.getResources().getIdentifier("anim_in", "anim", this.getPackageName());
    }

    @Override
    public final int getExitAnimRes() {
        return this.getResources().getIdentifier("anim_out", "anim", this.getPackageName());
    }

    @Override
    public final int getTransparentColorRes() {
        return android.R.color.transparent;
    }

    @Override
    public final boolean isGuidePage() {
        return false;
    }

    /**
     * Not final, so subclasses can override it to react to EventUtil events on the main thread;
     * the base does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
    }

    @Override
    public final ILoadingDialog createLoadingDialog() {
        SimpleLoadingDialog dialog = new SimpleLoadingDialog(this);
        // Kept in the public field as well as returned, so subclasses reach the same dialog
        // instance.
        this.loadingDialog = dialog;
        return dialog;
    }

    @Override
    public void onDestroy() {
        if (this.mPresenter != null) {
            // Release the presenter's references before the activity goes away
            SettingPresenter presenter = this.mPresenter;
            if (presenter.model != null) {
                presenter.model = null;
            }
            presenter.view = null;
            this.mPresenter = null;
        }
        // Runs only after the presenter is detached, so the superclass sees mPresenter as null.
        super.onDestroy();
    }

    @Override
    public final void navigateToGuideOrMain() {
        // Opens the "/app/guide" route through ARouter, then finishes this activity so it leaves
        // the back stack.
        ARouter.getInstance().build("/app/guide").navigation();
        this.finish();
    }

    public SimpleLoadingDialog loadingDialog;
}
