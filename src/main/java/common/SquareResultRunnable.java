/*
 * Delivers one SquarePresenter result to its view once posted to the main thread: kind 1 a success,
 * kind 0 an error bean. A view detached by then gets nothing.
 */
package common;

import com.aldavio.feature.square.mvp.contract.SquareContract;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;

public final class SquareResultRunnable implements Runnable {
    private final SquarePresenter presenter;
    private final Object result;
    private final String url;
    private final int kind;

    public SquareResultRunnable(SquarePresenter presenter, Object result, String url, int kind) {
        this.presenter = presenter;
        this.result = result;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        SquareContract.View view = presenter.view;
        if (view == null) {
            return;
        }
        if (kind == 1) {
            view.RequestSuccess(result, url);
        } else {
            view.RequestErrorBean(result, url);
        }
    }
}
