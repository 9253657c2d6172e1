/*
 * Turns the Android main Looper into an RxJava 1 Scheduler. Schedulers.from wraps this Executor,
 * so work run by that Scheduler passes through execute and is posted to the main thread.
 */
package com.aldavio.aldavio_social_app_android.mvp.mvpUtils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 Scheduler that runs its work on the Android main thread (RetrofitUtils observes on it).
 */
public class AndroidScheduler implements Executor {

    private static AndroidScheduler instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Scheduler scheduler = Schedulers.from(this);

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized Scheduler mainThread() {
        if (instance == null) {
            instance = new AndroidScheduler();
        }
        return instance.scheduler;
    }

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
