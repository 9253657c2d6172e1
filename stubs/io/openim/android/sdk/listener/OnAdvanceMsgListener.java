// Stand-in for io.openim.android.sdk (not served): messages arriving for the logged-in user.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.GroupMessageReceipt;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.RevokedInfo;

import java.util.List;

/**
 * Empty default bodies let a listener override just the events it wants.
 */
public interface OnAdvanceMsgListener {
    default void onRecvNewMessage(Message msg) {
    }

    default void onRecvOfflineNewMessage(List<Message> msgs) {
    }

    default void onRecvC2CReadReceipt(List list) {
    }

    default void onRecvGroupMessageReadReceipt(GroupMessageReceipt receipt) {
    }

    default void onRecvMessageRevokedV2(RevokedInfo info) {
    }

    default void onRecvMessageExtensionsAdded(String msgID, List list) {
    }

    default void onRecvMessageExtensionsChanged(String msgID, List list) {
    }

    default void onRecvMessageExtensionsDeleted(String msgID, List list) {
    }

    default void onRecvOnlineOnlyMessage(String msg) {
    }

    default void onMsgDeleted(Message msg) {
    }
}
