/*
 * Result callback tied to a NewMessageFallbackCallback. A non-null conversation, while the
 * fragment is attached and has an adapter, is posted on the RecyclerView as ConversationPostTask
 * mode 3, with the conversation before the ID. Failures are ignored.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class NewMessageFallbackResultCallback implements OnBase<ConversationInfo> {
    public final NewMessageFallbackCallback callback;
    public final String msgConversationID;

    public NewMessageFallbackResultCallback(NewMessageFallbackCallback callback, String msgConversationID) {
        this.callback = callback;
        this.msgConversationID = msgConversationID;
    }

    @Override
    public void onSuccess(ConversationInfo conv) {
        if (!callback.listener.fragment.isAdded() || conv == null || callback.listener.fragment.conversationAdapter == null) return;
        if (callback.listener.fragment.recyclerView != null) {
            callback.listener.fragment.recyclerView.post(new ConversationPostTask(3, this, conv, msgConversationID));
        }
    }

    @Override
    public void onError(int code, String error) {}
}
