/*
 * Fragment counterpart of the profile base activity. It creates a ProfilePresenter bound to this
 * fragment and builds a loading dialog only while attached. It clears the presenter's model and
 * view when the view is destroyed.
 */
package com.aldavio.feature.profile.base;

import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.profile.mvp.contract.ProfileContract;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile模块Fragment基类
 * 使用模块特定的Presenter和LoadingDialog
 */
public abstract class ProfileBaseFragment extends com.aldavio.core.base.ui.BaseFragment<ProfilePresenter> implements ProfileContract.View {
    
    @Override
    public final ILoadingDialog createLoadingDialog() {
        // Returns null when the fragment has no context, for example after detaching, so callers
        // must handle a missing dialog.
        return getContext() == null ? null : new SimpleLoadingDialog(getContext());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public final int getPrimaryColorRes() {
        return android.R.color.white;
    }
    
    @Override
    public final void onDestroyView() {
        // Runs before super.onDestroyView and sets presenter to null. Any later access in this
        // fragment therefore sees no presenter.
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
     * Empty handler so EventBus accepts registration even when a subclass declares no subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil util) {}
}
