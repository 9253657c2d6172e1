/*
 * Delayed steps of ChatMessageLoader, one class for all its posts (tag = the code in the loader's
 * comments): 0 history timeout, 1-3 follow-up after a first page, 4 idle reload, 5 quick retry,
 * 6 tail retry, 7-8 latest-message resync, 9-13 the staggered catch-up fetches of initData.
 */
package com.aldavio.feature.chat.ui.activity.message;

final class LoaderTask implements Runnable {
    public final ChatMessageLoader loader;
    public final int tag;

    public LoaderTask(ChatMessageLoader loader, int tag) {
        this.loader = loader;
        this.tag = tag;
    }

    @Override
    public void run() {
        ChatMessageLoader loader = this.loader;
        if (!loader.isActivityAlive()) return;
        switch (tag) {
            case 0:
                // No history answer in time: free the load slot and retry while nothing is shown.
                loader.timeoutTask = null;
                synchronized (loader.loadLock) {
                    loader.loading = false;
                }
                if (loader.isMessageListEmpty()) loader.scheduleRetry();
                break;
            case 1:
            case 2:
            case 3:
                loader.loadScheduled = false;
                loader.callbacks.finishRefresh();
                loader.callbacks.onLoadComplete();
                break;
            case 4:
                loader.resetAndLoad();
                break;
            case 5:
                loader.retryTask = null;
                loader.resetAndLoad();
                break;
            case 6:
                loader.tailRetryTask = null;
                loader.resetAndLoad();
                break;
            case 7:
            case 8:
                loader.latestSyncTask = null;
                loader.retryCount.incrementAndGet();
                loader.fetchNewerMessages();
                break;
            default:
                loader.fetchNewerMessages();
                break;
        }
    }
}
