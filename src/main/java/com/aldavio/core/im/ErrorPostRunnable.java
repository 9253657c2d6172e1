/*
 * Task of core.im: new ErrorPostRunnable(base, code, msg, tag), posted on a
 * main-looper handler, hands an error to the caller's OnBase on that thread (0 OpenImLoginFlow
 * login error, 1 TimedLoginCallback).
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

final class ErrorPostRunnable implements Runnable {
    public final OnBase base;
    public final int code;
    public final String msg;
    public final int tag;

    ErrorPostRunnable(OnBase base, int code, String msg, int tag) {
        this.base = base;
        this.code = code;
        this.msg = msg;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (base != null) base.onError(code, msg);
    }
}
