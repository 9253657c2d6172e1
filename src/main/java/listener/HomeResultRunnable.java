/*
 * Delivers one HomePresenter result to its view once posted to the main thread: tag 1 a success,
 * tag 0 an error bean. A view detached by then gets nothing.
 */
package listener;

import com.aldavio.feature.home.mvp.contract.HomeContract;
import com.aldavio.feature.home.mvp.presenter.HomePresenter;

public final class HomeResultRunnable implements Runnable {
    private final HomePresenter presenter;
    private final Object result;
    private final String url;
    private final int tag;

    public HomeResultRunnable(HomePresenter presenter, Object result, String url, int tag) {
        this.presenter = presenter;
        this.result = result;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public void run() {
        HomeContract.View view = presenter.view;
        if (view == null) {
            return;
        }
        if (tag == 1) {
            view.RequestSuccess(result, url);
        } else {
            view.RequestErrorBean(result, url);
        }
    }
}
