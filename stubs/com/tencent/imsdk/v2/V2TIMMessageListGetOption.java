/*
 * Stand-in for Tencent IM (not served here): which history to read (a one-to-one peer, how many,
 * older than which message).
 */
package com.tencent.imsdk.v2;

/**
 * Only holds history-query settings. The get type starts as cloud-older and the count as zero
 * until they are set.
 */
public class V2TIMMessageListGetOption {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;
    public static final int V2TIM_GET_CLOUD_NEWER_MSG = 2;
    public static final int V2TIM_GET_LOCAL_OLDER_MSG = 3;
    public static final int V2TIM_GET_LOCAL_NEWER_MSG = 4;

    private int getType = V2TIM_GET_CLOUD_OLDER_MSG;
    private int count;
    private String userID;
    private V2TIMMessage lastMsg;

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public int getGetType() {
        return getType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public V2TIMMessage getLastMsg() {
        return lastMsg;
    }
}
