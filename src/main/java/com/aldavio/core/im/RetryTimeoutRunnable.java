/*
 * Task of OpenImReloginCoordinator.retryConnect, 8 s after a login that reported
 * success: if the connection is up the reconnect is over and its flag is released; otherwise the
 * next attempt runs (nextLoop; retryConnect gives up at 3).
 */
package com.aldavio.core.im;

final class RetryTimeoutRunnable implements Runnable {
    public final OpenImReloginCoordinator coordinator;
    public final String data;
    public final String userId;
    public final long startTime;
    public final int nextLoop;
    public final int loop;
    public final String userToken;

    RetryTimeoutRunnable(OpenImReloginCoordinator coordinator, String data, String userId, long startTime,
                         int nextLoop, int loop, String userToken) {
        this.coordinator = coordinator;
        this.data = data;
        this.userId = userId;
        this.startTime = startTime;
        this.nextLoop = nextLoop;
        this.loop = loop;
        this.userToken = userToken;
    }

    @Override
    public void run() {
        if (coordinator.host.isConnectedState()) {
            coordinator.setReconnecting(false);
        } else {
            coordinator.retryConnect(nextLoop, userId, userToken);
        }
    }
}
