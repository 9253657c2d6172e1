/*
 * Main-thread end of a C2cActivity history load that brought nothing to show: tag 0 the IM call
 * failed, tag 1 the page was empty, tag 2 every message was filtered out. The pull-down refresh is
 * closed, and the empty hint shows while the list has no rows.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;

final class EmptyHistoryRunnable implements Runnable {
    public final RecentHistoryCallback host;
    public final int tag;

    public EmptyHistoryRunnable(RecentHistoryCallback host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public void run() {
        C2cActivity activity = host.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.refreshLayout != null) {
            activity.refreshLayout.finishRefresh(tag != 0);
        }
        if (activity.emptyHintView != null) {
            boolean empty = activity.chatAdapter == null || activity.chatAdapter.getData().isEmpty();
            activity.emptyHintView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
