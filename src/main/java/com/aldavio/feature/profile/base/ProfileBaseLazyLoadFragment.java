/*
 * Lazy-loading variant of the profile base fragment. It uses the same presenter and loading-dialog
 * wiring and a fixed white primary colour. Unlike the plain fragment base, onDestroyView is not
 * final. Subclasses may override it but must call super to clear the presenter.
 */
package com.aldavio.feature.profile.base;

import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseLazyLoadFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.profile.mvp.contract.ProfileContract;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile模块懒加载Fragment基类
 * 使用模块特定的Presenter和LoadingDialog
 */
public abstract class ProfileBaseLazyLoadFragment extends com.aldavio.core.base.ui.BaseLazyLoadFragment<ProfilePresenter> implements ProfileContract.View {
    
    @Override
    public final ILoadingDialog createLoadingDialog() {
        // Gives null while the fragment is not attached to a context.
        return getContext() == null ? null : new SimpleLoadingDialog(getContext());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }
    
    @Override
    public final int getPrimaryColorRes() {
        // Returns a framework colour, so no lookup in the app package is needed.
        return android.R.color.white;
    }

    @Override
    public void onDestroyView() {
        // Clears the model and view links and drops the presenter before the base view teardown
        // runs.
        if (presenter != null) {
            ProfilePresenter profilePresenter = (ProfilePresenter) presenter;
            if (profilePresenter.model != null) {
                profilePresenter.model = null;
            }
            profilePresenter.view = null;
            presenter = null;
        }
        super.onDestroyView();
    }

    /**
     * Present so EventBus registration does not fail for subclasses without their own subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil util) {}
}
