/*
 * Retries a read report that failed with a retryable error, with the next backoff step.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.OpenImMessageManager;

final class PendingReadRetry implements Runnable {
    public final String msgId;
    public final int retryIndex;
    public final int tag;
    public final ReadReportCallback callback;

    public PendingReadRetry(String msgId, int retryIndex, int tag, ReadReportCallback callback) {
        this.msgId = msgId;
        this.retryIndex = retryIndex;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void run() {
        OpenImMessageManager.markConversationRead(msgId, new ReadReportCallback(retryIndex + 1, callback.loader, msgId));
    }
}
