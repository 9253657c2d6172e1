/*
 * Adapts an IM OnBase callback so that either outcome runs the supplied AfterSaveRunnable; the
 * error code, message and result data are all ignored.
 */
package com.aldavio.feature.login.ui;

import io.openim.android.sdk.listener.OnBase;

class SelfInfoUpdateCallback implements OnBase<String> {
    public final Runnable afterSaveRunnable;

    public SelfInfoUpdateCallback(String s, String s2, AfterSaveRunnable runnable) {
        this.afterSaveRunnable = runnable;
    }

    @Override
    public void onError(int code, String error) {
        this.afterSaveRunnable.run();
    }

    @Override
    public void onSuccess(String data) {
        this.afterSaveRunnable.run();
    }
}
