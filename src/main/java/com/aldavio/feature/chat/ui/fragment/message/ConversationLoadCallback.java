/*
 * Receives the result of one conversation load request, and both outcomes first mark the request's
 * shared completed flag and cancel its timeout. Errors go through OpenImManager's database-error
 * handling, then either a single delayed init retry or a counted retry that falls back to relogin.
 * Successes reset the error count and pass the list, empty or not, to
 * MessageListFragment.processConversations.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.im.OpenImManager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

class ConversationLoadCallback implements OnBase<List<ConversationInfo>> {
    public final MessageListFragment fragment;
    public final boolean[] completed;
    public final Runnable timeoutRunnable;
    /**
     * The request's refresh flag decides whether processConversations treats the result as a
     * refresh and whether the coordinator's loading state is released here.
     */
    public final boolean userRefresh;

    public ConversationLoadCallback(MessageListFragment fragment, boolean[] completed,
                                 Runnable timeoutRunnable, long loadStart, boolean userRefresh, boolean trueNewCreated) {
        this.fragment = fragment;
        this.completed = completed;
        this.timeoutRunnable = timeoutRunnable;
        this.userRefresh = userRefresh;
    }

    @Override
    public void onError(int code, String error) {
        completed[0] = true;
        if (fragment.recyclerView != null) fragment.recyclerView.removeCallbacks(timeoutRunnable);

        try { OpenImManager.getInstance().handleDbError(code, error); } catch (Throwable ex) { AppLog.logError(ex); }

        if (fragment.getActivity() != null) {
            // UI feedback runs as UiUpdateTask mode 1 on the activity's UI thread, and is skipped
            // when there is no activity.
            fragment.getActivity().runOnUiThread(new UiUpdateTask(this, 1));
        }
        // For a user refresh, the coordinator's loading flag is cleared, then its refresh is
        // cancelled and pending items are flushed.
        if (userRefresh) {
            ConversationRefreshCoordinator coord = fragment.refreshCoordinator;
            if (coord != null) {
                coord.loading = false;
                coord.callbacks.clearList();
                coord.callbacks.flushPending();
            }
        }

        // Errors whose text contains 10004 or the initialization-incomplete phrase take the init
        // path: one retryRunnable after 3 s. The retry is skipped while loadFailedPending or
        // reconnectPending is set, and reconnectPending is set so repeated errors don't stack
        // retries.
        boolean isInitStormError = error != null && (error.contains("10004") || error.contains("Resource initialization incomplete"));
        if (isInitStormError) {
            if (!fragment.loadFailedPending && !fragment.reconnectPending && fragment.recyclerView != null) {
                fragment.reconnectPending = true;
                OpenImManager.getInstance().markError();
                fragment.recyclerView.postDelayed(fragment.retryRunnable, 3000);
            }
        } else {
            ConversationRefreshCoordinator coord = fragment.refreshCoordinator;
            // errorCount counts consecutive failures. Going from 0 to 1 schedules
            // ConversationRefreshTask mode 2 after the coordinator's 1 s delay; the next failure
            // makes it 2, resets it to 0 and calls relogin. Without a RecyclerView, the first
            // failure also goes straight to relogin.
            if (coord != null) {
                // 首次失败延迟重试，再次失败则重新登录
                if (++coord.errorCount <= 1) {
                    ConversationRefreshCoordinator.Callbacks callbacks = coord.callbacks;
                    if (callbacks.getRecyclerView() != null) {
                        callbacks.postDelayedTask(new ConversationRefreshTask(coord, 2));
                        return;
                    }
                }
                coord.errorCount = 0;
                try {
                    OpenImManager.getInstance().scheduleRelogin();
                } catch (Throwable ex) {
                }
            }
        }
    }

    @Override
    public void onSuccess(List<ConversationInfo> data) {
        // A result for a detached fragment is discarded before any state changes.
        if (!fragment.isAdded()) return;
        completed[0] = true;
        if (fragment.recyclerView != null) fragment.recyclerView.removeCallbacks(timeoutRunnable);
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new UiUpdateTask(this, 0));
        }

        ConversationRefreshCoordinator coord = fragment.refreshCoordinator;
        if (coord != null) {
            coord.errorCount = 0;
            // On success the coordinator also sets loadFailedPending and refreshPending, so later
            // init errors skip the delayed retry.
            coord.callbacks.markLoadFailed();
            coord.callbacks.markRefreshPending();
        }

        final List<ConversationInfo> finalData = data;
        final boolean finalUserRefresh = userRefresh;
        if (finalData != null && !finalData.isEmpty()) {
            fragment.conversations = finalData;
            MessageListFragment.processConversations(fragment, finalUserRefresh);
        } else {
            // An empty or null result still goes through processConversations with an empty list.
            // A user refresh also releases the loading state here.
            fragment.conversations = new ArrayList();
            MessageListFragment.processConversations(fragment, finalUserRefresh);
            if (finalUserRefresh) {
                ConversationRefreshCoordinator coordFinal = fragment.refreshCoordinator;
                if (coordFinal != null) {
                    coordFinal.loading = false;
                    coordFinal.callbacks.clearList();
                    coordFinal.callbacks.flushPending();
                }
            }
        }
    }
}
