/*
 * Wraps an OnBase so that SDK results are posted onto the host handler as SuccessPostRunnable or
 * ErrorPostRunnable with flag 1, instead of running on whichever thread calls it.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

/**
 * 登录回调包装器 — 通过 Handler 回传结果。
 */
class TimedLoginCallback implements OnBase {
    private final OnBase onBase;
    private final OpenImLoginFlow flow;

    TimedLoginCallback(OpenImLoginFlow flow, long dispatchTime, int attempt, OnBase onBase) {
        this.flow = flow;
        this.onBase = onBase;
    }

    @Override
    public void onSuccess(Object data) {
        // The result must be a String; anything else throws ClassCastException before posting.
        String uid = (String) data;
        System.currentTimeMillis();
        flow.host.getHandler().post(new SuccessPostRunnable(onBase, 1, uid));
    }

    @Override
    public void onError(int code, String msg) {
        System.currentTimeMillis();
        flow.host.getHandler().post(new ErrorPostRunnable(onBase, code, msg, 1));
    }
}
