/*
 * Applies the same presenter, loading-dialog and teardown wiring as the plain fragment base to the
 * lazy-loading fragment base, and adds the app's primary color. Every override is final.
 */
package com.aldavio.aldavio_social_app_android.base;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseLazyLoadFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.presenter.MyPresenter;

public abstract class AppBaseLazyLoadFragment extends BaseLazyLoadFragment<MyPresenter> implements MyContract.IView {

    @Override
    public final int getPrimaryColorRes() {
        return R.color.color_commodity_pai;
    }

    @Override
    public final ILoadingDialog createLoadingDialog() {
        if (getContext() == null) return null;
        return new XuiLoadingDialogAdapter(getContext());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MyPresenter(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
    }

    @Override
    public final void onDestroy() {
        // The cast relies on createPresenter here only returning a MyPresenter. Model and view are
        // cleared and the field is nulled before super.onDestroy, so the base class sees no
        // presenter during its own teardown.
        if (presenter != null) {
            MyPresenter myPresenter = (MyPresenter) presenter;
            if (myPresenter.model != null) {
                myPresenter.model = null;
            }
            myPresenter.view = null;
            presenter = null;
        }
        super.onDestroy();
    }
}
