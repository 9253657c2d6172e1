/*
 * Holds the callbacks through which C2cChatActivity.onEvent reaches the chat state: the peer and
 * own identities used to match and map incoming messages, the message list, and the reloads run
 * for connection and profile events.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.List;

public class ChatEventDelegate {

    public interface Callbacks {
        boolean isFinishing();

        boolean isDestroyed();

        List<ChatC2cBean> getMessages();

        void refreshList();

        void addMessage(ChatC2cBean msg);

        String getPeerId();

        String getNickname();

        String getAvatarUrl();

        String getSelfUserCode();

        String getSelfHeader();

        void reloadChatInfo();

        void reloadMessages();
    }

    public final Callbacks callbacks;

    public ChatEventDelegate(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
