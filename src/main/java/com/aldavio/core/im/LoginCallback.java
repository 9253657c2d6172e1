/*
 * Remote callback for one login attempt. Both paths first require taskId to still be the guard's
 * current token and the started flag to flip from false to true, so stale or duplicate callbacks
 * are dropped and onDone is posted once. Success also moves to LOGGED_IN, releases the guard and
 * flushes buffered callbacks using tag as the user id.
 */
package com.aldavio.core.im;

import java.util.concurrent.atomic.AtomicBoolean;

/** 登录回调 — 校验登录 token，投递调用方回调，更新状态并刷新缓存的回调。 */
class LoginCallback extends IOpenImCallback.Stub {
    public final OpenImManager manager;
    public final long taskId;
    public final AtomicBoolean started;
    public final Runnable onDone;
    public final String tag;
    public LoginCallback(OpenImManager manager, long taskId, AtomicBoolean started, Runnable onDone, String tag) {
        this.manager = manager; this.taskId = taskId; this.started = started; this.onDone = onDone; this.tag = tag;
    }
    @Override public void onSuccess(String data) {
        // 忽略过期/已取消 token 的回调
        boolean isValid;
        synchronized (manager.loginTaskGuard) {
            isValid = (taskId != 0 && taskId == manager.loginTaskGuard.currentToken);
        }
        if (!isValid) return;
        // The shared started flag lets only the first of success or error proceed.
        if (!started.compareAndSet(false, true)) return;
        manager.mainHandler.post(new CallbackPostRunnable(this, onDone, 1));
        manager.stateMachine.transitionTo(ImState.LOGGED_IN);
        manager.cancelLoginTask(taskId);
        manager.repairPending = false;
        // Captures the attempt time. Whichever way the later comparison goes, the reconnecting
        // flag is cleared 8,000 ms after success if it is still set.
        final long myLogin = manager.lastConnectAttemptTime;
        manager.mainHandler.postDelayed(new Runnable() {
            @Override public void run() {
                if (!manager.reloginCoordinator.isReconnecting()) return;
                if (manager.lastConnectedTime >= myLogin) {
                    manager.reloginCoordinator.setReconnecting(false);
                } else {
                    manager.reloginCoordinator.setReconnecting(false);
                }
            }
        }, 8000);
        // Buffered callbacks go out only on success; the error path leaves them queued.
        OpenImManager.flushPendingBases(manager, tag);
    }
    @Override public void onError(int code, String msg) {
        // 忽略过期/已取消 token 的回调
        boolean isValid;
        synchronized (manager.loginTaskGuard) {
            isValid = (taskId != 0 && taskId == manager.loginTaskGuard.currentToken);
        }
        if (!isValid) return;
        if (!started.compareAndSet(false, true)) return;
        manager.mainHandler.post(new CallbackPostRunnable(this, onDone, 0));
        // Error code 10102 still moves the state to LOGGED_IN; every other code moves it to ERROR.
        // Neither path flushes buffered callbacks.
        if (code == 10102) {
            manager.stateMachine.transitionTo(ImState.LOGGED_IN);
        } else {
            manager.stateMachine.transitionTo(ImState.ERROR);
        }
        manager.cancelLoginTask(taskId);
        manager.reloginCoordinator.setReconnecting(false);
        manager.repairPending = false;
    }
    @Override public void onEvent(String eventType, String data) { }
}
