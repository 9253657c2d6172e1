/*
 * Two merged tasks. Built with the fragment and a load request's completed flag, it is that
 * request's 5 s timeout: if no answer came, the request is marked done and the loading state is
 * released as after a failed load. Built with the new-message listener, it runs on the work
 * executor and looks up the message's conversation: a listed one through NewMessageFetchCallback,
 * a not yet listed one through NewMessageFallbackCallback.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.im.OpenImConversationManager;

class MessageListTask implements Runnable {
    public final MessageListFragment fragment;
    public final boolean[] completed;
    public final NewMessageListener listener;
    public final boolean foundInList;
    public final String msgConversationID;

    public MessageListTask(MessageListFragment fragment, boolean[] completed) {
        this.fragment = fragment;
        this.completed = completed;
        this.listener = null;
        this.foundInList = false;
        this.msgConversationID = null;
    }

    public MessageListTask(NewMessageListener listener, boolean foundInList, String msgConversationID) {
        this.fragment = null;
        this.completed = null;
        this.listener = listener;
        this.foundInList = foundInList;
        this.msgConversationID = msgConversationID;
    }

    @Override
    public final void run() {
        if (listener != null) {
            if (foundInList) {
                OpenImConversationManager.getConversationById(new NewMessageFetchCallback(listener, msgConversationID), msgConversationID);
            } else {
                OpenImConversationManager.getConversationById(new NewMessageFallbackCallback(listener, msgConversationID), msgConversationID);
            }
            return;
        }
        if (completed[0]) return;
        completed[0] = true;
        if (fragment.refreshLayout != null) fragment.refreshLayout.finishRefresh(false);
        ConversationRefreshCoordinator coord = fragment.refreshCoordinator;
        if (coord != null) {
            coord.loading = false;
            coord.callbacks.clearList();
            coord.callbacks.flushPending();
        }
    }
}
