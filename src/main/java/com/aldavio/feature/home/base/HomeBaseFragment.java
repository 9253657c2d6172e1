/*
 * Fragment counterpart of the home base activity. It binds a HomePresenter to this view, builds a
 * loading dialog from the current context, and on destroy clears the presenter's model and view
 * before the base class runs.
 */
package com.aldavio.feature.home.base;

import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.home.mvp.contract.HomeContract;
import com.aldavio.feature.home.mvp.presenter.HomePresenter;

/**
 * HomeBaseFragment
 * 作用: 首页相关Fragment的基类
 */
public abstract class HomeBaseFragment extends BaseFragment<HomePresenter>
        implements HomeContract.View {

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * Returns null when the fragment has no context, so callers of createLoadingDialog must cope
     * with a missing dialog.
     */
    @Override
    public final ILoadingDialog createLoadingDialog() {
        // 安全地创建LoadingDialog，确保getContext()不为null
        return getContext() != null ? new SimpleLoadingDialog(getContext()) : null;
    }

    @Override
    public final int getPrimaryColorRes() {
        // Looked up by name, as the home activities do; 0 when this package has no such color.
        return getResources().getIdentifier("color_commodity_pai", "color", requireContext().getPackageName());
    }

    @Override
    public final void onDestroy() {
        if (presenter != null) {
            HomePresenter homePresenter = (HomePresenter) presenter;
            // 释放 Model 层资源
            if (homePresenter.model != null) {
                homePresenter.model = null;
            }
            // 释放 View 引用
            homePresenter.view = null;
            // 释放 Presenter 引用
            this.presenter = null;
        }
        super.onDestroy();
    }

}
