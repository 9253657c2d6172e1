/*
 * Click dispatcher for the cancel buttons of the wish dialogs (tags 0-3): each closes
 * the dialog it was built with.
 */
package com.aldavio.feature.home.ui;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int tag;

    DismissClickListener(Dialog dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0:
            case 1:
            case 2:
            case 3:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
