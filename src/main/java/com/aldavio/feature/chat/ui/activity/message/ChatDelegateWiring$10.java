/*
 * Exposes C2cChatActivity state to ChatMediaHandler through its Callbacks interface. Reads go to
 * activity fields on every call, so they always reflect the current adapter, loader and identity
 * values. Writes are passed on to the api delegate, the pending message manager or the activity's
 * task runner.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;

import com.aldavio.core.base.util.SpUtil;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.List;

class ChatDelegateWiring$10 implements ChatMediaHandler.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$10(C2cChatActivity activity) { this.activity = activity; }

    /**
     * Returns null while no adapter is attached, so callers must check before iterating.
     */
    @Override
    public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final String getSendId() { return this.activity.peerUserCode; }

    @Override
    public final String getGroupId() { return this.activity.peerNickName; }

    @Override
    public final boolean isFinishing() { return this.activity.isFinishing(); }

    @Override
    public final boolean isDestroyed() { return this.activity.isDestroyed(); }

    @Override
    public final void markViewed() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

    @Override
    public final void addMessage(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

    @Override
    public final void refreshList() { this.activity.scrollToBottom(); }

    @Override
    public final String getRecvId() { return this.activity.selfUserCode; }

    @Override
    public final String getRecvNick() { return this.activity.selfAvatar; }

    @Override
    public final String getSenderName() { return this.activity.peerAvatar; }

    /**
     * Hides both the toolbar layout and the root layout, each only if that view exists.
     */
    @Override
    public final void onSendFinished() {
        View toolbarLayout = this.activity.views.toolbarLayout;
        if (toolbarLayout != null) toolbarLayout.setVisibility(View.GONE);
        View rootLayout = this.activity.views.rootLayout;
        if (rootLayout != null) rootLayout.setVisibility(View.GONE);
    }

    @Override
    public final List getHistory() { return this.activity.messageLoader.lastPage; }

    /**
     * Read from shared preferences under user_nick_name, with an empty string when nothing is
     * stored.
     */
    @Override
    public final String getAvatar() { return SpUtil.getString(this.activity, "user_nick_name", ""); }

    @Override
    public final void setSendId(String currentTime) { this.activity.apiDelegate.loadUserInfo(currentTime); }

    /**
     * Records a failed message through saveFailedMessage with 3 as the first argument and empty
     * error text. ChatDelegateWiring$11 passes 4 and ChatDelegateWiring$17 passes 5 to the same
     * call.
     */
    @Override
    public final void setLastSendTime(long time) { this.activity.pendingMessageManager.saveFailedMessage(3, "", time); }

    @Override
    public final void runTask(MediaPreloadTask task) { this.activity.runTask(task); }
}
