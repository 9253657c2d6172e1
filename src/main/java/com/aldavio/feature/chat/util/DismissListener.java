/*
 * Dismiss listener of the chat-card offer dialogs (tag 0 the first offer, 1 the second): stops the
 * shared countdown so it no longer writes into the closed dialog.
 */
package com.aldavio.feature.chat.util;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {
    public final int tag;

    public DismissListener(int tag) {
        this.tag = tag;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (ChatParameterUtils.countDownTimer != null) {
            ChatParameterUtils.countDownTimer.cancel();
            ChatParameterUtils.countDownTimer = null;
        }
    }
}
