/*
 * Task of OpenImReloginCoordinator.waitForConnection: the next poll, 300 ms later
 * (loop + 1, so the 33-poll limit is reached).
 */
package com.aldavio.core.im;

final class RetryWaitRunnable implements Runnable {
    public final OpenImReloginCoordinator coordinator;
    public final String userId;
    public final String userToken;
    public final long startedAt;
    public final int loop;

    RetryWaitRunnable(OpenImReloginCoordinator coordinator, String userId, String userToken, long startedAt, int loop) {
        this.coordinator = coordinator;
        this.userId = userId;
        this.userToken = userToken;
        this.startedAt = startedAt;
        this.loop = loop;
    }

    @Override
    public void run() {
        coordinator.waitForConnection(userId, startedAt, loop + 1, userToken);
    }
}
