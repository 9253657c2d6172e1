/*
 * Decides whether and how a conversation list refresh starts. scheduleRefresh needs a ready host
 * and a RecyclerView. In refresh mode 0 it refreshes at once; otherwise it hands a
 * BackgroundRefreshTask to the work executor. refreshNow allows one refresh at a time through
 * inProgress and startedAt, throttles repeats, and finally calls OpenImManager.silentRefresh.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;

public class ConversationRefreshCoordinator {

    public interface Callbacks {
        boolean isAttached(); RecyclerviewAtViewPager2 getRecyclerView(); int getItemCount();
        void markRefreshPending(); void ensureListenerRegistered(); void loadConversations(boolean userRefresh);
        void clearList(); void flushPending(); boolean isServiceLoggedIn(); boolean isRefreshPending();
        void markLoadFailed(); void startConnectWatch(); void postDelayedTask(ConversationRefreshTask task);
    }

    public final Callbacks callbacks;
    public boolean inProgress = false;
    public long startedAt = 0L;
    public long lastAttemptAt = 0L;
    public int pendingRetries = 0;
    public volatile boolean pendingRestart = false;
    /** A forced ("real") refresh asked for while a load was running or the SDK was not ready. */
    public volatile boolean realRefreshPending = false;
    /** Set while a conversation load is in flight; cleared by the load callback or the processor. */
    public volatile boolean loading = false;
    /** Earliest time a soft (non-user, non-forced) request may load again; 0 means no wait. */
    public long retryDelay = 0L;
    /** Consecutive load failures (ConversationLoadCallback). */
    public int errorCount = 0;
    public long loadStartedAt = 0L;

    public ConversationRefreshCoordinator(Callbacks callbacks) { this.callbacks = callbacks; }

    public final void scheduleRefresh(int reason, boolean force) {
        if (!callbacks.isAttached() || callbacks.getRecyclerView() == null) {
            return;
        }
        
        if (reason == 0) {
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

        AppExecutors.getWorkExecutor().execute(new BackgroundRefreshTask(this, force, reason, 0));
    }

    /**
     * Entry point of every list refresh. Without a logged-in SDK it only remembers a forced
     * request, starts the reconnect and the connect watch. While a load runs, a forced request is
     * kept in realRefreshPending for later. Soft requests wait out retryDelay.
     */
    public final void requestRefresh(boolean userRefresh, boolean realRefresh) {
        if (!callbacks.isAttached() || callbacks.getRecyclerView() == null) return;
        if (!callbacks.isServiceLoggedIn()) {
            if (realRefresh) realRefreshPending = true;
            callbacks.ensureListenerRegistered();
            callbacks.startConnectWatch();
            return;
        }
        long now = System.currentTimeMillis();
        // A load flag older than 15 s (its callback never cleared it) counts as stale.
        if (loading && now - loadStartedAt < 15000L) {
            if (realRefresh) realRefreshPending = true;
            return;
        }
        if (!userRefresh && !realRefresh && retryDelay > 0 && now < retryDelay) return;
        retryDelay = now + 1000L;
        loading = true;
        loadStartedAt = now;
        callbacks.loadConversations(userRefresh);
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
        if (!callbacks.isServiceLoggedIn()) {
            boolean isLoggedIn = OpenImManager.getInstance().isServiceLoggedIn();
            boolean isConnected = OpenImManager.getInstance().isConnected();
            if (!isLoggedIn && !isConnected) { return; }
        }
        // State is set before the SDK call, so another call during silentRefresh sees inProgress.
        // A thrown error is swallowed and leaves inProgress true until the 1500 ms check.
        lastAttemptAt = elapsed; startedAt = elapsed; inProgress = true;
        callbacks.markRefreshPending();
        try { OpenImManager.getInstance().silentRefresh(); }
        catch (Throwable t) { t.getMessage(); }
    }
}
