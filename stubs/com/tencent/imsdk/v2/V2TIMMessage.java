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

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    /** Seconds since the epoch at which the message was made. */
    private final long timestamp = System.currentTimeMillis() / 1000L;

    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_NONE;
    }

    /** True when the signed-in user sent it. */
    public boolean isSelf() {
        return userID != null && userID.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** The sender's avatar; this stand-in keeps no profiles, so there is none. */
    public String getFaceUrl() {
        return null;
    }
}
