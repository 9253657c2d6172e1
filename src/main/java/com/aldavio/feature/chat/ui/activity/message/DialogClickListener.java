/*
 * Confirm button of a level-limit dialog of the chat screen: closes it and, for tag 2, opens the
 * gift list, the way to raise the level with the peer.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Dialog;
import android.view.View;

final class DialogClickListener implements View.OnClickListener {
    public final int tag;
    public final Dialog dialog;
    public final C2cChatActivity activity;

    public DialogClickListener(int tag, Dialog dialog, C2cChatActivity activity) {
        this.tag = tag;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (tag == 2) activity.requestGiftList();
    }
}
