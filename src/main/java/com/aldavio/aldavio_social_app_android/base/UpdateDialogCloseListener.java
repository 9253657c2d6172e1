/*
 * Closes the dialog it was built with when the view it is set on is clicked.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.app.Dialog;
import android.view.View;

/**
 * "Later" button of AppUpdateHelper's update dialog: closes the dialog.
 */
final class UpdateDialogCloseListener implements View.OnClickListener {

    private final Dialog dialog;

    UpdateDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null dialog, or one that is no longer showing, is left alone, so repeated clicks do
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
