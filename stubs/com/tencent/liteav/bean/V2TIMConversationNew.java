/*
 * Stand-in for the conversation row bean of Tencent's TUIKit voice room demo (not served here): an
 * IM conversation plus whether it is the one picked in the room's chat dialog.
 */
package com.tencent.liteav.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class V2TIMConversationNew {
    private final V2TIMConversation conversation;
    private boolean selector;

    public V2TIMConversationNew(V2TIMConversation conversation, boolean selector) {
        this.conversation = conversation;
        this.selector = selector;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public boolean getSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
