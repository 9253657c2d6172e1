/*
 * Keeps conversation ids whose read status is still unreported and flushes them on the work
 * executor. scheduleFlush uses the flushing flag so that only one flush starts at a time.
 * flushPending copies the set under its lock and calls OpenImMessageManager.markConversationRead
 * for each id, and the callbacks remove ids as their results come back.
 */
package com.aldavio.core.im;

import com.aldavio.core.base.util.AppExecutors;

import io.openim.android.sdk.listener.OnBase;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Queue of conversation ids whose read status still has to be reported.
 * An id leaves the queue once the report succeeds, or when the report
 * fails with "record not found" or "GetConversation failed".
 */
public final class PendingReadReporter {
    /**
     * Keeps the order ids were first added and ignores duplicates; every access here locks on the
     * set itself.
     */
    public static final LinkedHashSet<String> pendingReadIds = new LinkedHashSet<>();

    public static void removePending(String conversationId) {
        if (conversationId == null || conversationId.isEmpty()) return;
        synchronized (pendingReadIds) {
            pendingReadIds.remove(conversationId);
        }
    }

    /**
     * True from the moment scheduleFlush claims a flush until the finally block of flushPending
     * clears it.
     */
    public static final AtomicBoolean flushing = new AtomicBoolean(false);

    public static void scheduleFlush() {
        // With an empty queue nothing is scheduled and the flag is left alone.
        if (pendingCount() == 0) return;
        if (!flushing.compareAndSet(false, true)) return;
        AppExecutors.getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                flushPending();
            }
        });
    }

    public static void flushPending() {
        try {
            String[] snapshot;
            synchronized (pendingReadIds) {
                // Iterates a copy so callbacks can remove ids from the live set while requests are
                // still being sent.
                snapshot = pendingReadIds.toArray(new String[0]);
            }
            for (final String conversationId : snapshot) {
                OpenImMessageManager.markConversationRead(conversationId, new OnBase() {
                    @Override
                    public void onSuccess(Object data) {
                        String response = (String) data;
                        removePending(conversationId);
                        pendingCount();
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Any other error keeps the id queued for the next flush.
                        if (errMsg != null && (errMsg.contains("record not found") || errMsg.contains("GetConversation failed"))) {
                            removePending(conversationId);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            e.getMessage();
        } finally {
            // Cleared once every request has been sent, not when the callbacks arrive, so a later
            // flush may send an id again while its earlier report is still in flight.
            flushing.set(false);
        }
    }

    public static int pendingCount() {
        synchronized (pendingReadIds) {
            return pendingReadIds.size();
        }
    }
}
