/*
 * Click dispatcher. Tag 4: the close button of EmotionListDetailsActivity's share
 * dialog closes that dialog.
 */
package com.aldavio.feature.square.ui.emotion;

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
        if (tag == 4) {
            dialog.dismiss();
        }
    }
}
