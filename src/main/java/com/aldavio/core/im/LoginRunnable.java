/*
 * Task of OpenImLoginFlow.loginAsync, run on the work executor: the synchronous login,
 * with the caller's OnBase wrapped in a TimedLoginCallback so its result comes back on the host
 * handler. The (userID, token) that loginAsync is given reach login(callback, userId, token) in that
 * order.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

final class LoginRunnable implements Runnable {
    public final OpenImLoginFlow flow;
    public final String token;
    public final int attempt;
    public final OnBase base;
    public final long startTime;
    public final String userId;

    LoginRunnable(OpenImLoginFlow flow, String token, int attempt, OnBase base, long startTime, String userId) {
        this.flow = flow;
        this.token = token;
        this.attempt = attempt;
        this.base = base;
        this.startTime = startTime;
        this.userId = userId;
    }

    @Override
    public void run() {
        flow.login(base == null ? null : new TimedLoginCallback(flow, startTime, attempt, base), userId, token);
    }
}
