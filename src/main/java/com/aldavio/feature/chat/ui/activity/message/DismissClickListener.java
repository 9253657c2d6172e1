/*
 * Closes a dialog of the chat screen (tag 0: a cancel button, tag 1: a confirm button).
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int tag;

    public DismissClickListener(Dialog dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
