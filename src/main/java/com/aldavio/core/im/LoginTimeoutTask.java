/*
 * Task of OpenImLoginFlow.doLogin: the 12-second abandon of one login. If no answer has
 * finished the login by then (the shared completed flag), it ends it as a failure: state ERROR, the
 * login token released, the deep recovery for a login timeout started, and the caller told.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

import java.util.concurrent.atomic.AtomicBoolean;

final class LoginTimeoutTask implements Runnable {
    public final OpenImLoginFlow flow;
    public final AtomicBoolean completed;
    public final IOpenImService service;
    public final String userID;
    public final long loginToken;
    public final OnBase base;

    LoginTimeoutTask(OpenImLoginFlow flow, AtomicBoolean completed, IOpenImService service, String userID,
                        long loginToken, OnBase base) {
        this.flow = flow;
        this.completed = completed;
        this.service = service;
        this.userID = userID;
        this.loginToken = loginToken;
        this.base = base;
    }

    @Override
    public void run() {
        if (!completed.compareAndSet(false, true)) return;
        OpenImLoginFlow.Host host = flow.host;
        host.getStateMachine().transitionTo(ImState.ERROR);
        host.releaseLoginToken(loginToken);
        host.getRecoveryCoordinator().recover(RecoveryCoordinator.Reason.LOGIN_TIMEOUT);
        if (base != null) base.onError(-1, "login timeout");
    }
}
