/*
 * Main-thread step shared by two hosts: tag 0 (UnreadCountCallback, the unread-count query failed)
 * leaves the screen as it is; tag 2 (NetworkAvailableCallback, a network came up) resends the
 * pending messages once the IM session is logged in.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.OpenImManager;

final class CallbackFollowUpRunnable implements Runnable {
    public final Object host;
    public final int tag;

    public CallbackFollowUpRunnable(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 2) {
            PendingMessageManager manager = ((NetworkAvailableCallback) host).manager;
            if (manager.isNetworkConnected() && OpenImManager.getInstance().isServiceLoggedIn()) {
                manager.sendPendingMessages();
            }
        }
    }
}
