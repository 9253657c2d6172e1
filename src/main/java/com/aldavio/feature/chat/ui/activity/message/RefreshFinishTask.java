/*
 * Ends a pull-to-refresh of ChatMessageLoader.fetchRecentMessages: tag 0 after a pending refresh,
 * tag 1 after a page was shown, which also plays a gift left unplayed in the newest messages.
 */
package com.aldavio.feature.chat.ui.activity.message;

final class RefreshFinishTask implements Runnable {
    public final ChatMessageLoader loader;
    public final int tag;

    public RefreshFinishTask(ChatMessageLoader loader, int tag) {
        this.loader = loader;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (!loader.isActivityAlive()) return;
        loader.callbacks.finishRefresh();
        if (tag == 1) loader.callbacks.onLoadComplete();
    }
}
