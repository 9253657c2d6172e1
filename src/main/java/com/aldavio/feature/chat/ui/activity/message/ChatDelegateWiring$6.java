/*
 * Lets PendingMessageManager read and redraw the adapter list and apply a diffed replacement list.
 * It also exposes the send pipeline's in-flight ids and resends a message through
 * ChatSendPipeline.sendMessage.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.text.SpannableString;

import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.chat.adapter.ChatC2cAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

class ChatDelegateWiring$6 implements PendingMessageManager.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$6(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final List getChatList() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final void refreshList() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

    @Override
    public final void onPendingMessages(ArrayList newList) {
        // Applies the new list with DiffUtilHelper and the adapter's diffCallback instead of a
        // full rebind. Nothing happens while no adapter exists.
        if (this.activity.adapter != null) DiffUtilHelper.applyDiffUpdate(this.activity.adapter, newList, ChatC2cAdapter.diffCallback);
    }

    /**
     * Returns the pipeline's inFlightIds field itself, so changes made through it reach the
     * pipeline.
     */
    @Override
    public final HashSet getDisplayedMsgIds() { return this.activity.sendPipeline.inFlightIds; }

    @Override
    public final void showResendMessage(String localId, String content, SpannableString spannable) {
        this.activity.sendPipeline.sendMessage(localId, content, spannable);
    }
}
