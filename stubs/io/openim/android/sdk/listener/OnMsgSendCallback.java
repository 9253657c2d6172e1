// Stand-in for io.openim.android.sdk (not served): the outcome of sending one message.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

public interface OnMsgSendCallback extends OnBase<Message> {
    default void onProgress(long progress) {
    }
}
