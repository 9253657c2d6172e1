/*
 * Task of core.im: new CallbackPostRunnable(loginCallback, onDone, tag) runs
 * the caller's onDone on the main thread once a login attempt ends (1 success, 0 error).
 */
package com.aldavio.core.im;

final class CallbackPostRunnable implements Runnable {
    public final LoginCallback callback;
    public final Runnable onDone;
    public final int tag;

    CallbackPostRunnable(LoginCallback callback, Runnable onDone, int tag) {
        this.callback = callback;
        this.onDone = onDone;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (onDone != null) onDone.run();
    }
}
