/*
 * Posted by SquarePresenter.RequestError: tag 6 hands the error text and request tag to the square
 * view's RequestError, unless the view has already let go of the presenter.
 */
package com.aldavio.feature.setting.ui;

import com.aldavio.feature.square.mvp.contract.SquareContract;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;

public final class SquareErrorRunnable implements Runnable {
    public final int tag;
    public final Object host;
    public final Object message;
    public final Object requestTag;

    public SquareErrorRunnable(int tag, Object host, Object message, Object requestTag) {
        this.tag = tag;
        this.host = host;
        this.message = message;
        this.requestTag = requestTag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 6: {
                SquareContract.View view = ((SquarePresenter) host).view;
                if (view != null) {
                    view.RequestError((String) message, (String) requestTag);
                }
                break;
            }
            default:
                break;
        }
    }
}
