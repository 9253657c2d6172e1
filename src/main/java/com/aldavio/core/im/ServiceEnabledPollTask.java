/*
 * Task of core.im: new ServiceEnabledPollTask(service, ok, done, 0) is
 * OpenImManager.waitForService's poll: once the service reports enabled it records success and
 * releases the waiter. A dead service (RemoteException) releases the waiter with ok left false.
 */
package com.aldavio.core.im;

import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;

final class ServiceEnabledPollTask implements Runnable {
    public final IOpenImService service;
    public final boolean[] ok;
    public final CountDownLatch done;
    public final int tag;

    ServiceEnabledPollTask(IOpenImService service, boolean[] ok, CountDownLatch done, int tag) {
        this.service = service;
        this.ok = ok;
        this.done = done;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            if (service.isEnabled()) {
                ok[0] = true;
                done.countDown();
            }
        } catch (RemoteException e) {
            done.countDown();
        }
    }
}
