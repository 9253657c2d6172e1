/*
 * Starts the app's processes. onCreate records the application context and then returns early when
 * the process name ends in ":openim", so that process gets only the base class setup. In the main
 * process, route groups are registered before ARouter.init, and the static hooks for preferences,
 * toasts, the network environment and the IM helpers are filled before OpenImManager and push are
 * initialised. It then installs lifecycle callbacks and a crash handler that wraps the previous
 * one, and schedules a daily cleanup job. Static methods expose the context, the foreground flag
 * and a main-thread redirect to login.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$chat;
import com.alibaba.android.arouter.routes.ARouter$$Group$$common;
import com.alibaba.android.arouter.routes.ARouter$$Group$$home;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Group$$my;
import com.alibaba.android.arouter.routes.ARouter$$Group$$room;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.alibaba.android.arouter.routes.ARouter$$Group$$square;
import com.aldavio.aldavio_social_app_android.crash.AppUncaughtExceptionHandler;
import com.aldavio.aldavio_social_app_android.openim.adapter.AppForegroundDetector;
import com.aldavio.aldavio_social_app_android.openim.adapter.AppImHttpApi;
import com.aldavio.aldavio_social_app_android.openim.adapter.AppNotificationIntentProvider;
import com.aldavio.aldavio_social_app_android.openim.push.OpenImPushManager;
import com.aldavio.aldavio_social_app_android.service.UserSigRefreshManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.BackgroundNotificationHelper;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.network.NetworkEnvHolder;
import com.aldavio.feature.chat.service.OldMessageCleanupWorker;
import com.aldavio.feature.chat.service.OpenImMediaPrivacyManager;
import com.example.applibrary.base.LibApplication;
import com.xuexiang.xui.XUI;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The app's Application: sets up routing, preferences, the network environment, the IM wiring,
 * push, the token heartbeat, the activity lifecycle watch and the crash handler. The IM service runs
 * in the ":openim" process, which gets none of the main process's work.
 */
public class BaseApplication extends LibApplication implements Configuration.Provider {

    /**
     * Set first in onCreate in every process, including the IM one; it is null until onCreate
     * runs.
     */
    private static Context mContext;
    /**
     * Volatile, so a name written on one thread is seen by readers on others; it starts empty
     * rather than null.
     */
    private static volatile String currentResumedActivityName = "";
    /**
     * Bound to the main looper when the class loads, so anything posted here from any thread runs
     * on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // The IM process stops here with mContext already set, so getmContext works there but
        // routing, preferences and the IM wiring below are never set up.
        if (isImProcess()) {
            return;
        }
        registerRoutes();
        ARouter.init(this);
        SpUtil.initPrefs(this);
        ToastUtil.context = this;
        XUI.init(this);
        NetworkEnvHolder.instance = new AppNetworkEnv(this);

        // These static hooks are assigned before OpenImManager.init on the following lines, so
        // they are in place when the manager starts.
        OpenImManager.imHttpApi = new AppImHttpApi();
        BackgroundNotificationHelper.foregroundDetector = new AppForegroundDetector();
        BackgroundNotificationHelper.notificationIntentProvider = new AppNotificationIntentProvider();
        OpenImManager.getInstance().init(this);
        OpenImMediaPrivacyManager.appContext = this;

        // The listener is registered before push init; each token it receives is sent through
        // pushTokenToServer as attempt 0 with the application context.
        OpenImPushManager.getInstance().setTokenListener(
                (ctx, token) -> OpenImLoginHelper.pushTokenToServer(0, token, ctx.getApplicationContext()));
        OpenImPushManager.getInstance().init(this);

        UserSigRefreshManager.getInstance().init(this);

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());

        // The previous default handler is read and stored before the new one replaces it, and the
        // handler is also published through its static instance field.
        AppUncaughtExceptionHandler handler = new AppUncaughtExceptionHandler();
        handler.context = this;
        handler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        AppUncaughtExceptionHandler.instance = handler;
        Thread.setDefaultUncaughtExceptionHandler(handler);

        // Unique work named "old_message_cleanup" with KEEP: a later launch leaves an already
        // scheduled job and its one-day period in place instead of replacing it.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("old_message_cleanup",
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(OldMessageCleanupWorker.class, 1, TimeUnit.DAYS).build());
    }

    /**
     * ARouter finds generated route groups by scanning the installed dex files, which a build
     * without its compiler plug-in doesn't list: the route groups in the tree, and ARouter's own
     * (its interceptor service), are added before it starts.
     */
    private static void registerRoutes() {
        // LinkedHashMap keeps insertion order, so the "arouter" group is added first and the
        // others follow in the listed order.
        Map<String, IRouteGroup> groups = new LinkedHashMap<>();
        groups.put("arouter", new ARouter$$Group$$arouter());
        groups.put("app", new ARouter$$Group$$app());
        groups.put("chat", new ARouter$$Group$$chat());
        groups.put("common", new ARouter$$Group$$common());
        groups.put("home", new ARouter$$Group$$home());
        groups.put("login", new ARouter$$Group$$login());
        groups.put("my", new ARouter$$Group$$my());
        groups.put("room", new ARouter$$Group$$room());
        groups.put("setting", new ARouter$$Group$$setting());
        groups.put("square", new ARouter$$Group$$square());
        try {
            // The try covers the whole loop, so one reflective failure stops it and the groups
            // after that one are not added.
            for (Map.Entry<String, IRouteGroup> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue());
            }
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so onCreate fails instead of carrying on with routes missing.
            throw new IllegalStateException(e);
        }
    }

    /** WorkManager is set up on first use from this configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private boolean isImProcess() {
        // Finds this process's name by matching its pid in the running process list; a missing
        // service or list counts as the main process.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                // The first entry with this pid decides the result; a null name counts as not the
                // IM process.
                return info.processName != null && info.processName.endsWith(":openim");
            }
        }
        return false;
    }

    public static Context getmContext() {
        return mContext;
    }

    public static void setCurrentResumedActivityName(String name) {
        currentResumedActivityName = name;
    }

    /**
     * Reads the visibility flag kept by the lifecycle callbacks registered in onCreate; those
     * callbacks are never registered in the IM process.
     */
    public static boolean isAppInForeground() {
        return AppLifecycleCallbacks.sAppVisible;
    }

    /**
     * Token expired: tells the user, then opens the login screen on a fresh task, once, whichever
     * part (a request or the IM) finds it first.
     */
    public static void redirectToLoginWithMessage(String message) {
        // Posting to the main handler lets any thread call this; the handler reads mContext, which
        // onCreate sets.
        mainHandler.post(() -> OpenImLoginHelper.handleKickedOffline(mContext, message));
    }

    public static void checkUpdateGlobal(Activity activity) {
        AppUpdateHelper.checkForUpdate(activity, true);
    }
}
