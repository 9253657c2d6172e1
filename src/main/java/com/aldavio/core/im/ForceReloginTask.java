/*
 * Task of core.im: new ForceReloginTask(flow, userID, 0) runs on the IO
 * executor when OpenImLoginFlow.doLogin could not initialise the SDK twice: it hands the user to the
 * host's forceRelogin (OpenImManager.forceRelogin: log out, unbind, end the :openim process and bind a
 * fresh service), which blocks and so must stay off the main thread.
 */
package com.aldavio.core.im;

final class ForceReloginTask implements Runnable {
    public final OpenImLoginFlow flow;
    public final String userID;
    public final int tag;

    ForceReloginTask(OpenImLoginFlow flow, String userID, int tag) {
        this.flow = flow;
        this.userID = userID;
        this.tag = tag;
    }

    @Override
    public void run() {
        flow.host.forceRelogin(userID);
    }
}
