// Stand-in for io.openim.android.sdk (not served): changes of the conversation list and of the total unread count.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

public interface OnConversationListener {
    default void onNewConversation(List<ConversationInfo> list) {
    }

    default void onConversationChanged(List<ConversationInfo> list) {
    }

    default void onTotalUnreadMessageCountChanged(int count) {
    }
}
