/*
 * Binds each square fragment to a new SquarePresenter, with the fragment as its view, and hands
 * out a fresh loading dialog on request without keeping it. In onDestroyView it detaches the
 * presenter's model and view before the base class runs.
 */
package com.aldavio.feature.square.base;

import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.square.mvp.contract.SquareContract;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;

/**
 * 广场模块基础Fragment
 */
public abstract class SquareBaseFragment extends BaseFragment<SquarePresenter> implements SquareContract.View {

    @Override
    public final BasePresenter createPresenter() {
        return new SquarePresenter(this);
    }
    
    @Override
    public final ILoadingDialog createLoadingDialog() {
        // Relies on getContext(), so it needs the fragment to be attached to get a non-null
        // context.
        return new SimpleLoadingDialog(getContext());
    }
    @Override
    public final void onDestroyView() {
        if (presenter != null) {
            SquarePresenter squarePresenter = (SquarePresenter) presenter;
            // 释放 presenter 持有的引用
            if (squarePresenter.model != null) {
                squarePresenter.model = null;
            }
            squarePresenter.view = null;
            presenter = null;
        }
        super.onDestroyView();
    }
    
}
