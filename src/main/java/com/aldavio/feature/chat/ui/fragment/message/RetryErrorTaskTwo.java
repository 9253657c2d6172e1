/*
 * Retries, 2 s after a failure, the lookup of a not yet listed conversation that got a new
 * message; the answer goes to NewMessageFallbackResultCallback, which does not retry again.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.im.OpenImConversationManager;

class RetryErrorTaskTwo implements Runnable {
    public final NewMessageFallbackCallback callback;
    public final String msgConversationID;
    public final int tag;

    public RetryErrorTaskTwo(NewMessageFallbackCallback callback, String msgConversationID, int tag) {
        this.callback = callback;
        this.msgConversationID = msgConversationID;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (!callback.listener.fragment.isAdded()) return;
        OpenImConversationManager.getConversationById(new NewMessageFallbackResultCallback(callback, msgConversationID), msgConversationID);
    }
}
