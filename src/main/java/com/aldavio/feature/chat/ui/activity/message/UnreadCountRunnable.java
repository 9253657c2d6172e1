/*
 * Main-thread step of UnreadCountListener carrying a new total unread count. The C2cActivity layout
 * has no unread badge, so the count is only kept here.
 */
package com.aldavio.feature.chat.ui.activity.message;

final class UnreadCountRunnable implements Runnable {
    public final UnreadCountListener host;
    public final int totalUnreadCount;

    public UnreadCountRunnable(UnreadCountListener host, int totalUnreadCount) {
        this.host = host;
        this.totalUnreadCount = totalUnreadCount;
    }

    @Override
    public void run() {
    }
}
