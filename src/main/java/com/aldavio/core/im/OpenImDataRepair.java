/*
 * Counts failure reports in a sliding 30-second window and asks RecoveryCoordinator to recover
 * with reason SUB_PROCESS_CRASH when three fall within it and the core state machine is inactive.
 * recoveryTriggered is set once and never cleared here, so later threshold hits only empty the
 * window.
 */
package com.aldavio.core.im;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Detects repeated failures (3 within 30s) and triggers RecoveryCoordinator once,
 * unless the IM core state reports active.
 */
final class OpenImDataRepair {

    public final ImCoreContext coreContext;
    public final RecoveryCoordinator recoveryCoordinator;
    public final ArrayList<Long> recentAttempts = new ArrayList<>();

    /** Whether recovery has been triggered (avoid dup calls) */
    public volatile boolean recoveryTriggered = false;

    public OpenImDataRepair(OpenImManager.CoreContextImpl coreContext, RecoveryCoordinator recoveryCoordinator) {
        this.coreContext = coreContext;
        this.recoveryCoordinator = recoveryCoordinator;
    }

    /**
     * Records a failure and, if the threshold is reached, notifies RecoveryCoordinator.
     */
    public final void checkAndRecover() {
        coreContext.incrementRetryCount();

        long now = System.currentTimeMillis();
        ArrayList<Long> attempts = recentAttempts;
        // Clean expired (30s window)
        Iterator<Long> it = attempts.iterator();
        while (it.hasNext()) {
            // For example, with attempts at 0 s, 10 s and 25 s, a call at 35 s drops 0 s and adds
            // 35 s, which leaves three.
            if (now - it.next() > 30_000L) {
                it.remove();
            }
        }

        attempts.add(now);

        coreContext.getRetryCount();

        // Require >= 3 failures
        if (attempts.size() < 3) {
            return;
        }
        // Core still active
        if (coreContext.getStateMachine().isConnected()) {
            return;
        }
        // Already triggered
        if (recoveryTriggered) {
            // Clearing the window makes the count start again from zero after a trigger.
            attempts.clear();
            return;
        }

        // Notify RecoveryCoordinator for repair
        recoveryTriggered = true;

        attempts.clear();

        Object userId = coreContext.getCurrentUserId() != null ? coreContext.getCurrentUserId() : null;
        recoveryCoordinator.recover(RecoveryCoordinator.Reason.SUB_PROCESS_CRASH);
    }
}
