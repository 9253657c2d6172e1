/*
 * Main-thread task for HomeFragment.downloadFile: tag 0 sets the download size (MB)
 * as the progress dialog's maximum, tag 1 the megabytes received so far as its progress.
 */
package com.aldavio.feature.home.ui;

import android.app.ProgressDialog;

final class ProgressDialogUpdater implements Runnable {
    private final ProgressDialog dialog;
    private final int value;
    private final int tag;

    ProgressDialogUpdater(ProgressDialog dialog, int value, int tag) {
        this.dialog = dialog;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 0) {
            dialog.setMax(value);
        } else if (tag == 1) {
            dialog.setProgress(value);
        }
    }
}
