/*
 * Work-executor half of one conversation load: asks OpenIM for all conversations, answered to a
 * ConversationLoadCallback that shares the request's completed flag and timeout.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.im.OpenImConversationManager;

class ConversationLoadTask implements Runnable {
    public final MessageListFragment fragment;
    public final boolean[] completed;
    public final Runnable timeoutRunnable;
    public final long loadStart;
    public final boolean userRefresh;

    public ConversationLoadTask(MessageListFragment fragment, boolean[] completed, Runnable timeoutRunnable,
                                long loadStart, boolean userRefresh) {
        this.fragment = fragment;
        this.completed = completed;
        this.timeoutRunnable = timeoutRunnable;
        this.loadStart = loadStart;
        this.userRefresh = userRefresh;
    }

    @Override
    public final void run() {
        OpenImConversationManager.getAllConversations(
                new ConversationLoadCallback(fragment, completed, timeoutRunnable, loadStart, userRefresh, false));
    }
}
