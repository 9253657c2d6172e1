/*
 * Second attempt at a queued message's conversation, 2 s after the first lookup failed: this time
 * by the peer's user ID, answered to ConversationInfoRetryCallback.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.im.OpenImConversationManager;

class ConversationRetryTask implements Runnable {
    public final ConversationInfoCallback callback;
    public final String conversationId;
    public final String userId;
    public final int tag;

    public ConversationRetryTask(ConversationInfoCallback callback, String conversationId, String userId, int tag) {
        this.callback = callback;
        this.conversationId = conversationId;
        this.userId = userId;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (callback.processor.callbacks.getRecyclerView() == null) return;
        ConversationInfoRetryCallback retry = new ConversationInfoRetryCallback(callback, conversationId, userId);
        if (userId != null && !userId.isEmpty()) {
            OpenImConversationManager.getConversationBySourceId(retry, userId);
        } else {
            OpenImConversationManager.getConversationById(retry, conversationId);
        }
    }
}
