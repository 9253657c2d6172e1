/*
 * Task of core.im: new SdkReinitResultTask(0, onBase, reInitOk) is posted
 * by OpenImLoginFlow.doLogin after its second SDK initialisation. A failed one ends the login for
 * the caller; after a successful one the login goes on and reports its own result.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

final class SdkReinitResultTask implements Runnable {
    public final int tag;
    public final OnBase base;
    public final boolean ok;

    SdkReinitResultTask(int tag, OnBase base, boolean ok) {
        this.tag = tag;
        this.base = base;
        this.ok = ok;
    }

    @Override
    public void run() {
        if (!ok && base != null) base.onError(-1, "OpenIM SDK init failed");
    }
}
