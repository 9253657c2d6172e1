/*
 * Task of core.im: new RebindAndReloginTask(coordinator, userId, userToken, 1)
 * is the last step of OpenImReloginCoordinator.forceKillAndRelogin, run 500 ms after the unbind and
 * the end of the :openim process ("delayed init"): bind the service again, then wait for it and log
 * in with the saved credentials (waitForConnection, which also releases the reconnecting flag).
 */
package com.aldavio.core.im;

final class RebindAndReloginTask implements Runnable {
    public final OpenImReloginCoordinator coordinator;
    public final String userId;
    public final String userToken;
    public final int tag;

    RebindAndReloginTask(OpenImReloginCoordinator coordinator, String userId, String userToken, int tag) {
        this.coordinator = coordinator;
        this.userId = userId;
        this.userToken = userToken;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag != 1) return;
        coordinator.host.rebindService();
        coordinator.waitForConnection(userId, System.currentTimeMillis(), 0, userToken);
    }
}
