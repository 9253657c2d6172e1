/*
 * Connects ChatEventDelegate to the activity. Incoming messages go to the message loader, and
 * user-info changes drop the cached profile and fetch it again. showEmpty resumes message loading,
 * either fetching only newer messages or reloading from scratch.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.util.UserInfoCache;

import java.util.List;

class ChatDelegateWiring$15 implements ChatEventDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$15(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final boolean isFinishing() { return this.activity.isFinishing(); }

    @Override
    public final boolean isDestroyed() { return this.activity.isDestroyed(); }

    @Override
    public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final void refreshList() { this.activity.scrollToBottom(); }

    /**
     * Goes to the loader's handleNewMessage rather than straight to the adapter.
     */
    @Override
    public final void addMessage(ChatC2cBean msg) { this.activity.messageLoader.handleNewMessage(msg); }

    @Override
    public final String getUserId() { return this.activity.peerUserCode; }

    @Override
    public final String getNickName() { return this.activity.peerNickName; }

    @Override
    public final String getAvatarUrl() { return this.activity.peerAvatar; }

    @Override
    public final String getPeerId() { return this.activity.selfUserCode; }

    @Override
    public final String getPeerName() { return this.activity.selfAvatar; }

    @Override
    public final void notifyDataChanged() {
        // Clears both the cached user info and the api delegate's lastFetchTimes before calling
        // loadUserInfo for the peer. ChatDelegateWiring$7.onGiftFailed runs the same sequence.
        UserInfoCache.removeCachedUserInfo(this.activity, this.activity.peerUserCode);
        this.activity.apiDelegate.lastFetchTimes.clear();
        this.activity.apiDelegate.loadUserInfo(this.activity.peerUserCode);
    }

    @Override
    public final void showEmpty() {
        // 列表已有消息时只拉取更新的消息，否则重新加载
        ChatMessageLoader loader = this.activity.messageLoader;
        // Clears loadingNewer under the loader's lock, so the fetch below starts from a reset flag
        // even if an earlier fetch left it set.
        synchronized (loader.lock) {
            if (loader.loadingNewer) loader.loadingNewer = false;
        }
        if (loader.hasMessages()) {
            loader.resetTailRetry();
            loader.fetchNewerMessages();
        } else {
            loader.resetTailRetry();
            loader.resetAndLoad();
        }
    }
}
