/*
 * Chooses a recovery path from the Reason and runs it through scheduleRecovery, which wraps it in
 * a RecoveryTask carrying the current user id and a label. A zero delay runs the task on the calling
 * thread; a positive delay sends it to the IO executor. Only DB_CORRUPTION first forces the state
 * machine to ERROR and sets the retry count and the reconnecting flag before scheduling.
 */
package com.aldavio.core.im;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.AppLog;

import java.util.Objects;

final class RecoveryCoordinator {
    public final ImCoreContext coreContext;

    public RecoveryCoordinator(OpenImManager.CoreContextImpl coreContext) {
        this.coreContext = coreContext;
    }

    public final void recover(Reason reason) {
        // With no application, no recovery is scheduled.
        if (coreContext.getApplication() == null) {
            Objects.toString(reason);
            return;
        }

        Objects.toString(reason);
        // A null reason throws NullPointerException here, because a switch on an enum dereferences
        // it.
        switch (reason) {
            case SUB_PROCESS_CRASH:
                scheduleRecovery(0L, null,
                        coreContext.getCurrentUserId(), "本地库自愈清理");
                break;
            case DB_CORRUPTION:
                // ERROR is not among the states dropped while CONNECTED, so this goes through and
                // notifies listeners unless another thread changes the state at the same moment.
                coreContext.getStateMachine().transitionTo(ImState.ERROR);
                coreContext.connect();
                coreContext.setRetryCount(3);
                coreContext.setReconnecting(true);
                // The user id is read after connect and the setters, then given to the delayed task
                // as a snapshot.
                String userIdSnapshot = coreContext.getCurrentUserId();
                scheduleRecovery(2000L, new RecoveryRebindCallback(this),
                        userIdSnapshot, "DB损坏深恢复");
                break;
            case LOGIN_TIMEOUT:
                scheduleRecovery(2000L, null,
                        coreContext.getCurrentUserId(), "login 超时深恢复");
                break;
        }
    }

    public final void scheduleRecovery(long delayMs,
                                       final RecoveryRebindCallback callback,
                                       final String userIdSnapshot,
                                       final String label) {
        final RecoveryTask task = new RecoveryTask(
                this, userIdSnapshot, label, callback, delayMs);
        // Example: SUB_PROCESS_CRASH passes 0 and runs inline; DB_CORRUPTION and LOGIN_TIMEOUT
        // pass 2000 and are queued. Only the inline path catches a failure here and reports false
        // to the callback.
        if (delayMs > 0) {
            AppExecutors.getIoExecutor().execute(
                    new RecoveryRunnable(1, task, callback, label));
        } else {
            try {
                task.run();
            } catch (Throwable e) {
                logException(e);
                AppLog.logError(e);
                if (callback != null) callback.onResult(false);
            }
        }
    }

    public static void logException(Throwable t) {
        String msg = t.getMessage();
        if (msg != null) msg = ": " + msg;
    }

    public interface RebindCallback {
        void onResult(boolean success);
    }

    public enum Reason {
        SUB_PROCESS_CRASH,
        DB_CORRUPTION,
        LOGIN_TIMEOUT
    }
}
