/*
 * Stand-in for Tencent IM (not served here): message events; the old layer only listens to new
 * messages.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
