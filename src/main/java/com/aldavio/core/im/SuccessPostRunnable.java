/*
 * Task of core.im: new SuccessPostRunnable(base, tag, data), posted on a
 * main-looper handler, hands a success result to the caller's OnBase on that thread
 * (0 OpenImLoginFlow login success, 1 TimedLoginCallback, 2 BaseCallback).
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

final class SuccessPostRunnable implements Runnable {
    public final OnBase base;
    public final int tag;
    public final String data;

    SuccessPostRunnable(OnBase base, int tag, String data) {
        this.base = base;
        this.tag = tag;
        this.data = data;
    }

    @Override
    public void run() {
        if (base != null) base.onSuccess(data);
    }
}
