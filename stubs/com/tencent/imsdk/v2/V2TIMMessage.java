/*
 * Stand-in for Tencent IM (not served here): a received message (sender, group, text element).
 * The old layer's IM is not the app's live IM (OpenIM is), so nothing here is ever delivered
 * over a network.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String userID;
    private final String groupID;
    private final V2TIMTextElem textElem;

    public V2TIMMessage(String userID, String groupID, V2TIMTextElem textElem) {
        this.userID = userID;
        this.groupID = groupID;
        this.textElem = textElem;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
