/*
 * Conversation listener created in initView and called from onEvent. Each change in the total
 * unread count is posted to the UI thread as an UnreadCountRunnable that carries the count.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnConversationListener;

class UnreadCountListener implements OnConversationListener {
        final C2cActivity activity;

        UnreadCountListener(C2cActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onTotalUnreadMessageCountChanged(int totalUnreadCount) {
            // 总未读数变化
            UnreadCountRunnable unreadCountRunnable = new UnreadCountRunnable(this, totalUnreadCount);
            activity.runOnUiThread(unreadCountRunnable);
        }
}
