/*
 * Holds the connection flags and three timed tasks that the message screen uses to watch the
 * OpenIM login and keep it alive, while the host supplies scheduling and status display through
 * Callbacks. ConnectListener removes loginCheckTask when any connection callback arrives, so the
 * check acts only when none came in time. heartbeatTask asks for an automatic relogin and then
 * schedules keepAliveTask 30 s later. Both keep-alive tasks test heartbeatActive first, so
 * clearing that flag stops them at their next run.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.im.OpenImManager;

import io.openim.android.sdk.listener.OnConnListener;

public class SdkListenerRegistry {

    // 连接监听器
    public OnConnListener connListener;
    // 待机连接监听器（连接成功后清除）
    public OnConnListener pendingConnListener;
    // 登录结果是否已处理
    public volatile boolean connectHandled = false;
    // 销毁标记
    public volatile boolean destroyed = false;
    // 心跳保活是否激活
    public boolean heartbeatActive = false;
    // 等待 ImSdkReadyEvent（重连发起后置位）
    public volatile boolean waitingForReady = false;
    // SDK 是否已初始化（注册连接监听时记录）
    public volatile boolean sdkInitialized = false;

    public final Callbacks callbacks;

    public SdkListenerRegistry(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    // 登录结果超时检查
    public final Runnable loginCheckTask = new Runnable() {
        @Override
        public final void run() {
            // A listener has already set connectHandled, so a run that still starts after that
            // does nothing.
            if (connectHandled) return;
            // 已登录或服务已启用且已连接则确认连接，否则标记错误并立即重新登录
            if (OpenImManager.getInstance().isServiceLoggedIn() || OpenImManager.getInstance().isServiceEnabledAndConnected()) {
                connectHandled = true;
            } else {
                callbacks.getRetryCount();
                // Failures in markError or scheduleRelogin are caught, so the task never throws
                // into the handler that runs it.
                try {
                    OpenImManager.getInstance().markError();
                    OpenImManager.getInstance().scheduleRelogin();
                } catch (Throwable e) {
                    e.getMessage();
                }
            }
        }
    };

    // 心跳保活任务（30s 后执行静默重连）
    public final Runnable heartbeatTask = new Runnable() {
        @Override
        public final void run() {
            if (!heartbeatActive) return;
            try {
                OpenImManager.getInstance().checkAndRelogin();
            } catch (Throwable e) {
                e.getMessage();
            }
            // Only keepAliveTask is posted, once, 30000 ms after the relogin attempt;
            // keepAliveTask does not post anything itself, so another keep-alive run needs
            // heartbeatTask to run again.
            Runnable keepAliveTask = SdkListenerRegistry.this.keepAliveTask;
            callbacks.postDelayed(30000L, keepAliveTask);
        }
    };

    // 保活任务：静默重连
    public final Runnable keepAliveTask = new Runnable() {
        @Override
        public final void run() {
            if (!heartbeatActive) return;
            try {
                OpenImManager.getInstance().scheduleRelogin();
            } catch (Throwable e) {
                e.getMessage();
            }
        }
    };

    public interface Callbacks {
        void removeCallbacks(Runnable callback);
        void postDelayed(long delayMillis, Runnable callback);
        int getRetryCount();
        void showConnecting();
        void showConnected();
        void showConnectFailed();
        void hideStatus();
    }
}
