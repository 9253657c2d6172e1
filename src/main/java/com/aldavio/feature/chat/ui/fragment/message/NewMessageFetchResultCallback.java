/*
 * Result callback tied to a NewMessageFetchCallback. A non-null conversation, while the fragment
 * is attached and has an adapter, is posted on the RecyclerView as ConversationPostTask mode 1.
 * Failures are ignored without a retry.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class NewMessageFetchResultCallback implements OnBase<ConversationInfo> {
    public final NewMessageFetchCallback callback;
    public final String msgConversationID;

    public NewMessageFetchResultCallback(NewMessageFetchCallback callback, String msgConversationID) {
        this.callback = callback;
        this.msgConversationID = msgConversationID;
    }

    @Override
    public void onSuccess(ConversationInfo conv) {
        if (!callback.listener.fragment.isAdded() || conv == null || callback.listener.fragment.conversationAdapter == null) return;
        if (callback.listener.fragment.recyclerView != null) {
            callback.listener.fragment.recyclerView.post(new ConversationPostTask(1, this, msgConversationID, conv));
        }
    }

    @Override
    public void onError(int code, String error) {}
}
