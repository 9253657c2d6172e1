/*
 * Decides when the client should redo its IM login and drives reconnect attempts, using only the
 * state and actions that Host supplies. tryRelogin compares a count from requestUnreadCount
 * with a count fetched over HTTP, and after cooldown and accumulation checks it submits a relogin
 * task to the work executor. silentRepairTask and forceKillAndRelogin both lead into
 * credential-based reconnection. Every reconnect path first claims the shared reconnecting flag
 * with compareAndSet; retryConnect, waitForConnection or setReconnecting clear it again.
 * retryConnect tries login up to three times with delayed retries, and waitForConnection polls the
 * service every 300 ms until it reports enabled, 15 s pass or 33 polls are done.
 */
package com.aldavio.core.im;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.api.IImHttpApi;

import io.openim.android.sdk.listener.OnBase;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * 重新登录协调器
 *
 * 重新登录/重连逻辑，包括：
 *   - 比较本地/远端连接计数后的重新登录
 *   - 未登录时的重新连接
 *   - 会话重置
 *   - 凭证重连
 *   - 连接重试与轮询
 *
 */
final class OpenImReloginCoordinator {

    /**
     * 宿主依赖
     * OpenImManager 内部类通过此接口提供所需依赖
     */
    public interface Host {
        Application getApplication();
        OpenImBinder getBinder();
        IImHttpApi getHttpApi();
        OpenImStateMachine getStateMachine();
        RecoveryCoordinator getRecovery();

        boolean isLoggedIn();
        boolean isConnectedState();
        boolean isServiceEnabledAndConnected();

        long getLastConnectAttemptTime();
        long takeReconnectDuration();
        long getDisconnectTime();
        long getBackgroundTime();

        /**
         * Separate from the lastReloginTime field: the cooldown in tryRelogin reads the field,
         * while the deferral branch inside the HTTP callback reads this host value.
         */
        long getLastConnectedTime();
        long getLastReloginTime();
        /**
         * Stores the timestamp behind the 30 s cooldown in silentRepairTask, so the cooldown lives
         * in the host's lastReloginTime, not in this coordinator's field of that name.
         */
        void setLastReloginTime(long timeMs);
        void setBackgroundTime(long timeMs);

        boolean waitForService(IOpenImService service);
        boolean isServiceStale(String userId);
        boolean forceRelogin(String userId);

        void onLoginFailed();
        void onReloginStart();
        void onRelogin();
        void bindServiceIfNeeded();
        void rebindService();
        void prepareRelogin();
        /**
         * forceKillAndRelogin hands its final step to this method as a RebindAndReloginTask carrying
         * the saved user ID and token.
         */
        void runOnExecutor(RebindAndReloginTask command);
        Handler getHandler();
        String getDataDirPath(String userId);
        void logout(OnBase listener);
        /**
         * tryRelogin reads the success string as an integer local count, and a non-numeric result
         * counts as 0.
         */
        void requestUnreadCount(OnBase listener);
        /**
         * Used by retryConnect for each attempt and by waitForConnection once the service reports
         * enabled.
         */
        void loginWithCredentials(OnBase listener, String userId, String token);
        void notifyReady();
    }

    /**
     * Every decision and side effect goes through this host, so the coordinator keeps only the
     * timing and flag fields below.
     */
    public final Host host;

    /** 上次重新登录时间 */
    public volatile long lastReloginTime = 0L;
    /** 是否已调度延迟重新登录 */
    public final AtomicBoolean reloginScheduled = new AtomicBoolean(false);
    /** 上次重置累积计数的时间 */
    public volatile long lastResetTime = 0L;
    /** 累积的远端计数差值 */
    public volatile int pendingRetryCount = 0;
    /** 上次记录累积计数的时间 */
    public volatile long lastSeenTime = 0L;
    /** 计数检查是否进行中 */
    public final AtomicBoolean loginInFlight = new AtomicBoolean(false);

    /** 标记是否正在重连，避免重复触发 */
    public final AtomicBoolean reconnecting = new AtomicBoolean(false);

    public volatile long staleSince = 0L;

    // ==================== construction ====================

    /**
     * @param host 宿主，提供所有依赖
     */
    public OpenImReloginCoordinator(OpenImManager.ReloginHostImpl host) {
        this.host = host;
    }

    // ==================== 计数检查重新登录 ====================

    /**
     * 根据远端连接计数决定是否重新登录
     *
     * 流程：
     *   1. 超时(≥10s)时先调用 prepareRelogin()
     *   2. AtomicBoolean 互斥 + 60s 冷却防重复（超时时绕过冷却）
     *   3. requestUnreadCount 的结果作为本地计数，再通过 HTTP 获取远端计数
     *   4. 远端计数≤本地时重置累积
     *   5. 距上次连接成功不足 60s 时累积计数并延迟调度
     *   6. 超时时立即重置累积并提交重新登录任务
     *   7. 距上次重置不足 10min 时仅累积计数
     *   8. 累积条件满足时重置累积并提交重新登录任务
     */
    public final void tryRelogin(final String reason) {
        // Both catch blocks clear loginInFlight, so an exception anywhere cannot leave the mutex
        // held and block every later check.
        try {
            if (host.getApplication() == null) return;
            if (!host.isLoggedIn()) return;
            // A stored kicked-offline flag stops relogin entirely until something else clears it.
            if (SpUtil.getBoolean(host.getApplication(), "is_kicked_offline")) return;
            // 正在重连时跳过
            if (reconnecting.get()) return;

            // A reconnect that took at least 10,000 ms counts as a timeout. prepareRelogin
            // then runs here even when the mutex check below drops the call.
            boolean isTimeout = host.takeReconnectDuration() >= 10_000;
            if (isTimeout) {
                host.prepareRelogin();
            }

            // 冷却检查（超时时绕过冷却）
            long now = System.currentTimeMillis();
            // Example without timeout: lastReloginTime 1,000 and now 50,000 gives 49,000, which is
            // under 60,000, so the call returns.
            if (!isTimeout && now - lastReloginTime < 60_000) return;

            // AtomicBoolean 互斥
            if (!loginInFlight.compareAndSet(false, true)) return;

            // The timestamp is set right after the mutex is claimed, so a call that then stops on
            // empty credentials still starts a new 60 s cooldown.
            lastReloginTime = now;
            final String userId = SpUtil.getString(host.getApplication(), "user_id", "");
            final String token = SpUtil.getString(host.getApplication(), "user_token", "");

            // No callback will arrive on this path, so the mutex has to be released here by hand.
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token) || host.getHttpApi() == null) {
                loginInFlight.set(false);
                return;
            }

            final boolean isTimeoutFinal = isTimeout;

            // If the count request fails, the mutex is released and nothing else happens, with no
            // relogin and no change to accumulated state.
            host.requestUnreadCount(new OnBase<String>() {
                @Override
                public void onError(int errCode, String errMsg) {
                    loginInFlight.set(false);
                }

                @Override
                public void onSuccess(String localCountText) {
                    // A null or non-numeric result leaves the local count at 0, so any positive
                    // remote count then looks like a difference.
                    int localCount = 0;
                    try {
                        if (localCountText != null) {
                            localCount = Integer.parseInt(localCountText.trim());
                        }
                    } catch (Exception ignored) {}
                    final int localCountFinal = localCount;

                    try {
                        // The saved user token is passed to getJson. Both outcomes release the
                        // mutex first, so the mutex only covers the two fetches and not the
                        // decision logic.
                        host.getHttpApi().getJson(com.aldavio.core.network.ApiHost.base("https://www.app-server.example/") + "im/openim/msg/unread?token=" + android.net.Uri.encode(token), new IImHttpApi.Callback() {
                            @Override
                            public void onError(int code, String msg) {
                                loginInFlight.set(false);
                            }

                            @Override
                            public void onSuccess(String remoteCountText) {
                                loginInFlight.set(false);
                                int remoteCount = 0;
                                try {
                                    if (remoteCountText != null) {
                                        remoteCount = Integer.parseInt(remoteCountText.trim());
                                    }
                                } catch (Exception ignored) {}

                                // Example: local 5 and remote 5 means nothing is pending. Clearing
                                // pendingRetryCount means a later difference has to build up again
                                // from scratch.
                                if (remoteCount <= localCountFinal) {
                                    // 远端计数≤本地，重置累积
                                    pendingRetryCount = 0;
                                    return;
                                }

                                // 远端计数>本地
                                int diff = remoteCount - localCountFinal;
                                long currentTime = System.currentTimeMillis();
                                // 距上次连接成功尚不足 60s → 累积计数并延迟调度
                                long lastConnected = host.getLastConnectedTime();
                                // A host value of 0 means no connection has succeeded yet. Its age
                                // becomes Long.MAX_VALUE, so the deferral branch is skipped.
                                long lastConnectedAge = lastConnected > 0
                                        ? currentTime - lastConnected : Long.MAX_VALUE;
                                if (lastConnectedAge < 60_000) {
                                    pendingRetryCount = diff;
                                    lastSeenTime = currentTime;
                                    if (reloginScheduled.compareAndSet(false, true)) {
                                        // Example: age 20,000 gives 60,000 - 20,000 + 500 = 40,500
                                        // ms, so the runnable fires just after the 60 s window
                                        // ends. The floor is 1,000 ms. The compareAndSet keeps at
                                        // most one ScheduledReloginRunnable pending while the flag
                                        // stays set.
                                        long delay = Math.max(1_000, 60_000 - lastConnectedAge + 500);
                                        host.getHandler().postDelayed(
                                                new ScheduledReloginRunnable(OpenImReloginCoordinator.this, 0), delay);
                                    }
                                    return;
                                }

                                // A timeout skips both the 10-minute window and the accumulation
                                // test and submits the relogin right away.
                                if (isTimeoutFinal) {
                                    // 超时：立即重置累积
                                    pendingRetryCount = 0;
                                    lastResetTime = currentTime;
                                    host.prepareRelogin();
                                    AppExecutors.getWorkExecutor().execute(
                                            new ImSessionTask(1, OpenImReloginCoordinator.this, reason));
                                    return;
                                }
                                // 距 lastResetTime 不足 10min：仅累积计数
                                if (currentTime - lastResetTime < 600_000) {
                                    pendingRetryCount = diff;
                                    lastSeenTime = currentTime;
                                    return;
                                }
                                // 距 lastResetTime ≥ 10min 后，累积条件满足时重置
                                boolean shouldReset = pendingRetryCount > 0
                                        && currentTime - lastSeenTime <= 300_000
                                        && diff >= pendingRetryCount;
                                if (!shouldReset) {
                                    pendingRetryCount = diff;
                                    lastSeenTime = currentTime;
                                    return;
                                }

                                // Clearing the pending count and stamping lastResetTime opens a
                                // new 10-minute window in which later differences are only
                                // recorded.
                                pendingRetryCount = 0;
                                lastResetTime = currentTime;
                                host.prepareRelogin();
                                AppExecutors.getWorkExecutor().execute(
                                        new ImSessionTask(1, OpenImReloginCoordinator.this, reason));
                            }
                        });
                    } catch (Throwable t) {
                        loginInFlight.set(false);
                        t.getMessage();
                    }
                }
            });
        } catch (Throwable t) {
            loginInFlight.set(false);
            t.getMessage();
        }
    }

    // ==================== 未登录时重新连接 ====================

    /**
     * SDK 未登录时使用保存的凭证重连
     *
     * 30 秒冷却，不调用 prepareRelogin()
     */
    public final void silentRepairTask() {
        try {
            if (host.getApplication() == null) return;
            // This method is the opposite of tryRelogin and acts only when the SDK reports not
            // logged in.
            if (host.isLoggedIn()) return;
            if (reconnecting.get()) return;
            if (SpUtil.getBoolean(host.getApplication(), "is_kicked_offline")) return;

            String userId = SpUtil.getString(host.getApplication(), "user_id", "");
            String userToken = SpUtil.getString(host.getApplication(), "user_token", "");
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userToken)) return;

            // 30 秒冷却
            long now = System.currentTimeMillis();
            // The timestamp is stored before reconnectWithCredentials runs, so the 30 s cooldown
            // applies even when that method returns early on its own checks.
            if (now - host.getLastReloginTime() < 30_000) return;
            host.setLastReloginTime(now);

            // reconnectWithCredentials checks the flags and credentials again and claims
            // reconnecting itself.
            reconnectWithCredentials();
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    // ==================== 会话重置 ====================

    /**
     * 会话重置
     *
     *   1. 服务可用 → 通过 logout 提交空回调
     *   2. 强制解绑 + 清理残留 :openim 进程
     *   3. 交给 RebindAndReloginTask 在执行器上继续
     *
     */
    public final void forceKillAndRelogin() {
        // Unlike the other entry points, this method does not check the kicked-offline flag.
        if (host.getApplication() == null) return;
        if (reconnecting.get()) return;

        String userId = SpUtil.getString(host.getApplication(), "user_id", "");
        String userToken = SpUtil.getString(host.getApplication(), "user_token", "");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userToken)) return;

        // The get() check above is only a quick exit. This compareAndSet is the real claim, and
        // nothing in this method releases the flag; it stays set for the work handed off in step
        // 3.
        if (!reconnecting.compareAndSet(false, true)) return;

        // 步骤 1：服务可用 → 提交空回调
        try {
            // Waits at most 2,000 ms for the bound service. A null result skips the logout,
            // and unbinding still follows.
            IOpenImService svc = host.getBinder().awaitService(2_000);
            if (svc != null) {
                try {
                    svc.logout(new IOpenImCallback.Stub() {
                        @Override
                        public void onSuccess(String data) throws RemoteException {
                            // no-op
                        }
                        @Override
                        public void onError(int errCode, String errMsg) throws RemoteException {
                            // no-op
                        }
                        @Override
                        public void onEvent(String eventName, String data) throws RemoteException {
                            // no-op
                        }
                    });
                } catch (RemoteException e) {
                    e.getMessage();
                }
            }
        } catch (Throwable t) {
            t.getMessage();
        }

        // 步骤 2：强制解绑 + 清理残留 :openim 进程
        host.getBinder().unbind();

        try {
            // The method's own pid is skipped, so the loop never kills the process it is running
            // in. Any exception, including one from a null process list, ends the cleanup quietly.
            int myPid = android.os.Process.myPid();

            ActivityManager am = (ActivityManager) host.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo info : procs) {
                    if (info.processName != null && info.processName.endsWith(":openim")
                            && info.pid != myPid) {
                        android.os.Process.killProcess(info.pid);
                    }
                }
            }
        } catch (Throwable t) {
            t.getMessage();
        }

        final String userIdFinal = userId;
        final String userTokenFinal = userToken;

        // 步骤 3
        host.runOnExecutor(new RebindAndReloginTask(this, userIdFinal, userTokenFinal, 1));
    }

    // ==================== 凭证重连 ====================

    /**
     * 使用保存的凭证重新连接 SDK
     *
     * 状态机转为 DISCONNECTED 后在工作线程中继续
     */
    public final void reconnectWithCredentials() {
        if (host.getApplication() == null) return;
        if (reconnecting.get()) return;
        if (SpUtil.getBoolean(host.getApplication(), "is_kicked_offline")) return;

        String userId = SpUtil.getString(host.getApplication(), "user_id", "");
        String userToken = SpUtil.getString(host.getApplication(), "user_token", "");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userToken)) return;

        // Claims reconnecting atomically, so two threads that both pass the checks above cannot
        // both start a reconnect.
        if (!reconnecting.compareAndSet(false, true)) return;

        // The state machine shows DISCONNECTED before any work is queued, so observers see the
        // reconnect start right away.
        host.getStateMachine().transitionTo(ImState.DISCONNECTED);

        // The data directory path comes from host.getDataDirPath for the user ID and is kept apart
        // from the saved user token. Both are passed on.
        String dataDirPath = host.getDataDirPath(userId);

        final String userIdFinal = userId;
        final String dataDirPathFinal = dataDirPath;
        final String userTokenFinal = userToken;

        // The actual connection work runs on the work executor, so the calling thread returns at
        // once.
        AppExecutors.getWorkExecutor().execute(
                new ImSdkTask((Object) this, userIdFinal, dataDirPathFinal, (Object) userTokenFinal, 0));
    }

    // ==================== 重连状态 ====================

    /** 判断是否正在重连 */
    public final boolean isReconnecting() {
        return reconnecting.get();
    }

    /** 设置重连状态 */
    public final void setReconnecting(boolean value) {
        reconnecting.set(value);
    }

    // ==================== 连接重试与轮询 ====================

    /**
     * 连接重试逻辑（含超时重试）
     *
     * @param loop             第几次重试 (0, 1, 2)
     * @param userId           用户ID
     * @param userToken        用户Token
     */
    public final void retryConnect(final int loop, final String userId, final String userToken) {
        final Host h = host;
        try {
            // Loop indices 0, 1 and 2 are attempts. Index 3 or higher gives up: reconnecting is
            // cleared and the host is told the login failed.
            if (loop >= 3) {
                reconnecting.set(false);
                h.onLoginFailed();
                return;
            }

            h.loginWithCredentials(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    // Code -2 ends the sequence at once, with no further retries.
                    if (code == -2) {
                        reconnecting.set(false);
                        h.onLoginFailed();
                    } else if (code == 10102) {
                        reconnecting.set(false);
                        h.getStateMachine().transitionTo(ImState.CONNECTED);
                        h.notifyReady();
                        EventBus.getDefault().post(new ImEvent("im_connect_ready"));
                        EventBus.getDefault().post(new ImSdkReadyEvent());
                    } else {
                        // Example: loop 0 retries after 500 ms and loop 1 after 1,000 ms. At loop
                        // 2, 3 is not below 3, so the else branch gives up.
                        if (loop + 1 < 3) {
                            // 首次重试延迟 500ms，其余 1000ms
                            long delay = loop == 0 ? 500L : 1000L;
                            final Handler mh = h.getHandler();
                            // Here this refers to the anonymous OnBase listener, not the
                            // coordinator, and the current loop index is passed unchanged.
                            mh.postDelayed(new RetryDelayRunnable(OpenImReloginCoordinator.this, userId, userToken, loop, 0), delay);
                        } else {
                            // Once retries run out, the login flags in the core context are
                            // cleared only when no session is active. State still moves to
                            // CONNECTED and the ready events are still posted.
                            ImCoreContext ctx = h.getRecovery().coreContext;
                            if (!ctx.isLoginTaskActive()) {
                                ctx.setRepairPending(false);
                                ctx.setReconnecting(false);
                            }
                            reconnecting.set(false);
                            h.getStateMachine().transitionTo(ImState.CONNECTED);
                            EventBus.getDefault().post(new ImEvent("im_connect_ready"));
                            EventBus.getDefault().post(new ImSdkReadyEvent());
                        }
                    }
                }

                @Override
                public void onSuccess(String data) {
                    // Success does not end the sequence. The data, the last attempt time and the
                    // next loop index go to RetryTimeoutRunnable, which runs 8,000 ms later on the
                    // host handler.
                    final long connectAttemptTime = h.getLastConnectAttemptTime();
                    final Handler mh = h.getHandler();
                    mh.postDelayed(new RetryTimeoutRunnable(OpenImReloginCoordinator.this, data, userId, connectAttemptTime, loop + 1, loop, userToken), 8000L);
                }
            }, userId, userToken);
        } catch (Throwable t) {
            // A synchronous throw from loginWithCredentials takes the same path as running out of
            // retries.
            ImCoreContext ctx = h.getRecovery().coreContext;
            if (!ctx.isLoginTaskActive()) {
                ctx.setRepairPending(false);
                ctx.setReconnecting(false);
            }
            t.getMessage();
            AppLog.error(t);
            reconnecting.set(false);
            h.getStateMachine().transitionTo(ImState.CONNECTED);
            EventBus.getDefault().post(new ImEvent("im_connect_ready"));
            EventBus.getDefault().post(new ImSdkReadyEvent());
        }
    }

    /**
     * 轮询等待连接建立后重新登录
     *
     * @param userId           用户ID
     * @param startedAtMs       开始等待的时间戳(ms)
     * @param loop             轮询次数
     * @param userToken        用户Token
     */
    public final void waitForConnection(final String userId, final long startedAtMs, final int loop, final String userToken) {
        // enabled stays false when there is no binder, no service, or the isEnabled call throws.
        boolean enabled = false;
        try {
            IOpenImService svc = host.getBinder() != null ? host.getBinder().service : null;
            enabled = svc != null && svc.isEnabled();
        } catch (Throwable ignored) {}

        // Example: a start at 100,000 checked at 112,000 gives 12,000.
        long elapsed = System.currentTimeMillis() - startedAtMs;

        // Once the service reports enabled, the reconnecting flag is released before the login
        // call. The login result is not acted on.
        if (enabled) {
            reconnecting.set(false);
            host.prepareRelogin();

            host.loginWithCredentials(new OnBase<String>() {
                @Override
                public void onSuccess(String data) {
                    // 结果不作处理
                    System.currentTimeMillis();
                }

                @Override
                public void onError(int i, String s) {
                    System.currentTimeMillis();
                }
            }, userId, userToken);
            return;
        }

        // After 15,000 ms the wait stops with no login attempt, only prepareRelogin.
        if (elapsed >= 15_000) {
            reconnecting.set(false);
            host.prepareRelogin();
            return;
        }

        // 最多轮询 33 次 × 300ms ≈ 10s，超时释放重连状态
        if (loop >= 33) {
            // This branch is reached after 33 polls, about 9.9 s of scheduled delay, and still
            // tries one login. Below that count, a RetryWaitRunnable is scheduled 300 ms later
            // with the same loop value.
            reconnecting.set(false);
            host.prepareRelogin();
            // 仍尝试重登
            host.loginWithCredentials(new OnBase<String>() {
                @Override
                public void onSuccess(String data) {
                    // 结果不作处理
                    System.currentTimeMillis();
                }

                @Override
                public void onError(int i, String s) {
                    System.currentTimeMillis();
                }
            }, userId, userToken);
            return;
        }

        // 延迟轮询
        AppExecutors.getScheduledExecutor().schedule(new RetryWaitRunnable(this, userId, userToken, startedAtMs, loop),
                300L, TimeUnit.MILLISECONDS);
    }
}
