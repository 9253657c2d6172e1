/*
 * Work-executor refresh of the coordinator for a refresh mode other than 0: runs refreshNow with
 * the request's force flag.
 */
package com.aldavio.feature.chat.ui.fragment.message;

class BackgroundRefreshTask implements Runnable {
    public final ConversationRefreshCoordinator coordinator;
    public final boolean force;
    public final int reason;
    public final int tag;

    public BackgroundRefreshTask(ConversationRefreshCoordinator coordinator, boolean force, int reason, int tag) {
        this.coordinator = coordinator;
        this.force = force;
        this.reason = reason;
        this.tag = tag;
    }

    @Override
    public final void run() {
        coordinator.refreshNow(force, false);
    }
}
