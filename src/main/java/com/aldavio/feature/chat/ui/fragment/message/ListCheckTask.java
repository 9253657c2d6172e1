/*
 * Posted checks of the conversation list, by tag: 0 after a resume with rows shown (refresh the
 * visible users), 1 the first check after initData (load if the list is still empty and nothing
 * is loading), 2 the fragment became visible (soft refresh and visible users), 3 the retry after
 * an SDK init error (clears reconnectPending and refreshes).
 */
package com.aldavio.feature.chat.ui.fragment.message;

class ListCheckTask implements Runnable {
    public final MessageListFragment fragment;
    public final int tag;

    public ListCheckTask(MessageListFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void run() {
        MessageListFragment f = fragment;
        switch (tag) {
            case 0:
                if (f.userInfoRefreshManager != null) f.userInfoRefreshManager.refreshVisibleUsers();
                break;
            case 1:
                if (f.conversationAdapter != null && f.conversationAdapter.getData().isEmpty()
                        && f.refreshCoordinator != null && !f.refreshCoordinator.loading) {
                    f.triggerRefresh();
                }
                break;
            case 2:
                if (!f.isAdded()) return;
                if (f.refreshCoordinator != null) f.refreshCoordinator.requestRefresh(false, false);
                if (f.userInfoRefreshManager != null) f.userInfoRefreshManager.refreshVisibleUsers();
                break;
            case 3:
                f.reconnectPending = false;
                if (f.isAdded()) f.triggerRefresh();
                break;
            default:
                break;
        }
    }
}
