/*
 * Supplies ChatSendPipeline with list access, identity strings and status hooks.
 * ChatDelegateWiring$11.appendSpannable shows the order for a send: onMessageAdded,
 * scrollToBottom, onSendStart and onMessageUpdated, then the actual send only when isGroupChat is
 * true. Completion or failure comes back through onMessageSent, onSendFailed and
 * removePendingMessage, which update the pending message store.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.ArrayList;
import java.util.List;

class ChatDelegateWiring$5 implements ChatSendPipeline.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$5(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final List getMessageList() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final void onMessageAdded(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

    @Override
    public final void removePendingMessage(String clientMsgId) {
        PendingMessageManager pendingManager = this.activity.pendingMessageManager;
        PendingMessageManager.Callbacks callbacks = pendingManager.callbacks;
        List msgList = callbacks.getChatList();
        if (msgList != null) {
            // Works on a copy of the adapter data. It removes the first item whose id matches and
            // hands the copy to onPendingMessages for a diff update; no match leaves the list as
            // it is.
            ArrayList removed = new ArrayList<>(msgList);
            for (int i = 0; i < removed.size(); i++) {
                if (clientMsgId != null && clientMsgId.equals(((ChatC2cBean) removed.get(i)).getMsgID())) {
                    removed.remove(i);
                    callbacks.onPendingMessages(removed);
                    break;
                }
            }
        }
        // The stored pending record is removed even when no list item matched or the list was
        // null.
        pendingManager.removePendingMessage(clientMsgId);
    }

    @Override
    public final void notifyMessageChanged() {
        this.activity.messageLoader.rebuildSentMsgIds();
    }

    @Override
    public final void onSendCompleted(String senderId) {
        // Clears lastFetchTimes before calling loadUserInfo for the sender.
        this.activity.apiDelegate.lastFetchTimes.clear();
        this.activity.apiDelegate.loadUserInfo(senderId);
    }

    @Override
    public final void refreshList() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

    @Override
    public final void scrollToBottom() { this.activity.scrollToBottom(); }

    @Override
    public final boolean isFinishing() { return this.activity.isFinishing(); }

    @Override
    public final boolean isDetached() { return this.activity.isDestroyed(); }

    @Override
    public final String getPeerUserCode() { return this.activity.peerUserCode; }

    @Override
    public final String getSelfUserCode() { return this.activity.selfAvatar; }

    @Override
    public final String getConversationId() { return this.activity.peerDisplayName; }

    @Override
    public final void onSendFailed(String localId) { this.activity.pendingMessageManager.updatePendingMessage(localId, "failed"); }

    @Override
    public final void onRechargeRequired() { this.activity.apiDelegate.refreshAccountState(); }

    @Override
    public final void showRechargeDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("balance", 0);
        ARouter.getInstance().build("/my/balance_page").with(bundle).navigation();
    }

    /**
     * Returns the network state from the pending message manager, so the pipeline's send step runs
     * only while connected.
     */
    @Override
    public final boolean isGroupChat() { return this.activity.pendingMessageManager.isNetworkConnected(); }

    /**
     * Hides the root layout (8 is View.GONE) and clears the input field.
     */
    @Override
    public final void onSendStart() { this.activity.views.rootLayout.setVisibility(8); this.activity.views.inputEditText.setText(""); }

    @Override
    public final void onMessageUpdated(String clientMsgId, String content, long timestamp) {
        // 将本地待发送记录标记为 sending
        PendingMessageManager pendingManager = this.activity.pendingMessageManager;
        String storageKey = pendingManager.storageKey;
        if (storageKey != null && clientMsgId != null) {
            // Writes content|||timestamp|||1|||sending under the message id in the pending_msgs_
            // preference file for the storage key. e.g. "hi" at 1000 becomes
            // hi|||1000|||1|||sending. Nothing is written without a key or an id.
            SharedPreferences prefs = pendingManager.context.getSharedPreferences("pending_msgs_".concat(storageKey), 0);
            prefs.edit().putString(clientMsgId, content + "|||" + timestamp + "|||1|||sending").apply();
        }
    }

    @Override
    public final void onMessageSent(String localId) {
        this.activity.pendingMessageManager.removePendingMessage(localId);
    }
}
