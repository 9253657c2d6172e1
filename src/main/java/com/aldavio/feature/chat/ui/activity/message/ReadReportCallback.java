/*
 * Result handler for one read report of msgId. Success clears it from PendingReadReporter. A
 * retryable error with retryIndex 0, 1 or 2 posts a PendingReadRetry after 500, 1000 or 2000 ms.
 * Otherwise, not-found errors drop the ID and other errors queue it for a later flush.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.PendingReadReporter;

import io.openim.android.sdk.listener.OnBase;

import java.util.Set;

class  ReadReportCallback implements OnBase<String> {
    public final ChatMessageLoader loader;
    public final String msgId;
    public final int retryIndex;

    public ReadReportCallback(int retryIndex, ChatMessageLoader loader, String msgId) {
        this.loader = loader;
        this.msgId = msgId;
        this.retryIndex = retryIndex;
    }

    @Override
    public final void onSuccess(String data) {
        PendingReadReporter.removePending(msgId);
    }

    @Override
    public final void onError(int errCode, String errMsg) {
        boolean isRetryable = ChatMessageLoader.isRetryableError(errCode, errMsg);
        if (isRetryable && retryIndex < ChatMessageLoader.reportRetryDelays.length) {
            long delay = ChatMessageLoader.reportRetryDelays[retryIndex];

            loader.readHandler.postDelayed(new PendingReadRetry(msgId, retryIndex, 0, this), delay);
            return;
        }
        boolean isRecordNotFound = errMsg != null && (errMsg.contains("record not found") || errMsg.contains("GetConversation failed"));
        if (isRecordNotFound) {

            PendingReadReporter.removePending(msgId);
        } else if (msgId != null && !msgId.isEmpty()) {
            Set<String> pending = PendingReadReporter.pendingReadIds;
            synchronized (pending) {
                // The pending set is capped at 200 IDs; beyond that, the ID is neither queued nor
                // flushed.
                if (pending.size() >= 200) {
                    return;
                }
                pending.add(msgId);
            }
            PendingReadReporter.scheduleFlush();
        }
    }
}
