/*
 * UI-thread step of a successful IM login on LoginActivity: closes the loading dialog. The screen
 * then moves on when the "im_connect_ready" event reaches LoginActivity.onEvent.
 */
package com.aldavio.feature.login.ui;

public final class ImLoginSuccessRunnable implements Runnable {
    public final LoginActivity activity;

    public ImLoginSuccessRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
    }
}
