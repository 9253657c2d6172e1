/*
 * Fallback lookup callback for an incoming message. Errors retry through RetryErrorTaskTwo after 2
 * s. A non-null result is posted as ConversationPostTask mode 2, passing the conversation before
 * the ID.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class NewMessageFallbackCallback implements OnBase<ConversationInfo> {
    public final NewMessageListener listener;
    public final String msgConversationID;

    public NewMessageFallbackCallback(NewMessageListener listener, String msgConversationID) {
        this.listener = listener;
        this.msgConversationID = msgConversationID;
    }

    @Override
    public void onError(int code, String error) {
        if (listener.fragment.recyclerView != null) {
            listener.fragment.recyclerView.postDelayed(new RetryErrorTaskTwo(this, msgConversationID, 0), 2000);
        }
    }

    @Override
    public void onSuccess(ConversationInfo conv) {
        if (!listener.fragment.isAdded() || conv == null || listener.fragment.conversationAdapter == null) return;
        // Unlike NewMessageFetchCallback, a missing context also stops the post.
        if (listener.fragment.getContext() == null) return;
        if (listener.fragment.recyclerView != null) {
            listener.fragment.recyclerView.post(new ConversationPostTask(2, this, conv, msgConversationID));
        }
    }
}
