/*
 * Hands a SettingPresenter's reply to its view once posted: tag 0 delivers a success through
 * RequestSuccess, tag 1 an error body through RequestErrorBean. Nothing happens once the screen
 * has let go of the presenter (view null).
 */
package callback;

import com.aldavio.feature.setting.mvp.contract.SettingContract;
import com.aldavio.feature.setting.mvp.presenter.SettingPresenter;

public final class SettingResultRunnable implements Runnable {
    public final SettingPresenter presenter;
    public final Object data;
    public final String url;
    public final int tag;

    public SettingResultRunnable(SettingPresenter presenter, Object data, String url, int tag) {
        this.presenter = presenter;
        this.data = data;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public final void run() {
        SettingContract.View view = presenter.view;
        if (view == null) {
            return;
        }
        switch (tag) {
            case 0:
                view.RequestSuccess(data, url);
                break;
            case 1:
                view.RequestErrorBean(data, url);
                break;
            default:
                break;
        }
    }
}
