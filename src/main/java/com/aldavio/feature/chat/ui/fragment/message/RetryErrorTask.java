/*
 * Retries, 2 s after a failure, the lookup of a listed conversation that got a new message; the
 * answer goes to NewMessageFetchResultCallback, which does not retry again.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.im.OpenImConversationManager;

class RetryErrorTask implements Runnable {
    public final NewMessageFetchCallback callback;
    public final String msgConversationID;
    public final int tag;

    public RetryErrorTask(NewMessageFetchCallback callback, String msgConversationID, int tag) {
        this.callback = callback;
        this.msgConversationID = msgConversationID;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (!callback.listener.fragment.isAdded()) return;
        OpenImConversationManager.getConversationById(new NewMessageFetchResultCallback(callback, msgConversationID), msgConversationID);
    }
}
