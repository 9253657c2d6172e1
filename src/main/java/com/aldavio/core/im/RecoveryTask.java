/*
 * One recovery that RecoveryCoordinator.scheduleRecovery made: it deletes the local OpenIM data of
 * the user it was made for (ImCoreContext.deleteUserDataDir: files/openim/<user>, or all of files/openim for
 * no user) and tells the callback whether that worked. delayMs is how long the core waits before
 * running it (RecoveryRunnable hands it to ImCoreContext.dispatch).
 */
package com.aldavio.core.im;

final class RecoveryTask implements ImEventCallback {
    public final RecoveryCoordinator coordinator;
    public final String userIdSnapshot;
    public final String label;
    public final RecoveryCoordinator.RebindCallback callback;
    public final long delayMs;

    RecoveryTask(RecoveryCoordinator coordinator, String userIdSnapshot, String label,
                 RecoveryCoordinator.RebindCallback callback, long delayMs) {
        this.coordinator = coordinator;
        this.userIdSnapshot = userIdSnapshot;
        this.label = label;
        this.callback = callback;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        boolean ok = coordinator.coreContext.deleteUserDataDir(userIdSnapshot);
        if (callback != null) callback.onResult(ok);
    }
}
