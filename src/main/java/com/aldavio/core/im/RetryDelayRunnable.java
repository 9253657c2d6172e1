/*
 * Task of OpenImReloginCoordinator.retryConnect: after a failed attempt and its delay,
 * the next attempt (loop + 1).
 */
package com.aldavio.core.im;

final class RetryDelayRunnable implements Runnable {
    public final OpenImReloginCoordinator coordinator;
    public final String userId;
    public final String userToken;
    public final int loop;
    public final int tag;

    RetryDelayRunnable(OpenImReloginCoordinator coordinator, String userId, String userToken, int loop, int tag) {
        this.coordinator = coordinator;
        this.userId = userId;
        this.userToken = userToken;
        this.loop = loop;
        this.tag = tag;
    }

    @Override
    public void run() {
        coordinator.retryConnect(loop + 1, userId, userToken);
    }
}
