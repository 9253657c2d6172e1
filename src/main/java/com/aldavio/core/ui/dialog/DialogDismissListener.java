/*
 * Close button of the accost picker (0) and of the Douyin (1, 2) and Kuaishou (3, 4) share cards:
 * dismisses the dialog it was given.
 */
package com.aldavio.core.ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int tag;

    public DialogDismissListener(Dialog dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
