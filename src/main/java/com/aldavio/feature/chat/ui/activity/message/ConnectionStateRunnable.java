/*
 * Main-thread step of C2cActivity$4 carrying a new total unread count. The C2cActivity layout
 * has no unread badge, so the count is only kept here.
 */
package com.aldavio.feature.chat.ui.activity.message;

final class ConnectionStateRunnable implements Runnable {
    public final C2cActivity$4 host;
    public final int totalUnreadCount;

    public ConnectionStateRunnable(C2cActivity$4 host, int totalUnreadCount) {
        this.host = host;
        this.totalUnreadCount = totalUnreadCount;
    }

    @Override
    public void run() {
    }
}
