/*
 * Decides whether and how a conversation list refresh starts. scheduleRefresh needs a ready host
 * and a RecyclerView. In refresh mode 0 it refreshes at once; otherwise it hands a
 * LoginTimeoutRunnable to the work executor. refreshNow allows one refresh at a time through
 * inProgress and startedAt, throttles repeats, and finally calls OpenImManager.silentRefresh.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;

public class ConversationRefreshCoordinator {

    public interface Callbacks {
        boolean isUserReady(); int getRefreshMode();
        boolean isReady(); void onRefreshReset();
        RecyclerviewAtViewPager2 getRecyclerView(); void post(ConversationRefreshTask task);
        void onRefreshStarted(boolean isFirstRefresh); void onRefreshSkipped(); void onRefreshQueued();
        void onRefreshPrepared(); void onRefreshStopped(); boolean hasPendingRefresh();
        void onRefreshFinished();
    }

    public final Callbacks callbacks;
    public boolean inProgress = false;
    public long startedAt = 0L;
    public long lastAttemptAt = 0L;
    public int pendingRetries = 0;
    public volatile boolean pendingRestart = false;

    public ConversationRefreshCoordinator(Callbacks callbacks) { this.callbacks = callbacks; }

    public final void scheduleRefresh(int reason, boolean force) {
        if (!callbacks.isReady() || callbacks.getRecyclerView() == null) {
            return;
        }
        
        if (callbacks.getRefreshMode() == 0) {
            // pendingRestart is consumed here: the first mode-0 refresh after it is set reports
            // isFirstRefresh true and clears it.
            boolean isFirstRefresh = pendingRestart;
            if (isFirstRefresh) {
                pendingRestart = false;
            }
            // Passing allowWhenNotReady true skips the 800 ms throttle in refreshNow.
            refreshNow(true, isFirstRefresh);
            return;
        }

        AppExecutors.getWorkExecutor().execute(new LoginTimeoutRunnable(this, force, reason, 0));
    }

    public final void refreshNow(boolean allowWhenNotReady, boolean isFirstRefresh) {
        long elapsed = System.currentTimeMillis();
        // An in-progress flag older than 1500 ms is treated as stale. With a start at 1000, a call
        // at 2600 clears the flag and proceeds, while a call at 2000 returns.
        if (inProgress && startedAt > 0 && (elapsed - startedAt) > 1500) { inProgress = false; }
        if (inProgress) { return; }
        // Throttle: with lastAttemptAt 1000, a call at 1500 is skipped because 500 is under 800.
        if (!allowWhenNotReady && lastAttemptAt > 0 && (elapsed - lastAttemptAt) < 800) { return; }
        // If the host user isn't ready, either a logged-in service or a live connection is enough
        // to continue.
        if (!callbacks.isUserReady()) {
            boolean isLoggedIn = OpenImManager.getInstance().isServiceLoggedIn();
            boolean isConnected = OpenImManager.getInstance().isConnected();
            if (!isLoggedIn && !isConnected) { return; }
        }
        // State is set before the SDK call, so another call during silentRefresh sees inProgress.
        // A thrown error is swallowed and leaves inProgress true until the 1500 ms check.
        lastAttemptAt = elapsed; startedAt = elapsed; inProgress = true;
        callbacks.onRefreshStarted(isFirstRefresh);
        try { OpenImManager.getInstance().silentRefresh(); }
        catch (Throwable t) { t.getMessage(); }
    }
}
