/*
 * Task of core.im: new ImSessionTask(tag, host, arg) runs
 *   1 OpenImReloginCoordinator: the relogin that tryRelogin(reason) decided on (forceKillAndRelogin: unbind,
 *     end the :openim process, log in again);
 *   2 OpenImLoginManager (service): SDK logout, answered to the IOpenImCallback through
 *     LogoutResultListener (its loggedIn flag drops on success; 10004/10005 count as done);
 *   5 a task that OpenImManager.runAfterDelay delayed (arg is its label).
 */
package com.aldavio.core.im;

import io.openim.android.sdk.OpenIMClient;

final class ImSessionTask implements Runnable {
    public final int tag;
    public final Object host;
    public final Object arg;

    ImSessionTask(int tag, Object host, Object arg) {
        this.tag = tag;
        this.host = host;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (tag) {
            case 1:
                ((OpenImReloginCoordinator) host).forceKillAndRelogin();
                break;
            case 2: {
                OpenImLoginManager loginManager = (OpenImLoginManager) host;
                IOpenImCallback callback = (IOpenImCallback) arg;
                OpenIMClient.getInstance().logout(new LogoutResultListener(loginManager, callback));
                break;
            }
            case 5:
                ((Runnable) host).run();
                break;
            default:
                break;
        }
    }
}
