/*
 * Coordinates one bound OpenIM remote service for the app: a lazily created singleton binds the
 * service in init, tracks connection and login through a shared state machine, and hands inner
 * host objects to the login flow, relogin coordinator, event marshaller and data repair so they
 * can read and change this object's fields. Callbacks that arrive before login are buffered in
 * pendingBases and posted on the main handler once login succeeds. Each login attempt holds a
 * token from loginTaskGuard, backed by a 50-second watchdog. Binder events drive recovery: a
 * rebind starts a background relogin, and a disconnect moves the state to DISCONNECTED and
 * schedules recovery after 2.5 seconds. Foreground, background and periodic checks compare
 * timestamps against 30- and 20-second windows to decide whether to force a kill-and-relogin.
 */
package com.aldavio.core.im;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.api.IForegroundDetector;
import com.aldavio.core.im.api.IImHttpApi;
import com.aldavio.core.im.api.INotificationIntentProvider;
import com.aldavio.aldavio_social_app_android.base.MainThreadTask;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.models.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * OpenIM 核心管理器。
 *
 * 职责：
 * - 管理 OpenIM 服务绑定与连接生命周期
 * - 缓存登录前的回调，登录成功后统一投递
 * - 处理登录超时、重登录和数据修复
 *
 * 线程安全：
 * - pendingTasks 使用 ConcurrentHashMap
 * - pendingBases 通过 synchronized 同步
 * - 连接监听使用 CopyOnWriteArrayList
 * - currentUserId/imToken 是 volatile
 * - failureCount 使用原子计数
 * - loginTaskGuard 通过自身锁管理登录任务状态
 */
public class OpenImManager {

    /**
     * IM 状态变化监听器。
     */
    public interface OnStateChangeListener {
        /**
         * Called by the state machine's listener list, which addStateListener and
         * removeStateListener change only while holding that list's lock.
         */
        void onStateChanged(ImState state);
    }

    /**
     * 核心上下文实现，供恢复协调器和数据修复器使用。
     */
    public final class CoreContextImpl implements ImCoreContext {
        /**
         * Each getter returns the manager's live field, so the recovery coordinator and data
         * repair always see current values rather than a copy taken at construction.
         */
        @Override public OpenImStateMachine getStateMachine() { return stateMachine; }
        @Override public OpenImBinder getBinder() { return binder; }
        @Override public Application getApplication() { return application; }
        /**
         * incrementRetryCount, getRetryCount and setRetryCount all work on the same retryCount that
         * resetLoginState zeroes and LoginCheckRunnable increments.
         */
        @Override public void incrementRetryCount() { retryCount++; }
        @Override public void connect() { }
        @Override public String getCurrentUserId() { return currentUserId; }
        @Override public int getRetryCount() { return retryCount; }
        /**
         * Sets the relogin coordinator's reconnecting flag;
         * handleDbError passes false here when its own check throws.
         */
        @Override public void setReconnecting(boolean f) { reloginCoordinator.setReconnecting(f); }
        /**
         * Reads under the guard's own monitor, the same lock startLoginTask and cancelLoginTask
         * use when they change active.
         */
        @Override public boolean isLoginTaskActive() {
            synchronized (loginTaskGuard) {
                return loginTaskGuard.active;
            }
        }
        /**
         * Returns true at once when the target directory does not exist; otherwise returns the
         * result of deleting it recursively. An empty dir targets the whole files/openim base
         * directory, and a name such as "u1" targets files/openim/u1. It returns false before init
         * has set the application, and also when any step throws.
         */
        @Override public boolean deleteUserDataDir(String dir) {
            if (userDataDirManager.application != null) {
                try {
                    File file;
                    if (TextUtils.isEmpty(dir)) {
                        file = new File(userDataDirManager.application.getFilesDir(), "openim");
                    } else {
                        file = new File(new File(userDataDirManager.application.getFilesDir(), "openim"), dir);
                    }
                    return !file.exists() ? true : UserDataDirManager.deleteRecursively(file);
                } catch (Throwable e) {
                    e.getMessage();
                }
            }
            return false;
        }
        /**
         * Delegates to runAfterDelay, so a delay of zero or less runs the task synchronously on
         * the caller's thread.
         */
        @Override public void dispatch(long delay, ImEventCallback task, String tag) {
            runAfterDelay(OpenImManager.this, delay, task, tag);
        }
        /**
         * Reading the flag also expires it: after 600,000 ms it clears both fields and reports
         * false. For example, a flag set 11 minutes ago makes this return false and lets
         * handleDbError start a new recovery.
         */
        @Override public boolean isRepairPending() {
            // 修复标志超过 10 分钟自动失效
            if (repairPending && System.currentTimeMillis() - repairStartTime > 600_000) {
                repairPending = false; repairStartTime = 0;
            }
            return repairPending;
        }
        /**
         * Stamps the start time only when setting the flag, so the 10-minute expiry in
         * isRepairPending counts from the latest set.
         */
        @Override public void setRepairPending(boolean v) {
            repairPending = v;
            repairStartTime = v ? System.currentTimeMillis() : 0;
        }
        @Override public void setRetryCount(int c) { retryCount = c; }
    }

    // 连接尝试后的宽限窗口
    private static final long STATE_ATTEMPT_WINDOW = 15000;
    // 连接成功后的宽限窗口
    private static final long STABILITY_THRESHOLD = 3000;
    // 连续失败次数阈值
    private static final int MAX_CONSECUTIVE_FAILURES = 2;
    // 失败计数重置窗口：5分钟
    private static final long FAILURE_WINDOW = 300000;

    /**
     * Stays null until init is called; killOpenImProcess and the notification code do nothing
     * while it is null.
     */
    public Application application;
    public final SeenMessageCache seenMessageCache = new SeenMessageCache();
    public final UserDataDirManager userDataDirManager = new UserDataDirManager();
    /**
     * Holds the OnConnListener list that the event host iterates for connecting, failed and
     * success notifications.
     */
    public final ConnListenerDispatcher connListenerDispatcher = new ConnListenerDispatcher();
    public final GreetingSyncManager greetingSyncManager = new GreetingSyncManager();

    public final OpenImStateMachine stateMachine = new OpenImStateMachine();
    /**
     * Its monitor guards active, lastToken and currentToken together; all reads and writes of
     * those fields in this class take that lock.
     */
    public final LoginTaskGuard loginTaskGuard = new LoginTaskGuard();
    /**
     * Maps a login token to its watchdog runnable, so cancelLoginTask and releaseCurrentLoginToken can remove
     * the posted callback from mainHandler.
     */
    public final ConcurrentHashMap<Long, Runnable> pendingTasks = new ConcurrentHashMap<>();

    // 当前登录用户 ID
    public volatile String currentUserId = null;

    // 登录流程设置的用户信息
    public volatile String imToken = null;

    // ========== 状态追踪 ==========
    // 最后一次连接尝试的时间
    public volatile long lastConnectAttemptTime = 0;
    // 最后一次成功连接的时间
    public volatile long lastConnectedTime = 0;
    // 连续失败次数
    public final AtomicInteger failureCount = new AtomicInteger(0);
    // 最近一次失败的时间
    public volatile long lastFailureTime = 0;

    /**
     * 最近一次触发重登录的时间。
     */
    public volatile long lastReloginTime = 0;
    /**
     * 进入后台的时间（回到前台时清零）。
     */
    public volatile long backgroundTime = 0;
    // ========== 发送缓存 ==========
    public final ArrayList<OnBase> pendingBases = new ArrayList<>();
    /**
     * Every callback to callers is posted through this main-looper handler, so OnBase and listener
     * callbacks run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ========== 服务绑定 ==========
    public final OpenImBinder binder = new OpenImBinder();

    // 监听锁（保护 loggingIn 标志）
    public final Object lock = new Object();
    // 登录进行中标志
    public volatile boolean loggingIn = false;

    // 重试次数
    public int retryCount = 0;

    // 修复进行中标志
    public volatile boolean repairPending = false;
    // 修复开始时间
    public volatile long repairStartTime = 0;
    // 断开连接时间（用于计算重连耗时）
    public volatile long disconnectTime = 0;
    // 重连耗时（毫秒，由 onConnectSuccess() 填充）
    public volatile long connectDurationMs = 0;

    /**
     * The five collaborators are final and built only in the constructor; the host objects passed
     * to them read the manager's fields lazily.
     */
    public final RecoveryCoordinator recoveryCoordinator;
    public final OpenImDataRepair dataRepair;
    public final OpenImEventMarshaller eventMarshaller;
    public final OpenImLoginFlow loginFlow;
    public final OpenImReloginCoordinator reloginCoordinator;

    // 主实例（单例）
    public static volatile OpenImManager instance;

    /**
     * HTTP API 实现，可为 null。
     */
    public static IImHttpApi imHttpApi;

    /**
     * Double-checked locking on the volatile instance field, so concurrent first calls create only
     * one manager through this path.
     */
    public static OpenImManager getInstance() {
        if (instance == null) {
            synchronized (OpenImManager.class) {
                if (instance == null) {
                    instance = new OpenImManager();
                }
            }
        }
        return instance;
    }

    /**
     * The order matters: recoveryCoordinator must be assigned before dataRepair receives it.
     * reloginCoordinator is assigned last, so any call made back into a host during construction
     * must not reach it before that line.
     */
    public OpenImManager() {
        // 通过 ImCoreContext 接口解除反向依赖
        CoreContextImpl coreContext = new CoreContextImpl();
        // 构造恢复协调器
        recoveryCoordinator = new RecoveryCoordinator(coreContext);
        // 构造数据修复器
        dataRepair = new OpenImDataRepair(coreContext, recoveryCoordinator);
        // 构造事件编排器
        eventMarshaller = new OpenImEventMarshaller(new EventHostImpl(), mainHandler);
        // 构造登录流控制器
        loginFlow = new OpenImLoginFlow(new LoginFlowHostImpl());
        // 构造重登录协调器
        reloginCoordinator = new OpenImReloginCoordinator(new ReloginHostImpl());

    }

    /**
     * 延迟执行任务；延迟不大于 0 时立即在当前线程执行。
     */
    public static void runAfterDelay(OpenImManager manager, long delayMs, Runnable task, String tag) {
        // A delay of zero or less runs the task inline on the calling thread. Otherwise the task
        // is wrapped with its tag in an ImSessionTask and scheduled once on the shared scheduled
        // executor.
        if (delayMs <= 0) {
            task.run();
        } else {
            AppExecutors.getScheduledExecutor().schedule(
                    new ImSessionTask(5, task, tag), delayMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The task runs later on the main looper, never inline, even when called from the main thread.
     */
    public void postToMain(MainThreadTask task) {
        mainHandler.post(task);
    }

    /** 刷新 pendingBases 缓冲区（登录成功后调用） */
    public static void flushPendingBases(OpenImManager ctx, String userId) {
        // Copies and clears the buffer under its lock. A callback queued at the same moment
        // therefore lands either in this batch or in the list for the next flush, and is never
        // lost or sent twice. Posting happens outside the lock.
        ArrayList<OnBase> snapshot;
        synchronized (ctx.pendingBases) {
            snapshot = new ArrayList<OnBase>(ctx.pendingBases);
            ctx.pendingBases.clear();
        }
        // An empty snapshot posts nothing. Otherwise the whole batch goes to the main thread in a
        // single runnable together with the userId.
        if (!snapshot.isEmpty()) ctx.mainHandler.post(new MainThreadDeliveryTask(1, userId, snapshot));
    }

    /** 等待 OpenIM 服务 enable（轮询 + 超时） */
    public static boolean waitForService(IOpenImService service, long maxWaitMs) {
        try {
            // Fast path: an already enabled service returns without scheduling anything. A
            // RemoteException returns false at once.
            if (service.isEnabled()) return true;
        } catch (RemoteException e) { e.getMessage(); return false; }

        final CountDownLatch done = new CountDownLatch(1);
        // The one-element array lets the poll task report success to this thread; the value is
        // read only after the wait ends.
        final boolean[] ok = {false};
        // The poll interval is a tenth of the wait, clamped: 20,000 ms gives min(200, 2000) = 200
        // ms; 300 ms gives a tenth of 30, which is 50 or less, so 100 ms; 800 ms gives 80 ms.
        // Results stay between 50 and 200 ms.
        long tenth = maxWaitMs / 10;
        long pollInterval = Math.max(Math.min(200, tenth <= 50 ? 100 : tenth), 50);
        Future<?> pollTask = AppExecutors.getScheduledExecutor().scheduleAtFixedRate(
                new ServiceEnabledPollTask(service, ok, done, 0),
                pollInterval, pollInterval, TimeUnit.MILLISECONDS);

        try {
            // The wait ends when the poll task counts the latch down or when maxWaitMs passes. On
            // timeout the method returns whatever ok[0] holds at that point.
            done.await(maxWaitMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up still see the interruption.
            Thread.currentThread().interrupt();
        } finally {
            // Cancelling in finally stops the fixed-rate polling on every exit path. Without it a
            // timed-out wait would leave the poller running forever.
            pollTask.cancel(false);
        }
        return ok[0];
    }

    /**
     * A null application is ignored. Both hosts' rebindService methods call this again
     * on the same instance to rebind, so every step here must tolerate repeated calls.
     */
    public void init(Application application) {
        if (application == null) return;

        this.application = application;
        OpenImMessageManager.appContext = application;
        userDataDirManager.application = application;
        long _t0 = System.currentTimeMillis();
        // 绑定 OpenIM 服务
        OpenImBinder.Listener binderCallback = binderListener;
        binder.application = application;
        // binderListener is a field initializer, so it is already set by the time init can run.
        binder.listener = binderCallback;
        binder.bindIfNeeded();
        long _t1 = System.currentTimeMillis();
    }

    /**
     * 获取或创建用户特定的 OpenIM 数据目录路径。
     *
     * @param userId 用户 ID，为空时返回基础目录
     * @return 数据目录的绝对路径；未初始化时返回空串
     */
    public String getDataDirPath(String userId) {
        // Returns an empty string before init. Otherwise it creates files/openim and, for a
        // non-empty userId, files/openim/<userId>. For example, "u1" returns the absolute path
        // ending in openim/u1. The login flow passes this path to initSdk, and isServiceStale
        // compares it with the path the service reports.
        if (userDataDirManager.application == null) {
            return "";
        }
        File baseDir = new File(userDataDirManager.application.getFilesDir(), "openim");
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        if (TextUtils.isEmpty(userId)) {
            return baseDir.getAbsolutePath();
        }
        File userDir = new File(baseDir, userId);
        if (!userDir.exists()) {
            userDir.mkdirs();
        }
        return userDir.getAbsolutePath();
    }

    /**
     * 将状态机标记为 ERROR。
     */
    public void markError() {
        // Goes through the state machine's normal transition, so any registered state listeners
        // are involved just as for other states.
        stateMachine.transitionTo(ImState.ERROR);
    }

    public void addStateListener(OnStateChangeListener listener) {
        synchronized (stateMachine.listeners) {
            stateMachine.listeners.add(listener);
        }
    }

    public void removeStateListener(OnStateChangeListener listener) {
        if (listener != null) {
            synchronized (stateMachine.listeners) {
                stateMachine.listeners.remove(listener);
            }
        }
    }

    public boolean isStateActive() {
        return stateMachine.isConnected();
    }

    /**
     * 检查 OpenIM 是否已连接。
     *
     * @return true 如果状态机为 CONNECTED 或远程服务已就绪
     */
    public boolean isConnected() {
        // 如果通过状态机检测到连接状态，直接返回
        if (stateMachine.getState() == ImState.CONNECTED) {
            return true;
        }

        // 备选：通过 binder 检查远程状态
        IOpenImService service = binder.service;
        if (service == null) return false;

        try {
            return service.isReady();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * 检查是否已登录（本地状态或远程服务）。
     */
    public boolean isServiceLoggedIn() {
        // LOGGED_IN, CONNECTING and CONNECTED all count as logged in. Any other state falls back
        // to the remote isLoggedIn; an unbound service or a RemoteException gives false.
        ImState state = stateMachine.getState();
        if (state == ImState.LOGGED_IN || state == ImState.CONNECTING || state == ImState.CONNECTED) {
            return true;
        }
        // 状态不确定时，查远程
        IOpenImService service = binder.service;
        if (service == null) return false;
        try {
            return service.isLoggedIn();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * 检查 SDK 是否处于忙碌状态。
     *
     * @return true 如果 SDK 正忙
     */
    public boolean isBusy() {
        // Busy means logged in, reconnecting, or in one of the three setup states INITIALIZING,
        // INITIALIZED or LOGGING_IN. Any other state, such as IDLE, DISCONNECTED or ERROR, returns
        // false.
        if (isServiceLoggedIn()) return true;
        if (reloginCoordinator.isReconnecting()) return true;
        ImState state = stateMachine.getState();
        return state == ImState.INITIALIZING || state == ImState.INITIALIZED || state == ImState.LOGGING_IN;
    }

    /**
     * 远程服务已启用且状态机为 CONNECTED 时返回 true。
     */
    public boolean isServiceEnabledAndConnected() {
        // Requires a bound service that reports enabled, and the CONNECTED state. A null service,
        // a disabled service or a RemoteException all return false.
        // ReloginHostImpl.isServiceEnabledAndConnected reports this value, which makes
        // checkAndRelogin skip a healthy connection.
        IOpenImService service = binder.service;
        if (service != null) {
            try { if (!service.isEnabled()) return false; } catch (RemoteException e) { return false; }
        } else {
            return false;
        }
        return stateMachine.getState() == ImState.CONNECTED;
    }

    /**
     * 强制终止 OpenIM 进程（清理脏状态）。
     */
    public void killOpenImProcess() {
        // Kills every running process whose name ends in ":openim" while skipping this process's
        // pid, so the app process itself survives. It does nothing while the application is null,
        // and all errors are swallowed.
        try {
            int myPid = android.os.Process.myPid();
            Context context = application;
            android.app.ActivityManager am = (android.app.ActivityManager) (context == null ? null : context.getSystemService(Context.ACTIVITY_SERVICE));
            if (am == null) return;
            for (android.app.ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName != null && process.processName.endsWith(":openim") && process.pid != myPid) {
                    try {
                        android.os.Process.killProcess(process.pid);
                    } catch (Throwable e2) {
                        e2.getMessage();
                    }
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * When the service is not bound it tries to bind and then waits up to 8,000 ms. If no service
     * arrives, the result is "not stale". Note this can block the caller for up to 8 seconds.
     */
    public boolean isServiceStale(String userId) {
        IOpenImService svc = binder.service;
        if (svc == null) {
            if (binder.bindIfNeeded()) {
                svc = binder.awaitService(8000);
            }
            if (svc == null) return false;
        }

        // Compares the path the service reports with the local data directory. For example,
        // expected .../openim/u1 against a reported .../openim/u2 gives true. A disabled service
        // gives false, an empty reported value gives true, and a RemoteException gives true.
        String expectedPath = getDataDirPath(userId);
        try {
            if (!svc.isEnabled()) return false;
            String ourDir = svc.getDataDirPath();
            if (ourDir == null || ourDir.isEmpty()) return true;
            return !ourDir.equals(expectedPath);
        } catch (RemoteException e) {
            e.getMessage();
            return true;
        }
    }

    /**
     * 启动登录请求的超时看门狗。
     * 超时后如果该 token 仍有效，则清除登录任务状态，防止永久挂起。
     *
     * @return 登录 token（用于取消）；已有登录任务时返回 0
     */
    public long startLoginTask() {
        // Only one login task can be active. A second call while active returns 0, the value
        // reserved for "no task", so callers must treat 0 as refused. Tokens count up 1, 2, 3 from
        // lastToken and never reuse a value.
        final long token;
        synchronized (loginTaskGuard) {
            if (loginTaskGuard.active) {
                token = 0;
            } else {
                loginTaskGuard.active = true;
                token = loginTaskGuard.lastToken + 1;
                loginTaskGuard.lastToken = token;
                loginTaskGuard.currentToken = token;
            }
        }
        if (token == 0) return 0;

        // The watchdog fires on the main thread 50,000 ms later. It first drops itself from
        // pendingTasks. If its token is no longer current, a newer attempt or a cancel has taken
        // over and it does nothing.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                pendingTasks.remove(token);
                boolean isActive;
                synchronized (loginTaskGuard) {
                    isActive = (token != 0 && token == loginTaskGuard.currentToken);
                }
                if (!isActive) return;

                IOpenImService service = binder.service;
                boolean callbackFired = false;
                if (service != null) {
                    try {
                        callbackFired = service.isReady() || service.isLoggedIn();
                    } catch (RemoteException e) {
                        callbackFired = false;
                    }
                }

                // Either way the guard is released. The reconnecting flag is cleared only when the
                // service reports neither ready nor logged in.
                if (callbackFired) {
                    cancelLoginTask(token);
                    return;
                }

                cancelLoginTask(token);
                reloginCoordinator.setReconnecting(false);
            }
        };

        // The runnable is registered before it is posted, so a cancel that arrives right after can
        // find and remove it.
        pendingTasks.put(token, task);
        mainHandler.postDelayed(task, 50000);
        return token;
    }

    /**
     * 取消登录任务的看门狗。
     */
    public void cancelLoginTask(long token) {
        // Token 0 is ignored. The guard is cleared only when the token is still current, so a
        // stale token cannot release a newer attempt. For example, with token 3 current, cancel(2)
        // removes only its own watchdog, if any, and the guard stays active.
        if (token == 0) return;
        Runnable task = pendingTasks.remove(token);
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        synchronized (loginTaskGuard) {
            if (token != 0 && token == loginTaskGuard.currentToken) {
                loginTaskGuard.currentToken = 0;
                loginTaskGuard.active = false;
            }
        }
    }

    /**
     * The same listener instance is added only once.
     */
    public void addConnListener(OnConnListener l) {
        if (l != null) {
            CopyOnWriteArrayList<OnConnListener> listeners = connListenerDispatcher.listeners;
            if (!listeners.contains(l)) {
                listeners.add(l);
            }
        }
        if (l != null) {
            // A listener added after the connection already started gets the current status posted
            // to it: success when CONNECTED, connecting when CONNECTING. In other states it waits
            // for the next event.
            ImState state = stateMachine.getState();
            boolean success = (state == ImState.CONNECTED);
            boolean connecting = (state == ImState.CONNECTING);
            if (success || connecting) {
                mainHandler.post(new DispatchRunnable(success, l));
            }
        }
    }

    /**
     * 已登录或连接中时立即投递，否则缓存到登录成功后统一投递。
     */
    public void queueOrPost(OnBase base) {
        // In the three logged-in states the callback is posted to the main thread at once.
        // Otherwise it is buffered until flushPendingBases runs after a successful login.
        ImState state = stateMachine.stateRef.get();
        if (state == ImState.LOGGED_IN || state == ImState.CONNECTING || state == ImState.CONNECTED) {
            mainHandler.post(new OnBaseReplyTask(base, 11));
            return;
        }
        synchronized (pendingBases) {
            pendingBases.add(base);
        }
    }

    /**
     * 在 IO 线程池上执行 HTTP 调用。
     */
    public void runHttpCall(OnBase base, String method, String param) {
        // Runs on the IO executor. ServiceCallTask receives the manager, method name, callback and
        // JSON parameter.
        AppExecutors.getIoExecutor().execute(new ServiceCallTask(this, method, base, param, 3));
    }

    /**
     * The only error code that handleDbError examines.
     */
    private static final int ERROR_CODE_DB_IO = 10005;

    /** Channel of the new-message notifications. */
    private static final String IM_CHANNEL_ID = "openim_message";

    /**
     * 从 OpenIM SDK 错误码检测数据库损坏。
     * 错误 10005 且错误信息为只读、缺表、损坏或无法打开时视为数据库错误。
     *
     * @return true 如果错误是数据库相关并已处理
     */
    public boolean handleDbError(int code, String errMsg) {
        // Returns true only for code 10005 with a non-null message that contains,
        // case-insensitively, one of the listed SQLite phrases. For example, "Database Is Corrupt"
        // matches after lowercasing. Any other code or a null message returns false.
        ImCoreContext context = dataRepair.coreContext;

        if (code == ERROR_CODE_DB_IO && errMsg != null) {
            try {
                String lowerMsg = errMsg.toLowerCase();
                boolean isCorrupt = lowerMsg.contains("readonly database")
                        || lowerMsg.contains("attempt to write a readonly")
                        || lowerMsg.contains("no such table")
                        || lowerMsg.contains("malformed")
                        || lowerMsg.contains("database is corrupt")
                        || lowerMsg.contains("unable to open database");
                if (isCorrupt) {
                    // The repair flag makes repeated errors start only one recovery. A second
                    // matching error within 10 minutes still returns true but does not call
                    // recover again.
                    if (!context.isRepairPending()) {
                        context.setRepairPending(true);
                        dataRepair.recoveryCoordinator.recover(RecoveryCoordinator.Reason.DB_CORRUPTION);
                    }
                    return true; // 已处理
                }
            } catch (Throwable e) {
                e.getMessage();
                // If the check itself throws, the reconnecting flag is cleared and the method
                // falls through to return false.
                context.setReconnecting(false);
            }
        }
        return false; // 非数据库错误，调用方继续常规流程
    }

    // ========== 静默重登录 ==========

    /** 手动触发静默刷新。 */
    public void silentRefresh() {
        // The reason text is passed as a label for this attempt.
        reloginCoordinator.tryRelogin("静默刷新");
    }

    /**
     * 回到前台时检查登录状态：
     * 未登录则静默修复；已登录且距上次重登录超过 30 秒时，按连接状态强制重登录或刷新会话。
     */
    public void onReturnToForeground() {
        // When not logged in, a silent repair runs. When logged in with no relogin in progress,
        // nothing happens if the last relogin was under 30,000 ms ago. For example, 10 s ago
        // returns; 45 s ago proceeds.
        OpenImReloginCoordinator coordinator = reloginCoordinator;
        OpenImReloginCoordinator.Host host = coordinator.host;
        try {
            if (!host.isLoggedIn()) {
                coordinator.silentRepairTask();
            } else if (!coordinator.reconnecting.get()) {
                long now = System.currentTimeMillis();
                if (now - host.getLastReloginTime() < 30000) {
                    host.getLastReloginTime();
                } else {
                    boolean connected = host.isConnectedState();
                    if (host.getBackgroundTime() > 0) {
                        host.getBackgroundTime();
                    }
                    // When disconnected, the check time is stamped and a kill-and-relogin is
                    // forced. When connected, only the background time is cleared before the
                    // conversation refresh event.
                    if (!connected) {
                        host.setLastReloginTime(now);
                        if (host.getBackgroundTime() > 0) {
                            host.getBackgroundTime();
                        }
                        host.setBackgroundTime(0);
                        coordinator.forceKillAndRelogin();
                    } else {
                        host.setBackgroundTime(0);
                        try {
                            EventBus.getDefault().post(new ImEvent("fg_force_refresh_conversation"));
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                    // Both branches then flush pending read reports and request a relogin labelled
                    // "回前台"; failures in either step are swallowed.
                    try {
                        PendingReadReporter.scheduleFlush();
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    coordinator.tryRelogin("回前台");
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * 记录进入后台的时间，并清除断开时间。
     */
    public void markBackground() {
        // When a disconnect time is recorded, prepareRelogin sets it back to 0.
        OpenImReloginCoordinator coordinator = reloginCoordinator;
        long now = System.currentTimeMillis();
        OpenImReloginCoordinator.Host host = coordinator.host;
        host.setBackgroundTime(now);
        if (host.getDisconnectTime() > 0) {
            System.currentTimeMillis();
            host.prepareRelogin();
        }
    }

    /**
     * 周期检查：有已保存的账号、未被踢下线且长时间未连接时，强制重登录。
     */
    public void checkAndRelogin() {
        // Runs only when all of these hold: the application is set, the repair-pending check is
        // false, no relogin is in progress, the kicked-offline flag is false, a non-empty user_id
        // and user_token are saved, and at least 30,000 ms have passed since lastReloginTime.
        OpenImReloginCoordinator coordinator = reloginCoordinator;
        OpenImReloginCoordinator.Host host = coordinator.host;
        try {
            if (host.getApplication() != null && !host.isServiceEnabledAndConnected() && !coordinator.reconnecting.get()
                    && !SpUtil.getBoolean(host.getApplication(), "is_kicked_offline")) {
                String userId = SpUtil.getString(host.getApplication(), "user_id", "");
                String token = SpUtil.getString(host.getApplication(), "user_token", "");
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                    long now = System.currentTimeMillis();
                    if (now - host.getLastReloginTime() >= 30000) {
                        boolean connected = host.isConnectedState();
                        boolean shouldRelogin;
                        // Each of these branches forces a relogin once its timestamp is at least
                        // 20,000 ms old.
                        if (connected && host.getLastConnectedTime() > 0) {
                            shouldRelogin = now - host.getLastConnectedTime() >= 20000;
                            coordinator.staleSince = 0;
                        } else if (host.getLastConnectAttemptTime() > 0) {
                            shouldRelogin = now - host.getLastConnectAttemptTime() >= 20000;
                            coordinator.staleSince = 0;
                        } else if (host.getBinder().binding) {
                            coordinator.staleSince = 0;
                            shouldRelogin = false;
                        } else {
                            // 首次发现未连接时只记录时间，20 秒后再重登录
                            if (coordinator.staleSince == 0) {
                                coordinator.staleSince = now;
                                return;
                            }
                            if (now - coordinator.staleSince < 20000) {
                                return;
                            }
                            shouldRelogin = true;
                        }
                        if (shouldRelogin) {
                            // Stamping lastReloginTime makes the next periodic check wait another
                            // 30,000 ms.
                            host.setLastReloginTime(now);
                            coordinator.forceKillAndRelogin();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * 进入后台：未登录时查询一次远程登录状态，不主动重登录。
     */
    public void onBackground() {
        ImState state = stateMachine.getState();
        // Uses the same three logged-in states as isServiceLoggedIn.
        boolean loggedIn = (state == ImState.LOGGED_IN || state == ImState.CONNECTING || state == ImState.CONNECTED);
        if (!loggedIn) {
            IOpenImService svc = binder.service;
            if (svc != null) {
                try {
                    svc.isLoggedIn();
                } catch (RemoteException e) {
                }
            }
        }
        reloginCoordinator.isReconnecting();
    }

    /**
     * Runs the coordinator's silent repair, the same path onReturnToForeground takes when not
     * logged in.
     */
    public void startRelogin() {
        reloginCoordinator.silentRepairTask();
    }

    public void scheduleRelogin() {
        // Runs the coordinator's kill-and-relogin directly, with none of the timing checks in
        // checkAndRelogin.
        reloginCoordinator.forceKillAndRelogin();
    }

    /**
     * 异步登录：使用 OnBase 回调。
     * 内部逻辑委托到 OpenImLoginFlow。
     */
    public void loginWithCallback(OnBase base, String userId, String token) {
        // Passes 0 as the final argument to the login flow.
        loginFlow.loginAsync(base, userId, token, 0);
    }

    /**
     * 无回调登录，委托到 OpenImLoginFlow。
     */
    public void loginWithToken(String userId, String password) {
        // No OnBase callback is supplied, so the caller gets no result.
        loginFlow.login(null, userId, password);
    }

    /**
     * 退出登录：清理登录任务、粘性事件、本地缓存，然后通知服务登出。
     * 服务不可用时直接复位状态；否则最多等待 5 秒回调。
     */
    public void logout(OnBase base) {
        // releaseCurrentLoginToken releases the login guard and removes its watchdog unconditionally, so an
        // in-flight login's later callbacks fail their token check and are ignored.
        OpenImLoginFlow flow = loginFlow;
        OpenImLoginFlow.Host host = flow.host;
        host.releaseCurrentLoginToken();
        try {
            EventBus.getDefault().removeStickyEvent(ImEvent.class);
            EventBus.getDefault().removeStickyEvent(ImSdkReadyEvent.class);
        } catch (Throwable e) {
            e.getMessage();
        }
        // The next four calls clear currentUserId and imToken, delete
        // conversation_list_cache.json, and clear the seen-message cache.
        host.setCurrentUserId(null);
        host.setImToken(null);
        host.clearLocalData();
        host.clearSeenMessageCache();
        // Waits up to 1,000 ms for the service. Without one, the state goes to IDLE, retry and
        // repair state are reset, buffered callbacks are dropped without being called, and the
        // caller is notified on the main thread.
        IOpenImService service = host.getBinder().awaitService(1000L);
        if (service == null) {
            host.getStateMachine().transitionTo(ImState.IDLE);
            host.resetRetry();
            host.cancelPending();
            host.getHandler().post(new OnBaseReplyTask(base, 2));
        } else {
            // Two LogoutCompletion instances share one AtomicBoolean: one runs from the service
            // callback and one is posted as a 5,000 ms timeout. A RemoteException runs the first
            // one immediately on the calling thread.
            AtomicBoolean finished = new AtomicBoolean(false);
            LogoutCompletion completion = new LogoutCompletion(flow, finished, base, 0);
            host.getHandler().postDelayed(new LogoutCompletion(flow, finished, base, 1), 5000L);
            try {
                service.logout(new RunnableCallback(completion));
            } catch (RemoteException e) {
                e.getMessage();
                completion.run();
            }
        }
    }

    /**
     * 复位重试次数与修复状态。
     */
    public void resetLoginState() {
        // Also clears the data repair's in-progress flag and its queue, so a later DB error can
        // start a fresh repair.
        retryCount = 0;
        repairPending = false;
        repairStartTime = 0;
        OpenImDataRepair repair = dataRepair;
        repair.recoveryTriggered = false;
        repair.recentAttempts.clear();
    }

    /**
     * 登出并解绑服务、终止 OpenIM 进程后重新绑定。
     *
     * @return true 如果重新绑定成功
     */
    public boolean forceRelogin() {
        // Blocks the calling thread: 500 ms of sleep, up to 10 × 200 ms waiting for the unbind,
        // then up to 12,000 ms for the new service, about 14.5 s in the worst case. The logout
        // sent to the old service is fire-and-forget with empty callbacks.
        IOpenImService current = binder.service;
        if (current != null) {
            try {
                current.logout(new IOpenImCallback.Stub() {
                    @Override
                    public void onEvent(String eventType, String data) {}

                    @Override
                    public void onError(int code, String msg) {}

                    @Override
                    public void onSuccess(String data) {}
                });
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        // loggingIn makes onRetry ignore the binder retries caused by this method's own unbind.
        // The finally block clears it on every return path.
        synchronized (lock) {
            loggingIn = true;
        }
        try {
            binder.unbind();
            killOpenImProcess();
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // 最多等待 2 秒解绑完成
            int waited = 0;
            // Polls until the binder reports unbinding finished, giving up after 10 rounds of 200
            // ms.
            while (waited < 10 && binder.recovering) {
                try {
                    Thread.sleep(200L);
                    waited++;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            if (!binder.bindIfNeeded()) {
                return false;
            }
            IOpenImService service = binder.awaitService(12000L);
            if (service == null) {
                return false;
            }
            try {
                // Removes the marshaller's listener from the fresh service, and the state ends at
                // DISCONNECTED, so logging in again is left to the caller.
                service.addListener(eventMarshaller.eventListener);
            } catch (Throwable e) {
                e.getMessage();
            }
            stateMachine.transitionTo(ImState.DISCONNECTED);
            return true;
        } finally {
            synchronized (lock) {
                loggingIn = false;
            }
        }
    }

    /**
     * 服务绑定监听器。 */
    public final OpenImBinder.Listener binderListener = new OpenImBinder.Listener() {
        // Relogin runs only when logged in or a current user is set, and only when the
        // compare-and-set moves reloginInProgress from false to true. So at most one relogin
        // starts at a time.
        @Override
        public void onConnected(IOpenImService svc) {
            // 已登录或有当前用户，且当前没有进行中的重登录时才重登
            boolean shouldRelogin =
                    (isServiceLoggedIn() || currentUserId != null)
                            && reloginCoordinator.reconnecting.compareAndSet(false, true);

            try {
                svc.addListener(eventMarshaller.eventListener);
            } catch (RemoteException e) {
                e.getMessage();
            }

            if (shouldRelogin) {
                // 已被踢下线则不重登
                if (application != null && SpUtil.getBoolean(application, "is_kicked_offline")) {
                    reloginCoordinator.setReconnecting(false);
                    return;
                }
                // 记录最近重登录时间并放到后台执行
                lastReloginTime = System.currentTimeMillis();
                // The relogin runs on the work executor in mode 1, keeping the binder callback
                // thread free.
                AppExecutors.getWorkExecutor().execute(new ReloginTaskRunnable(OpenImManager.this, 1));
            }
            // 唤醒等待服务的线程
            synchronized (binder.lock) {
                binder.lock.notifyAll();
            }
        }

        @Override
        public void onDisconnected() {
            // 记录断开时间，用于计算重连耗时
            if (disconnectTime == 0) {
                disconnectTime = System.currentTimeMillis();
            }
            try {
                dataRepair.checkAndRecover();
            } catch (Throwable t) {
                t.getMessage();
            }
            // The data repair check runs first, then the state moves to DISCONNECTED and the
            // reconnecting flag is cleared.
            stateMachine.transitionTo(ImState.DISCONNECTED);
            if (reloginCoordinator.isReconnecting()) {
                reloginCoordinator.setReconnecting(false);
            }
            // 延迟 2.5s 后恢复
            new Handler(Looper.getMainLooper()).postDelayed(
                    new ReloginTaskRunnable(OpenImManager.this, 0), 2500);
        }

        @Override
        public void onRetry(long nextDelayMillis) {
            // Retries triggered while forceRelogin holds loggingIn are skipped. Any other retry
            // kills the :openim process, whatever nextDelayMillis is.
            synchronized (lock) {
                if (loggingIn) return; // 自己发起的重绑，忽略
            }
            killOpenImProcess();
        }
    };

    /**
     * 事件编排器宿主实现。
     * 桥接底层分发层到状态机、缓存与连接监听。
     */
    public final class EventHostImpl implements OpenImEventMarshaller.Host {
        /**
         * Bridges the marshaller to this manager: connection events fan out to the OnConnListener
         * list and to EventBus, and update the state machine and timestamps.
         */
        @Override public OpenImStateMachine getStateMachine() { return stateMachine; }
        @Override public boolean isLoggedIn() { return isServiceLoggedIn(); }
        /**
         * Each listener runs in its own try, so one throwing listener does not stop the rest from
         * being notified.
         */
        @Override public void onConnecting() {
            for (OnConnListener l : connListenerDispatcher.listeners) {
                try { l.onConnecting(); }
                catch (Throwable t) { t.getMessage(); }
            }
            EventBus.getDefault().post(new ImEvent("im_connecting"));
        }
        /**
         * Returns true only for a non-empty key already in the seen-message cache; logout empties
         * that cache through clearSeenMessageCache.
         */
        @Override public boolean isMessageSeen(String key) {
            synchronized (seenMessageCache) {
                return key != null && !key.isEmpty() && seenMessageCache.entries.containsKey(key);
            }
        }
        // 应用不在前台时为文本类消息弹出不含内容的提示通知
        @Override public void dispatchMessage(Message msg) {
            // A notification is shown only when the application is set and either no foreground
            // detector is registered or it reports background. The sender must be non-null and
            // start with neither admin prefix, and the content type must be 101 or 1101.
            Application app = application;
            if (app != null) {
                try {
                    IForegroundDetector fg = BackgroundNotificationHelper.foregroundDetector;
                    if (fg == null || !fg.isForeground()) {
                        String sid = msg.getSendID();
                        // 系统账号消息不通知
                        if (sid != null && !sid.startsWith("AdminSystem") && !sid.startsWith("AdminService")) {
                            final int contentType = msg.getContentType();
                            if (contentType == 101 || contentType == 1101) {
                                // The current millis modulo Integer.MAX_VALUE gives a non-negative
                                // id that changes every millisecond, so new notifications do not
                                // replace earlier ones. For example, 2,147,483,650 ms gives id 3.
                                int notifId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
                                NotificationManager nm =
                                        (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                                if (nm != null) {
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    if (sdkInt >= 26 && nm.getNotificationChannel(IM_CHANNEL_ID) == null) {
                                        NotificationChannel ch = new NotificationChannel(IM_CHANNEL_ID,
                                                "您收到一条新消息", NotificationManager.IMPORTANCE_HIGH);
                                        nm.createNotificationChannel(ch);
                                    }
                                    INotificationIntentProvider provider = BackgroundNotificationHelper.notificationIntentProvider;
                                    // The click intent is set only when a provider is registered
                                    // and returns non-null; otherwise tapping the notification
                                    // only dismisses it.
                                    PendingIntent clickIntent;
                                    if (provider != null) {
                                        clickIntent = provider.createIntent(app, msg);
                                    } else {
                                        clickIntent = null;
                                    }
                                    Notification notification;
                                    // Both branches build the same fixed title and text with high
                                    // priority, public visibility and auto-cancel; only the
                                    // builder construction differs by API level.
                                    if (sdkInt >= 26) {
                                        Notification.Builder b = new Notification.Builder(app, IM_CHANNEL_ID)
                                                .setContentTitle("您收到一条新消息")
                                                .setContentText("您收到一条新消息")
                                                .setSmallIcon(android.R.drawable.ic_dialog_info)
                                                .setAutoCancel(true)
                                                .setPriority(Notification.PRIORITY_HIGH)
                                                .setVisibility(Notification.VISIBILITY_PUBLIC);
                                        if (clickIntent != null) {
                                            b.setContentIntent(clickIntent);
                                        }
                                        notification = b.build();
                                    } else {
                                        Notification.Builder b = new Notification.Builder(app)
                                                .setContentTitle("您收到一条新消息")
                                                .setContentText("您收到一条新消息")
                                                .setSmallIcon(android.R.drawable.ic_dialog_info)
                                                .setAutoCancel(true)
                                                .setPriority(Notification.PRIORITY_HIGH)
                                                .setVisibility(Notification.VISIBILITY_PUBLIC);
                                        if (clickIntent != null) {
                                            b.setContentIntent(clickIntent);
                                        }
                                        notification = b.build();
                                    }
                                    nm.notify(notifId, notification);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        /**
         * Reports the relogin coordinator's reconnecting flag, not the state machine.
         */
        @Override public boolean isReconnecting() { return reloginCoordinator.isReconnecting(); }
        /**
         * Starts the outage timer if none is running, notifies each listener of the failure, and
         * posts an event whose payload is code and message joined by ":".
         */
        @Override public void reportError(int code, String msg) {
            if (disconnectTime == 0) disconnectTime = System.currentTimeMillis();
            for (OnConnListener l : connListenerDispatcher.listeners) {
                try { l.onConnectFailed(code, msg); }
                catch (Throwable t) { t.getMessage(); }
            }
            EventBus.getDefault().post(new ImEvent("im_connect_failed", code + ":" + msg));
        }
        /**
         * The success path. It turns the recorded outage into connectDurationMs and resets
         * disconnectTime, stamps lastConnectedTime for the grace window, and moves the state to
         * CONNECTED.
         */
        @Override public void onConnectSuccess() {
            if (disconnectTime > 0) { connectDurationMs = System.currentTimeMillis() - disconnectTime; disconnectTime = 0; }
            lastConnectedTime = System.currentTimeMillis();
            stateMachine.transitionTo(ImState.CONNECTED);
            if (reloginCoordinator.isReconnecting()) reloginCoordinator.setReconnecting(false);
            // Clearing the repair flag here ends any DB repair window early, so a later corruption
            // error can start a new recovery.
            if (repairPending) repairPending = false;
            for (OnConnListener l : connListenerDispatcher.listeners) {
                try { l.onConnectSuccess(); }
                catch (Throwable t) { t.getMessage(); }
            }
            EventBus.getDefault().postSticky(new ImEvent("im_connect_ready"));
            EventBus.getDefault().postSticky(new ImSdkReadyEvent());
            try { PendingReadReporter.scheduleFlush(); } catch (Throwable t) { t.getMessage(); }
            reloginCoordinator.tryRelogin("conn_ready");
        }
        @Override public void onLogin() { lastConnectedTime = System.currentTimeMillis(); }
        /**
         * Each logout event counts as a failure and forces a relogin. isWithinGraceWindow reads
         * this count.
         */
        @Override public void onLogout() { failureCount.incrementAndGet(); lastFailureTime = System.currentTimeMillis(); reloginCoordinator.forceKillAndRelogin(); }
        @Override public void onReconnect() { lastConnectedTime = 0; }
        // 失败次数未达阈值，且刚尝试过连接或刚连上时返回 true
        @Override public boolean isWithinGraceWindow() {
            int failures = failureCount.get();
            boolean result = false;
            if (failures >= MAX_CONSECUTIVE_FAILURES && System.currentTimeMillis() - lastFailureTime > FAILURE_WINDOW) {
                failureCount.get();
                failureCount.set(0);
            }
            if (failureCount.get() < MAX_CONSECUTIVE_FAILURES) {
                long now = System.currentTimeMillis();
                long attemptAt = lastConnectAttemptTime;
                long sinceAttempt;
                if (attemptAt <= 0 || (sinceAttempt = now - attemptAt) < 0 || sinceAttempt > STATE_ATTEMPT_WINDOW) {
                    long connectedAt = lastConnectedTime;
                    if (connectedAt <= 0) {
                        return result;
                    }
                    long sinceConnected = now - connectedAt;
                    if (sinceConnected < 0 || sinceConnected > STABILITY_THRESHOLD) {
                        return result;
                    }
                }
                result = true;
            }
            return result;
        }
    }

    /**
     * 登录流宿主实现
     */
    public final class LoginFlowHostImpl implements OpenImLoginFlow.Host {
        // ========== 依赖组件访问 ==========
        @Override public OpenImStateMachine getStateMachine() { return stateMachine; }
        /**
         * Login flow host.
         */
        @Override public OpenImBinder getBinder() { return binder; }
        @Override public Application getApplication() { return application; }
        @Override public RecoveryCoordinator getRecoveryCoordinator() { return recoveryCoordinator; }

        // ========== 委托方法 ==========
        @Override public String getDataDirPath(String userId) { return OpenImManager.this.getDataDirPath(userId); }
        @Override public boolean isTokenValid(long token) {
            synchronized (loginTaskGuard) {
                return token != 0 && token == loginTaskGuard.currentToken;
            }
        }
        /**
         * Ignores label and returns 0 when a login is already active, because it just calls
         * startLoginTask.
         */
        @Override public long acquireLoginToken(String label) { return OpenImManager.this.startLoginTask(); }
        @Override public void releaseLoginToken(long token) { OpenImManager.this.cancelLoginTask(token); }
        /**
         * Only flushes the buffered callbacks with this userId; currentUserId is set by
         * setCurrentUserId.
         */
        @Override public void flushPendingCallbacks(String userId) {
            flushPendingBases(OpenImManager.this, userId);
        }
        @Override public void setImToken(String token) { imToken = token; }
        @Override public void resetRetry() { OpenImManager.this.resetLoginState(); }
        @Override public void resetSession() { reloginCoordinator.forceKillAndRelogin(); }
        @Override public IOpenImCallback.Stub getCallback() { return eventMarshaller.eventListener; }
        @Override public Handler getHandler() { return mainHandler; }
        /**
         * Unlike cancelLoginTask, this releases whatever token is current without comparing. It
         * returns that token, or 0 if none was active.
         */
        @Override public long releaseCurrentLoginToken() {
            long token;
            synchronized (loginTaskGuard) {
                token = loginTaskGuard.currentToken;
                loginTaskGuard.currentToken = 0;
                loginTaskGuard.active = false;
            }
            if (token != 0) {
                Runnable task = pendingTasks.remove(token);
                if (task != null) {
                    mainHandler.removeCallbacks(task);
                }
            }
            return token;
        }

        @Override
        public void cancelPending() {
            // Drops buffered callbacks without calling them.
            synchronized (pendingBases) {
                pendingBases.clear();
            }
        }

        @Override public boolean isLoggedIn() { return OpenImManager.this.isServiceLoggedIn(); }
        /**
         * Asks only the remote isLoggedIn, ignoring the local state machine; an unbound service or
         * a RemoteException gives false.
         */
        @Override public boolean isRemoteLoggedIn() {
            IOpenImService svc = binder.service;
            boolean loggedIn = false;
            if (svc != null) {
                try {
                    loggedIn = svc.isLoggedIn();
                } catch (RemoteException e) {
                }
            }
            return loggedIn;
        }
        @Override public void incrementRetryCount() { retryCount++; }
        @Override public void disconnect() { }
        @Override public String getCurrentUserId() { return currentUserId; }
        @Override public boolean isDifferentUser(String userId) {
            return OpenImManager.this.isServiceStale(userId);
        }
        @Override public int getRetryCount() { return retryCount; }
        /**
         * lastConnectAttemptTime feeds the 15-second grace window and the 20-second check in
         * checkAndRelogin.
         */
        @Override public void setLoginTime(long t) { lastConnectAttemptTime = t; }
        @Override public void setCurrentUserId(String userId) { currentUserId = userId; }
        @Override public void clearSeenMessageCache() {
            synchronized (seenMessageCache) {
                seenMessageCache.entries.clear();
            }
        }
        @Override public IImHttpApi getHttpApi() { return OpenImManager.imHttpApi; }
        @Override public void scheduleTimeout(long delayMs, Runnable task, String tag) {
            runAfterDelay(OpenImManager.this, delayMs, task, tag);
        }

        /**
         * Ignores label and waits for the service to report enabled within timeoutMs.
         */
        @Override public boolean waitForInit(IOpenImService svc, long timeoutMs, String label) {
            return OpenImManager.waitForService(svc, timeoutMs);
        }
        @Override public void prepareService() { }
        @Override public void clearSdk() { }
        /**
         * Runs the blocking forceRelogin, so it must not be called on the main thread.
         */
        @Override public boolean forceRelogin(String userId) {
            return OpenImManager.this.forceRelogin();
        }
        @Override public void rebindService() {
            // Re-running init rebinds the service with the same listener.
            if (application != null) init(application);
        }
        @Override public void clearLocalData() {
            try {
                if (application != null) {
                    File file = new File(application.getFilesDir(), "conversation_list_cache.json");
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        /**
         * Returns true when the error was recognised as a database fault, telling the login flow
         * to skip its normal error handling.
         */
        @Override public boolean reportError(int code, String errMsg) {
            return OpenImManager.this.handleDbError(code, errMsg);
        }
    }

    /**
     * 重登录协调器宿主实现
     */
    public final class ReloginHostImpl implements OpenImReloginCoordinator.Host {
        // ========== 依赖组件访问 ==========
        @Override public OpenImStateMachine getStateMachine() { return stateMachine; }
        /**
         * Relogin host.
         */
        @Override public OpenImBinder getBinder() { return binder; }
        @Override public Application getApplication() { return application; }
        @Override public RecoveryCoordinator getRecovery() { return recoveryCoordinator; }

        // ========== 委托方法 ==========
        @Override public String getDataDirPath(String userId) { return OpenImManager.this.getDataDirPath(userId); }
        /**
         * True means the service belongs to another data directory.
         */
        @Override public boolean isServiceStale(String userId) {
            return OpenImManager.this.isServiceStale(userId);
        }
        @Override public void prepareRelogin() { disconnectTime = 0; }
        @Override public void rebindService() {
            if (application != null) init(application);
        }
        @Override public void notifyReady() { OpenImManager.this.resetLoginState(); }
        /**
         * Schedules the task 500 ms later on the scheduled executor, never inline.
         */
        @Override public void runOnExecutor(RebindAndReloginTask task) {
            runAfterDelay(OpenImManager.this, 500, task, "forceKillAndRelogin 延迟初始");
        }
        @Override public void onReloginStart() { }
        @Override public void onLoginFailed() { repairPending = false; repairStartTime = 0; }
        @Override public void onRelogin() { }
        @Override public Handler getHandler() { return mainHandler; }
        @Override public IImHttpApi getHttpApi() { return OpenImManager.imHttpApi; }

        @Override public boolean isLoggedIn() { return OpenImManager.this.isServiceLoggedIn(); }

        @Override public void bindServiceIfNeeded() { binder.bindIfNeeded(); }
        /**
         * Returns lastConnectedTime.
         */
        @Override public long getLastConnectedTime() { return lastConnectedTime; }
        /**
         * setLastReloginTime and getLastReloginTime use lastReloginTime, the 30-second throttle
         * timestamp.
         */
        @Override public void setLastReloginTime(long t) { lastReloginTime = t; }
        /**
         * Returns disconnectTime, which prepareRelogin clears.
         */
        @Override public long getDisconnectTime() { return disconnectTime; }
        /**
         * setBackgroundTime and getBackgroundTime use backgroundTime, the background timestamp.
         */
        @Override public void setBackgroundTime(long t) { backgroundTime = t; }
        /**
         * Returns lastConnectAttemptTime.
         */
        @Override public long getLastConnectAttemptTime() { return lastConnectAttemptTime; }
        @Override public long getLastReloginTime() { return lastReloginTime; }
        @Override public long getBackgroundTime() { return backgroundTime; }
        @Override public boolean isConnectedState() { return OpenImManager.this.isConnected(); }
        /**
         * True only when the service is enabled and the state is CONNECTED, which makes
         * checkAndRelogin skip its checks.
         */
        @Override public boolean isServiceEnabledAndConnected() { return OpenImManager.this.isServiceEnabledAndConnected(); }
        @Override public boolean waitForService(IOpenImService svc) {
            // Waits up to 20,000 ms, polling every 200 ms.
            return OpenImManager.waitForService(svc, 20000);
        }
        /**
         * Runs the blocking forceRelogin.
         */
        @Override public boolean forceRelogin(String userId) {
            return OpenImManager.this.forceRelogin();
        }
        /**
         * Runs the full logout with this callback.
         */
        @Override public void logout(OnBase listener) { OpenImManager.this.logout(listener); }
        @Override public void requestUnreadCount(OnBase listener) {
            Gson gson = OpenImConversationManager.gson;
            // Sends getTotalUnreadMsgCount with an empty JSON object through the singleton's IO
            // executor.
            OpenImManager.getInstance().runHttpCall(listener, "getTotalUnreadMsgCount", "{}");
        }
        @Override public void loginWithCredentials(OnBase cb, String userId, String token) {
            loginFlow.loginAsync(cb, userId, token, 0);
        }
        /**
         * Read-and-reset, so each outage duration is reported once and later reads give 0 until
         * the next success.
         */
        @Override public long takeReconnectDuration() {
            long d = connectDurationMs;
            connectDurationMs = 0;
            return d;
        }
    }

}
