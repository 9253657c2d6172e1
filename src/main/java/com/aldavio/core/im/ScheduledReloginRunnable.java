/*
 * Task of OpenImReloginCoordinator.tryRelogin: a remote count ahead of the local one
 * arrived within 60 s of the last relogin, so the relogin was put off until just after that window.
 * It clears the scheduled flag and, if the difference is still pending, resets the accumulation and
 * submits the relogin as tryRelogin does.
 */
package com.aldavio.core.im;

import com.aldavio.core.base.util.AppExecutors;

final class ScheduledReloginRunnable implements Runnable {
    public final OpenImReloginCoordinator coordinator;
    public final int tag;

    ScheduledReloginRunnable(OpenImReloginCoordinator coordinator, int tag) {
        this.coordinator = coordinator;
        this.tag = tag;
    }

    @Override
    public void run() {
        coordinator.reloginScheduled.set(false);
        if (coordinator.pendingRetryCount <= 0) return;
        coordinator.pendingRetryCount = 0;
        coordinator.lastResetTime = System.currentTimeMillis();
        coordinator.host.prepareRelogin();
        AppExecutors.getWorkExecutor().execute(new ImSessionTask(1, coordinator, "scheduled"));
    }
}
