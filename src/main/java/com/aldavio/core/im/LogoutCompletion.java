/*
 * Task of core.im: the end of OpenImManager.logout once a service was there,
 * run either by the service's answer (0, through RunnableCallback) or by the 5-second timeout (1).
 * The shared flag lets only the first finish: state IDLE, retry and repair state reset, buffered
 * callbacks dropped, and the caller told on the main thread, as logout does without a service.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

import java.util.concurrent.atomic.AtomicBoolean;

final class LogoutCompletion implements Runnable {
    public final OpenImLoginFlow flow;
    public final AtomicBoolean finished;
    public final OnBase base;
    public final int tag;

    LogoutCompletion(OpenImLoginFlow flow, AtomicBoolean finished, OnBase base, int tag) {
        this.flow = flow;
        this.finished = finished;
        this.base = base;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (!finished.compareAndSet(false, true)) return;
        OpenImLoginFlow.Host host = flow.host;
        host.getStateMachine().transitionTo(ImState.IDLE);
        host.resetRetry();
        host.cancelPending();
        host.getHandler().post(new OnBaseReplyTask(base, 2));
    }
}
