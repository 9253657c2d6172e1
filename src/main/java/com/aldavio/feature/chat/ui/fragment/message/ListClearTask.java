/*
 * Hides the connection status of the list, which here is only the refresh indicator.
 */
package com.aldavio.feature.chat.ui.fragment.message;

class ListClearTask implements Runnable {
    public final MessageListFragment fragment;

    public ListClearTask(MessageListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run() {
        if (fragment.refreshLayout != null) fragment.refreshLayout.finishRefresh();
    }
}
