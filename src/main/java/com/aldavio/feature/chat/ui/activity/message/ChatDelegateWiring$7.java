/*
 * Provides GiftAnimationHelper with the message list and identity strings, and routes gift
 * messages through the message loader. On a failed gift it drops the peer's cached user info and
 * loads it again.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.util.UserInfoCache;

import java.util.List;

class ChatDelegateWiring$7 implements GiftAnimationHelper.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$7(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final List getGiftMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    /**
     * Returns peerUserCode; ChatDelegateWiring$14.showDialog uses it as the recvID of the gift
     * custom message.
     */
    @Override
    public final String getSelfUserCode() { return this.activity.peerUserCode; }

    @Override
    public final String getPeerUserCode() { return this.activity.peerNickName; }

    @Override
    public final String getSenderName() { return this.activity.peerAvatar; }

    @Override
    public final String getSenderCode() { return this.activity.selfUserCode; }

    @Override
    public final String getSenderAvatar() { return this.activity.selfAvatar; }

    @Override
    public final void onGiftShown() { this.activity.scrollToBottom(); }

    @Override
    public final void onGiftMessage(ChatC2cBean msg) { this.activity.messageLoader.handleNewMessage(msg); }

    @Override
    public final void onGiftFailed() {
        // Clears the cache and lastFetchTimes before loadUserInfo, the same sequence as
        // ChatDelegateWiring$15.notifyDataChanged.
        UserInfoCache.removeCachedUserInfo(this.activity, this.activity.peerUserCode);
        this.activity.apiDelegate.lastFetchTimes.clear();
        this.activity.apiDelegate.loadUserInfo(this.activity.peerUserCode);
    }
}
