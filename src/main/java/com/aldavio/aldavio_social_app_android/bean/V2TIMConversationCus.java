/*
 * Pairs a Tencent IM V2TIMConversation with an extra String, imgB. Both start null and are set
 * independently, and the conversation is held by reference, not copied.
 */
package com.aldavio.aldavio_social_app_android.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class V2TIMConversationCus {

    private V2TIMConversation v2TIMConversation;

    private String imgB;

    public V2TIMConversation getV2TIMConversation() {
        return v2TIMConversation;
    }

    public void setV2TIMConversation(V2TIMConversation v2TIMConversation) {
        this.v2TIMConversation = v2TIMConversation;
    }

    public String getImgB() {
        return imgB;
    }

    public void setImgB(String imgB) {
        this.imgB = imgB;
    }
}
