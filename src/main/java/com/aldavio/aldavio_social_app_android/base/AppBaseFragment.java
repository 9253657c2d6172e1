/*
 * Fragment counterpart of the app's activity base. It creates a MyPresenter bound to the fragment,
 * builds an XUI loading dialog from the fragment's context, and on destroy detaches the presenter
 * from its model and view before the base teardown runs. Its overrides are final, so subclasses
 * cannot replace this wiring.
 */
package com.aldavio.aldavio_social_app_android.base;

import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.presenter.MyPresenter;

public abstract class AppBaseFragment extends BaseFragment<MyPresenter> implements MyContract.IView {

    @Override
    public final BasePresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public final ILoadingDialog createLoadingDialog() {
        // getContext() is null while the fragment is not attached, so no dialog is built and null
        // is returned.
        if (getContext() == null) return null;
        return new XuiLoadingDialogAdapter(getContext());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
    }

    @Override
    public final void onDestroy() {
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
