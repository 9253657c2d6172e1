/*
 * A timeout check for one login attempt. Unless the shared done flag is already set, it asks the
 * bound service whether it is ready or logged in and ends the attempt's token either way. On
 * success the state moves to LOGGED_IN. Otherwise it sets ERROR, counts a retry, clears the repair
 * flag and forces a kill-and-relogin one second later on the main handler.
 */
package com.aldavio.core.im;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

/** 登录超时检查 — 检测 SDK 是否在超时后已登录，否则标记为 ERROR 并重试。 */
class LoginCheckRunnable implements Runnable {
    public final OpenImManager manager;
    public final AtomicBoolean done;
    public final long taskId;
    public LoginCheckRunnable(OpenImManager manager, AtomicBoolean done, long taskId) { this.manager = manager; this.done = done; this.taskId = taskId; }
    @Override public void run() {
        // A set flag means the login already finished, so the check does nothing.
        if (done.get()) return;
        IOpenImService service = manager.binder.service;
        boolean loggedIn = false;
        if (service != null) {
            try {
                // An unbound service or a RemoteException counts as not logged in.
                loggedIn = service.isReady() || service.isLoggedIn();
            } catch (RemoteException e) {
                loggedIn = false;
            }
        }
        if (loggedIn) {
            // 已登录 → 取消超时任务
            manager.cancelLoginTask(taskId);
            manager.reloginCoordinator.setReconnecting(false);
            manager.stateMachine.transitionTo(ImState.LOGGED_IN);
        } else {
            // 未登录 → 标记 ERROR
            manager.cancelLoginTask(taskId);
            manager.reloginCoordinator.setReconnecting(false);
            manager.repairPending = false;
            manager.stateMachine.transitionTo(ImState.ERROR);
            manager.retryCount++;
            // 延迟 1 秒后强制重登录
            manager.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        manager.reloginCoordinator.forceKillAndRelogin();
                    } catch (Throwable t) {
                        t.getMessage();
                    }
                }
            }, 1000);
        }
    }
}
