/*
 * Base activity for the room screens, with the loading dialog, presenter, colors, guide navigation
 * and transition animations fixed as final overrides. Subclasses only supply their own content.
 * The presenter it creates is a RoomPresenter with this activity as its view, and onDestroy undoes
 * that pairing before the base teardown runs.
 */
package com.aldavio.feature.room.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.room.mvp.contract.RoomContract;
import com.aldavio.feature.room.mvp.model.RoomModel;
import com.aldavio.feature.room.mvp.presenter.RoomPresenter;

/**
 * Room 模块 Activity 基类。
 */
public abstract class RoomBaseActivity extends BaseActivity<RoomPresenter> implements RoomContract.View {

    @Override
    public final ILoadingDialog createLoadingDialog() {
        return new SimpleLoadingDialog(this);
    }

    /**
     * onDestroy casts mPresenter to RoomPresenter. That cast holds because this method is final
     * and always builds one.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new RoomPresenter(this);
    }

    /**
     * Setting the presenter's model to null makes later RoomPresenter.request calls do nothing.
     * Clearing view and mPresenter drops the references back to this activity, and all of this
     * happens before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        RoomPresenter roomPresenter = mPresenter;
        if (roomPresenter != null) {
            RoomModel roomModel = roomPresenter.model;
            if (roomModel != null) {
                roomModel = null;
                roomPresenter.model = roomModel;
            }
            roomPresenter.view = null;
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * The color is looked up by name at runtime, and getIdentifier returns 0 when the package has
     * no such resource; the two animation getters behave the same way.
     */
    @Override
    public final int getPrimaryColorRes() {
        return getResources().getIdentifier("color_commodity_pai", "color", getPackageName());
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
     * This always routes to the guide page and then closes the activity, whatever screen it is
     * called from.
     */
    @Override
    public final void navigateToGuideOrMain() {
        ARouter.getInstance().build("/app/guide").navigation();
        finish();
    }

    @Override
    public final int getEnterAnimRes() {
        return getResources().getIdentifier("anim_in", "anim", getPackageName());
    }

    @Override
    public final int getExitAnimRes() {
        return getResources().getIdentifier("anim_out", "anim", getPackageName());
    }
}
