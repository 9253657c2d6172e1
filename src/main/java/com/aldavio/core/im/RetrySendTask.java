/*
 * Task of core.im, two shapes:
 *   new RetrySendTask(base, code, msg, 2): BaseCallback posts an error to its OnBase on the main thread;
 *   new RetrySendTask(sourceID, targetUserId, retryIndex): OpenImGreetingHelper.retryGreetingSend's
 *     delayed attempt; it sends the greeting again with the next index, so a further failure waits
 *     the next RETRY_DELAYS entry (index 4 gives up).
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

final class RetrySendTask implements Runnable {
    public final OnBase base;
    public final int code;
    public final String msg;
    public final String sourceID;
    public final String targetUserId;
    public final int retryIndex;
    public final int tag;

    RetrySendTask(OnBase base, int code, String msg, int tag) {
        this.base = base;
        this.code = code;
        this.msg = msg;
        this.sourceID = null;
        this.targetUserId = null;
        this.retryIndex = 0;
        this.tag = tag;
    }

    RetrySendTask(String sourceID, String targetUserId, int retryIndex) {
        this.base = null;
        this.code = 0;
        this.msg = null;
        this.sourceID = sourceID;
        this.targetUserId = targetUserId;
        this.retryIndex = retryIndex;
        this.tag = 0;
    }

    @Override
    public void run() {
        if (tag == 2) {
            if (base != null) base.onError(code, msg);
            return;
        }
        OpenImGreetingHelper.sendGreetingMessage(retryIndex + 1, sourceID, targetUserId);
    }
}
