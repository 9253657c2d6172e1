/*
 * Tracks activity lifecycle app-wide. A started/stopped counter decides foreground visibility and
 * marks the IM manager as backgrounded when the last activity stops. On each resume it records the
 * activity name, tries an IM login from the stored token, and runs handleForeground. That method
 * is throttled to three-second gaps and then triggers a silent IM refresh, host warm-ups, a
 * user-signature refresh, any pending push navigation, and either a message-list refresh or an IM
 * relogin. Activities recreated from saved state that extend neither GuideActivity nor
 * BaseActivity are sent to the guide screen with a cleared task.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.push.OpenImPushClickHandler;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.service.UserSigRefreshManager;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.login.GuideActivity;

import java.util.Objects;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts started minus stopped activities; it is only changed from lifecycle callbacks, which
     * run on the main thread.
     */
    public int activeActivityCount = 0;
    public volatile long lastResumeTime = 0;
    public volatile long lastRefreshTime = 0;

    public volatile String currentResumedActivityName = "";

    /**
     * Set to true on each foreground refresh that passes the throttle; nothing in this class
     * resets it.
     */
    public static final java.util.concurrent.atomic.AtomicBoolean sPendingRefresh =
            new java.util.concurrent.atomic.AtomicBoolean(false);
    /**
     * 是否处于前台（至少有一个 Activity 被 start）。
     */
    public static volatile boolean sAppVisible = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only activities recreated with saved state, such as after a configuration change or
        // process death, are checked; a fresh launch passes through.
        if (savedInstanceState == null) return;
        // 非引导页、非基类 Activity 时跳转引导页
        if (!(activity instanceof GuideActivity) && !(activity instanceof BaseActivity)) {
            android.content.Intent guideIntent = new android.content.Intent(activity, GuideActivity.class);
            guideIntent.addFlags(
                    android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                            | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            guideIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(guideIntent);
            activity.finish();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivityCount++;
        sAppVisible = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == null) return;
        try {
            currentResumedActivityName = activity.getClass().getSimpleName();
            BaseApplication.setCurrentResumedActivityName(currentResumedActivityName);
            OpenImLoginHelper.loginWithStoredToken(activity.getApplicationContext());
            handleForeground(activity);
        } catch (Throwable e) {
            AppLog.logError(e);
        }
    }

    @Override public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero, so a stop without a matching start cannot drive the count negative;
        // zero means no activity is visible.
        activeActivityCount = Math.max(0, activeActivityCount - 1);
        if (activeActivityCount == 0) {
            sAppVisible = false;
            try { OpenImManager.getInstance().markBackground(); }
            catch (Throwable t) { t.getMessage(); }
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}

    public final void handleForeground(final Activity activity) {
        long now = System.currentTimeMillis();
        // The first call sees lastResumeTime 0 and gets Long.MAX_VALUE, so it is never throttled.
        // Early returns still move lastResumeTime forward, so resumes at 0, 2000 and 4000 ms
        // refresh only at 0: the last two each see dt 2000.
        long dt = (lastResumeTime == 0) ? Long.MAX_VALUE : (now - lastResumeTime);
        lastResumeTime = now;
        if (dt < 3000) return;
        // Second guard, on the time of the last actual refresh, which keeps refreshes at least
        // 3000 ms apart.
        if (now - lastRefreshTime < 3000) return;
        lastRefreshTime = now;

        sPendingRefresh.set(true);

        try {
            OpenImManager manager = OpenImManager.getInstance();
            // The IM refresh runs on a worker thread so the resume callback is not blocked; only
            // failures to get the manager or submit the task are caught here.
            AppExecutors.getWorkExecutor().execute(
                    () -> manager.silentRefresh());
        } catch (Throwable t) {
            StackTraceElement[] stackTrace = t.getStackTrace();
            t.toString();
            if (stackTrace.length > 0) {
                Objects.toString(stackTrace[0]);
            }
            AppLog.logError(t);
        }

        OkHttpClient okHttpClient = RetrofitUtils.sharedClient;
        AppExecutors.getWorkExecutor().execute(() -> RetrofitUtils.warmUpHost("www.app.example"));
        AppExecutors.getWorkExecutor().execute(() -> RetrofitUtils.warmUpHost("img.app.example"));

        AppExecutors.getWorkExecutor().execute(() -> UserSigRefreshManager.getInstance().onAppForeground());

        // Consumes any pending push-click payload. When one exists, MainActivity is opened with it
        // as the "ext" extra after 100 ms on the main thread; starting it from the application
        // context requires NEW_TASK.
        final String pushExt = OpenImPushClickHandler.consumePendingExt(30000);
        if (!TextUtils.isEmpty(pushExt)) {
            final Context appCtx = activity.getApplicationContext();
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                    () -> appCtx.startActivity(new android.content.Intent(appCtx, MainActivity.class).putExtra("ext", pushExt).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)), 100);
        }

        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                () -> { }, 3000);

        boolean logged;
        // Any exception while reading the login state counts as logged out, which leads to a
        // relogin attempt.
        try { logged = OpenImManager.getInstance().isServiceLoggedIn(); }
        catch (Exception ignored) { logged = false; }
        if (logged) {
            try { OpenImManager.getInstance().isConnected(); } catch (Throwable t) { t.getMessage(); }
            try { OpenImManager.getInstance().onReturnToForeground(); } catch (Throwable t) { t.getMessage(); }
            long lastPush = MainActivity.lastPushTime;
            // Zero or negative means no push was recorded, and the event is posted. Otherwise a
            // push 1000 ms ago posts the event, while one 200 ms ago does not.
            if (lastPush <= 0 || System.currentTimeMillis() - lastPush >= 500)
                EventBus.getDefault().post("refresh_message_list_push");
        } else {
            try { OpenImManager.getInstance().startRelogin(); } catch (Throwable t) { AppLog.logError(t); }
        }
    }
}
