/*
 * Wraps a main-looper Handler as an Executor and exposes it as an RxJava Scheduler, so work
 * scheduled on it runs on the Android main thread.
 */
package com.aldavio.core.network;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * 自定义 RxJava Scheduler，将任务投递到 Android 主线程
 */
public class AndroidScheduler implements Executor {

    public static AndroidScheduler INSTANCE = null;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Scheduler scheduler = Schedulers.from(this);

    /**
     * Creates the single instance lazily under the class lock; its Handler binds to the main
     * looper whichever thread calls first.
     */
    public static synchronized Scheduler getScheduler() {
        if (INSTANCE == null) {
            INSTANCE = new AndroidScheduler();
        }
        return INSTANCE.scheduler;
    }

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
