/*
 * Cancel listener of the clear-chat dialog; it keeps the dialog only so it can dismiss it.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Dialog;
import android.view.View;

class ClearChatCancelListener implements View.OnClickListener {
    public ClearChatCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public final Dialog dialog;
}
