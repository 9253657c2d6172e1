/*
 * Exposes the IM SDK to clients through an AIDL binder and routes SDK work onto one single-thread
 * executor. Binder methods run on IPC threads: they check the volatile initialized flag, wrap the
 * request in a runnable and pass it through the initializer, login manager or message dispatcher,
 * whose Callbacks run it on the executor. Results go back through IOpenImCallback. When the
 * executor rejects a task, the binder catches RejectedExecutionException and reports error -4. The
 * initializer callbacks set initialized, connected and loginManager.loggedIn, and isEnabled,
 * isReady and isLoggedIn return these fields directly.
 */
package com.aldavio.core.im;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * OpenIM 远程服务
 * <p>
 * 负责 IM SDK 的初始化、登录及事件分发。
 * 通过 AIDL {@link IOpenImService.Stub} 暴露给客户端，实现跨进程通信。
 * <p>
 * 所有 SDK 操作均在单线程 {@link ExecutorService} 上串行执行。
 */
public class OpenImService extends Service {

    // ==================== 就绪状态 ====================

    /** SDK 是否已初始化 */
    public volatile boolean initialized = false;

    /** IM 连接是否已就绪 */
    public volatile boolean connected = false;

    /** initSdk 收到的数据目录路径 */
    public volatile String dataDirPath = "";

    // ==================== 线程 ====================

    /**
     * 单线程执行器：所有 SDK/IM 操作在此线程串行执行
     * 使用 {@link ServiceThreadFactory} 创建线程
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ServiceThreadFactory());

    // ==================== 组件 ====================

    /** 事件监听器管理中心 */
    public final OpenImEventListenerHub eventListenerHub = new OpenImEventListenerHub();

    /** 消息分发器 */
    public final OpenImMessageDispatcher messageDispatcher =
            new OpenImMessageDispatcher(new OpenImMessageDispatcher.Callbacks() {
                // Runs the action on the executor. A rejection goes back to the binder method that
                // called it, which reports the error.
                @Override
                public void execute(final ImSdkTask action) {
                    executor.execute(action);
                }
                @Override
                public void completeSession() {}
                // A no-op, so the rejection path in loginWithCallback reduces to reportError.
                @Override
                public void reportError(IOpenImCallback callback, int code, String msg) {
                    notifyCallbackError(OpenImService.this, callback, code, msg);
                }
                @Override
                public void reportSuccess(IOpenImCallback callback, String data) {
                    notifyCallbackSuccess(callback, data);
                }
            });

    /** 登录管理器 */
    public final OpenImLoginManager loginManager =
            new OpenImLoginManager(new OpenImLoginManager.Callbacks() {
                @Override
                public void post(final Runnable action) {
                    executor.execute(action);
                }
                // A no-op, so the rejection paths only send onLoginError.
                @Override
                public void dismissLoading() {}
                @Override
                public void onLoginError(IOpenImCallback cb, int code, String msg) {
                    notifyCallbackError(OpenImService.this, cb, code, msg);
                }
                @Override
                public void onLoginSuccess(IOpenImCallback cb, String uid) {
                    notifyCallbackSuccess(cb, uid);
                }
            });

    /** 初始化器（依赖 eventListenerHub） */
    public final OpenImInitializer initializer =
            new OpenImInitializer(new OpenImInitializer.Callbacks() {
                @Override
                public Application getHostApplication() { return (Application) getApplicationContext(); }
                @Override
                public void execute(ImSdkTask action) {
                    executor.execute(action);
                }
                // Being kicked offline and token expiry both clear only the login flag;
                // initialized and connected keep their values.
                @Override
                public void onKickedOffline() { OpenImService.this.loginManager.loggedIn = false; }
                @Override
                public void onUserTokenExpired() { OpenImService.this.loginManager.loggedIn = false; }
                // After logout cleanup, the listeners are registered with the hub again.
                @Override
                public void onLogoutCleanup() { OpenImService.this.eventListenerHub.registerListeners(); }
                @Override
                public void onInitialized() { OpenImService.this.initialized = true; }
                @Override
                public void onConnectSuccess() { OpenImService.this.connected = true; }
                @Override
                public void onConnectionStateRefresh() {}
                @Override
                public boolean isImReady() { return OpenImService.this.initialized; }
                // Returns connected, so it is true only after onConnectSuccess has run.
                @Override
                public boolean shouldRetryConnect() { return OpenImService.this.connected; }
            }, eventListenerHub);

    // ==================== AIDL Binder ====================

    /**
     * AIDL 接口实现
     * <p>
     * 所有方法运行在 IPC 线程（远程 Binder 线程），
     * SDK 操作通过 {@link #executor} 委托到单线程执行器。
     */
    public final IOpenImService.Stub binder = new IOpenImService.Stub() {

        // The fast path queues a StubTaskRunnable and leaves the stored dataDirPath unchanged.
        @Override
        public void initSdk(final String apiAddress, final String wsAddress, final String dataDirPath) {
            // Fast path: already initialized
            if (initialized) {
                executor.execute(new StubTaskRunnable(this, 0));
                return;
            }
            // A null path is stored as an empty string, so getDataDirPath never returns null.
            OpenImService.this.dataDirPath = dataDirPath == null ? "" : dataDirPath;
            try {
                // The init task goes through execute onto the executor. If the executor
                // rejects it, the only reaction is the no-op onConnectionStateRefresh.
                initializer.callbacks.execute(
                        new ImSdkTask((Object) initializer, apiAddress, wsAddress, (Object) dataDirPath, 1));
            } catch (RejectedExecutionException e) {
                initializer.callbacks.onConnectionStateRefresh();
            }
        }

        @Override
        public void loginAsync(final IOpenImCallback callback, final String userId, final String token) {
            // SDK 未初始化时直接返回错误
            if (!initialized) {
                notifyCallbackError(OpenImService.this, callback, -1, "SDK 未初始化");
                return;
            }
            // On the single-thread executor this StubTaskRunnable always runs before the login
            // task posted below.
            executor.execute(new StubTaskRunnable(this, 1));
            final OpenImLoginManager loginMgrFinal = loginManager;
            final OpenImLoginManager.Callbacks callbacksFinal = loginMgrFinal.callbacks;
            final String tokenFinal = token;
            final IOpenImCallback callbackFinal = callback;
            final String userIdFinal = userId;
            try {
                callbacksFinal.post(new ImSdkTask(loginMgrFinal, userIdFinal, callbackFinal, tokenFinal, 2));
            } catch (RejectedExecutionException e) {
                callbacksFinal.dismissLoading();
                callbacksFinal.onLoginError(callback, -4, "Service is shutting down");
            }
        }

        @Override
        public void loginWithCallback(final IOpenImCallback callback, final String method, final String params) {
            // SDK 未初始化时直接返回错误
            if (!initialized) {
                notifyCallbackError(OpenImService.this, callback, -1, "SDK not initialized");
                return;
            }
            final OpenImMessageDispatcher dispatchMgr = messageDispatcher;
            final OpenImMessageDispatcher.Callbacks mdCallbacks = dispatchMgr.callbacks;
            final String paramsFinal = params;
            final String methodFinal = method;
            final IOpenImCallback callbackFinal = callback;
            try {
                // The dispatcher's execute puts the SDK call task on the executor, and a rejection
                // is reported as -4.
                mdCallbacks.execute(new ImSdkTask(dispatchMgr, paramsFinal, methodFinal, callbackFinal, 4));
            } catch (RejectedExecutionException e) {
                mdCallbacks.completeSession();
                mdCallbacks.reportError(callback, -4, "Service is shutting down");
            }
        }

        @Override
        public String getDataDirPath() {
            // Checks for null even though initSdk never stores null.
            return OpenImService.this.dataDirPath == null ? "" : OpenImService.this.dataDirPath;
        }

        @Override
        public boolean isEnabled() {
            return initialized;
        }

        @Override
        public boolean isLoggedIn() {
            return loginManager.loggedIn;
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public void logout(IOpenImCallback callback) {
            final OpenImLoginManager loginMgrFinal = loginManager;
            final OpenImLoginManager.Callbacks callbacksFinal = loginMgrFinal.callbacks;
            try {
                // The listener is added on the executor through the login manager. A rejection is
                // reported to that callback as a login error -4.
                callbacksFinal.post(new ImSessionTask(2, loginMgrFinal, callback));
            } catch (RejectedExecutionException e) {
                callbacksFinal.dismissLoading();
                callbacksFinal.onLoginError(callback, -4, "Service is shutting down");
            }
        }

        @Override
        public void addListener(IOpenImCallback callback) {
            // 注册到事件监听器中心的回调列表
            if (callback != null) {
                RemoteCallbackList listeners = eventListenerHub.callbacks;
                listeners.register(callback);
                listeners.getRegisteredCallbackCount();
            }
        }

        @Override
        public void removeListener(IOpenImCallback callback) {
            if (callback != null) {
                eventListenerHub.callbacks.unregister(callback);
            }
        }

    };

    // ==================== 生命周期 ====================

    @Override
    public void onCreate() {
        super.onCreate();

        // 遍历进程列表查找本进程
        int servicePid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
            if (procs != null) {
                for (ActivityManager.RunningAppProcessInfo info : procs) {
                    if (info.pid == servicePid) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 返回 AIDL binder，供客户端通过 Binder 驱动调用跨进程方法。
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 返回 {@link #START_STICKY}：系统杀掉后自动重建。
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 通过 {@code kill()} 关闭事件监听器的 RemoteCallbackList。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // kill() unregisters every callback, so the hub cannot reach clients after the service is
        // destroyed.
        eventListenerHub.callbacks.kill();
        executor.shutdown();
    }

    // ==================== 辅助方法 ====================

    /**
     * 通知客户端操作成功（通过 IPC Binder）
     *
     * @param callback IPC 回调 stub
     * @param data     响应数据（nullable）
     */
    private void notifyCallbackSuccess(IOpenImCallback callback, String data) {
        // A null callback is skipped. Any exception from the IPC call, such as a dead client, is
        // swallowed so it cannot break the executor task that reports it.
        if (callback != null) {
            try {
                callback.onSuccess(data);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * 通知客户端操作失败（通过 IPC Binder）
     *
     * @param service   当前服务
     * @param callback  IPC 回调 stub
     * @param errorCode 错误码
     * @param message   错误描述
     */
    public static void notifyCallbackError(OpenImService service, IOpenImCallback callback, int errorCode, String message) {
        // Static so it can be called from the Callbacks objects above. Like the success helper, it
        // skips null callbacks and swallows exceptions from the IPC call.
        if (callback != null) {
            try {
                callback.onError(errorCode, message);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

}
