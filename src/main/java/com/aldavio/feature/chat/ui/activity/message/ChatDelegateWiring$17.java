/*
 * Supplies ChatMediaPickerDelegate with the chat's identities, media type, loading dialog and list
 * access from the activity. Media sends and follow-up actions are forwarded to the media handler,
 * the api delegate, the pending message manager and the activity's task runner.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.net.Uri;
import android.view.View;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.List;

class ChatDelegateWiring$17 implements ChatMediaPickerDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$17(C2cChatActivity activity) { this.activity = activity; }

    /**
     * Null while no adapter is attached; addMessage likewise does nothing in that case.
     */
    @Override
    public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final String getSendId() { return this.activity.peerUserCode; }

    @Override
    public final String getGroupId() { return this.activity.peerNickName; }

    @Override
    public final String getRecvId() { return this.activity.peerAvatar; }

    @Override
    public final String getRecvNick() { return this.activity.selfUserCode; }

    @Override
    public final String getSelfNick() { return this.activity.selfAvatar; }

    @Override
    public final C2cChatActivity getChatActivity() { return this.activity; }

    /**
     * mediaType is written by ChatDelegateWiring$13.setType and also selects the picker mode in
     * its onForwardClick.
     */
    @Override
    public final int getType() { return this.activity.mediaType; }

    @Override
    public final boolean isFinishing() { return this.activity.isFinishing(); }

    @Override
    public final boolean isDetached() { return this.activity.isDestroyed(); }

    @Override
    public final void addMessage(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

    @Override
    public final void refreshList() { this.activity.scrollToBottom(); }

    @Override
    public final String getAvatar() { return this.activity.peerDisplayName; }

    @Override
    public final void setSendId(String currentTime) { this.activity.apiDelegate.loadUserInfo(currentTime); }

    @Override
    public final void showBlockedDialog() { this.activity.apiDelegate.refreshAccountState(); }

    /**
     * Failed records from this path carry 5 as the first argument of saveFailedMessage, with empty
     * error text.
     */
    @Override
    public final void setLastSendTime(long time) { this.activity.pendingMessageManager.saveFailedMessage(5, "", time); }

    @Override
    public final SimpleLoadingDialog getLoadingDialog() { return this.activity.loadingDialog; }

    /**
     * Hides only the toolbar layout, and onSendFinished hides only the root layout.
     * ChatDelegateWiring$10.onSendFinished hides both.
     */
    @Override
    public final void onBlocked() {
        View toolbarLayout = this.activity.views.toolbarLayout;
        if (toolbarLayout != null) toolbarLayout.setVisibility(View.GONE);
    }

    @Override
    public final void sendMedia(Uri uri, String traceId) {
        ChatMediaHandler handler = this.activity.mediaHandler;
        // Builds androidx.room.e with 8, the media handler, the URI and the trace id and runs it
        // on the work executor. This call therefore returns before the media is processed.
        AppExecutors.getWorkExecutor().execute(new androidx.room.e(8, handler, uri, traceId));
    }

    @Override
    public final void onSendFinished() {
        View rootLayout = this.activity.views.rootLayout;
        if (rootLayout != null) rootLayout.setVisibility(View.GONE);
    }

    @Override
    public final void handleTask(HttpCallRunnable task) { this.activity.runTask(task); }
}
