/*
 * Stand-in for Tencent IM (not served here): a one-to-one conversation (the peer, the peer's
 * avatar and the unread count).
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    private final String faceUrl;
    private final int unreadCount;

    public V2TIMConversation(String userID, String faceUrl, int unreadCount) {
        this.userID = userID;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
    }

    public String getUserID() {
        return userID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
