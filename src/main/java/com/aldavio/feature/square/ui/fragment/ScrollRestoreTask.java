/*
 * Task posted by FollowListCallback after a page is applied. Tag 0: restores the
 * follow list's scroll position (first visible item and its top offset) once the update has run.
 */
package com.aldavio.feature.square.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

final class ScrollRestoreTask implements Runnable {
    private final FollowListCallback host;
    private final int position;
    private final int offset;
    private final int tag;

    ScrollRestoreTask(FollowListCallback host, int position, int offset, int tag) {
        this.host = host;
        this.position = position;
        this.offset = offset;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag != 0) {
            return;
        }
        FollowFragment fragment = host.fragment;
        if (fragment.recyclerView != null && fragment.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) fragment.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, offset);
        }
    }
}
