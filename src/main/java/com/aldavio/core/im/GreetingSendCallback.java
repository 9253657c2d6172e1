/*
 * Receives the result of sending the greeting text: an error passes the same retry index to
 * retryGreetingSend, so the first failure waits RETRY_DELAYS[retryIndex], and a success ends the
 * retries.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

/**
 * OpenImGreetingHelper.sendGreetingMessage — 招呼消息发送回调。
 */
class GreetingSendCallback implements OnMsgSendCallback {
    public final String targetUserId;
    public final int retryIndex;
    public final String sourceID;

    public GreetingSendCallback(String targetUserId, int retryIndex, String sourceID) {
        this.targetUserId = targetUserId;
        this.retryIndex = retryIndex;
        this.sourceID = sourceID;
    }

    @Override
    public final void onError(int i, String s) {
        // The SDK error code and message are not examined; every failure takes the retry path.
        OpenImGreetingHelper.retryGreetingSend(retryIndex, sourceID, targetUserId);
    }

    @Override
    public final void onSuccess(Message message) {
        if (message != null) {
            message.getClientMsgID();
        }
    }

    @Override
    public final void onProgress(long l) {
        OnMsgSendCallback.super.onProgress(l);
    }
}
