/*
 * Cancel button of BalanceHomeActivity's verification dialog (tag 1): closes the dialog.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int tag;

    public DialogCancelListener(Dialog dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
