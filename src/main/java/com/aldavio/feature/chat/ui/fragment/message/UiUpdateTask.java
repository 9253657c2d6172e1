/*
 * UI-thread end of a conversation load: stops the refresh indicator, as a success (tag 0) or a
 * failure (tag 1).
 */
package com.aldavio.feature.chat.ui.fragment.message;

class UiUpdateTask implements Runnable {
    public final ConversationLoadCallback callback;
    public final int tag;

    public UiUpdateTask(ConversationLoadCallback callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        MessageListFragment fragment = callback.fragment;
        if (fragment.refreshLayout == null) return;
        fragment.refreshLayout.finishRefresh(tag == 0);
    }
}
