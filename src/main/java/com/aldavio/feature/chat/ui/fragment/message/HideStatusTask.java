/*
 * Hides the connection status of the list, which here is only the refresh indicator.
 */
package com.aldavio.feature.chat.ui.fragment.message;

class HideStatusTask implements Runnable {
    public final MessageListFragment fragment;

    public HideStatusTask(MessageListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run() {
        if (fragment.refreshLayout != null) fragment.refreshLayout.finishRefresh();
    }
}
