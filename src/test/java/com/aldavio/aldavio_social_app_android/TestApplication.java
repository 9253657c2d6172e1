package com.aldavio.aldavio_social_app_android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.aldavio.aldavio_social_app_android.base.BaseApplication;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImService;
import com.aldavio.core.network.ApiHost;
import com.aldavio.core.ui.util.KeyBoardListener;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Application as Robolectric hosts it, on a phone of the app's market: Android would hand
 * the app the binder of its IM service when it binds it; Robolectric's host needs to be given that
 * binder first. No test ends with a request of its own in flight: its reply would land in the next test.
 */
public class TestApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // A phone of the app's market: its push goes through the vendor's channel (a stand-in here).
        ShadowBuild.setBrand("xiaomi");
        ShadowBuild.setManufacturer("Xiaomi");
        // The app talks to the API stand-in; preferences start empty for each test's application
        // (set here, before an earlier test's thread can hand SpUtil that application's file).
        System.setProperty(ApiHost.PROPERTY, TestServer.base());
        SpUtil.prefs = getSharedPreferences("config", MODE_PRIVATE);
        // As on Android's VM, where Retrofit hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        Intent intent = new Intent(this, OpenImService.class);
        OpenImService service = Robolectric.buildService(OpenImService.class, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, OpenImService.class), service.onBind(intent));
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        // The app's crash handler ends the process; under the test host a crash fails the test.
        Thread.setDefaultUncaughtExceptionHandler(host);
        // ARouter starts once per process and keeps that application; each test has its own.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        TestLooper.settle();
        // A screen left open keeps its keyboard listener on its window, and a layout there that a late
        // post asks for (an IM message, an image) can run while the next test sets up, before its
        // application exists, where the listener's look at the display would fail that test.
        for (Activity activity : new ArrayList<>(KeyBoardListener.listeners.keySet())) {
            KeyBoardListener.unregister(activity);
        }
    }
}
