/*
 * Handles one conversation lookup for an incoming message. Failures schedule RetryErrorTask for
 * the same conversation ID after 2 s. A non-null result, while the fragment is attached and has an
 * adapter, is posted to the RecyclerView's queue as ConversationPostTask mode 0.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class NewMessageFetchCallback implements OnBase<ConversationInfo> {
    public final NewMessageListener listener;
    public final String msgConversationID;

    public NewMessageFetchCallback(NewMessageListener listener, String msgConversationID) {
        this.listener = listener;
        this.msgConversationID = msgConversationID;
    }

    @Override
    public void onError(int code, String error) {
        if (listener.fragment.recyclerView != null) {
            listener.fragment.recyclerView.postDelayed(new RetryErrorTask(this, msgConversationID, 0), 2000);
        }
    }

    @Override
    public void onSuccess(ConversationInfo conv) {
        // The state is re-checked here because it may have changed while the lookup ran.
        if (!listener.fragment.isAdded() || conv == null || listener.fragment.conversationAdapter == null) return;
        if (listener.fragment.recyclerView != null) {
            listener.fragment.recyclerView.post(new ConversationPostTask(0, this, msgConversationID, conv));
        }
    }
}
