/*
 * Task of core.im: new StubTaskRunnable(binderStub, tag) is queued on the
 * service's executor by OpenImService's binder (0: initSdk while already initialised, 1: ahead of a
 * login task). The binder stub holds no code for them beyond queueing: they only keep the
 * executor's order (a task queued after them runs after everything queued before).
 */
package com.aldavio.core.im;

final class StubTaskRunnable implements Runnable {
    public final IOpenImService.Stub stub;
    public final int tag;

    StubTaskRunnable(IOpenImService.Stub stub, int tag) {
        this.stub = stub;
        this.tag = tag;
    }

    @Override
    public void run() {
    }
}
