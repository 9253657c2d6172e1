/*
 * Uses the same presenter wiring as the plain square fragment, but on a lazy-loading base. It
 * keeps the created loading dialog in a field and returns a fixed primary color id. Unlike the
 * plain variant, onDestroyView is not final here, so subclasses can add teardown as long as they
 * still call super.
 */
package com.aldavio.feature.square.base;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseLazyLoadFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.square.mvp.contract.SquareContract;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;

/**
 * 广场模块基础懒加载Fragment
 */
public abstract class SquareBaseLazyLoadFragment extends BaseLazyLoadFragment<SquarePresenter> implements SquareContract.View {

    /**
     * Holds the dialog from the most recent createLoadingDialog call; each call replaces it.
     */
    public SimpleLoadingDialog squareLoadingDialog;

    @Override
    public final BasePresenter createPresenter() {
        return new SquarePresenter(this);
    }
    
    @Override
    public final ILoadingDialog createLoadingDialog() {
        squareLoadingDialog = new SimpleLoadingDialog(getContext());
        return squareLoadingDialog;
    }
    @Override
    public void onDestroyView() {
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
    @Override
    public final int getPrimaryColorRes() {
        // Returns the resource id directly instead of looking one up by name.
        return R.color.color_commodity_pai;
    }
}
