/*
 * Cancel handler for the prop chooser that only dismisses the dialog, skipping a null one, and
 * sends no request.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

class PropDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public PropDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
