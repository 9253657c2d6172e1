/*
 * Dismissal of ProfileParameterUtils' VIP offer dialogs (tag 0 the first offer, 1 the second):
 * the dialog's countdown stops with it.
 */
package com.aldavio.feature.profile.util;

import android.content.DialogInterface;

public final class OfferDialogDismissListener implements DialogInterface.OnDismissListener {
    public final int tag;

    public OfferDialogDismissListener(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (ProfileParameterUtils.countDownTimer != null) {
            ProfileParameterUtils.countDownTimer.cancel();
            ProfileParameterUtils.countDownTimer = null;
        }
    }
}
