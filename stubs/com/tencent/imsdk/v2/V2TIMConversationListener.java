/*
 * Stand-in for Tencent IM (not served here): conversation events; the old layer only listens to
 * the total unread count.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
