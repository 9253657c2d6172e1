/*
 * Lazily creates three process-wide executors, each built on first request under the class lock
 * with a double check on a volatile field, so concurrent callers share one instance. The work pool
 * grows without bound and reuses idle threads. The IO pool is bounded and makes the caller run
 * tasks when saturated. The scheduled pool keeps two threads for delayed or periodic work. All
 * threads come from NamedThreadFactory, so they carry a pool-specific name and are non-daemon.
 */
package com.aldavio.core.base.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局线程池管理。
 *
 * 设计：
 *  - workExecutor：通用后台任务，CachedThreadPool 进程内复用。
 *  - ioExecutor：网络/IO 任务，核心 2 线程，最大 max(4, 核数 × 2 + 1)。
 *  - scheduledExecutor：周期/延迟任务。
 *
 * 注意：本类不持有 Context，不导致 Activity 泄漏。
 */
public class AppExecutors {

    public static volatile ExecutorService workExecutor;
    public static volatile ThreadPoolExecutor ioExecutor;
    public static volatile ScheduledExecutorService scheduledExecutor;

    /**
     * Read once when the class loads and used only to size the IO pool.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();


    public static ExecutorService getWorkExecutor() {
        if (workExecutor == null) {
            synchronized (AppExecutors.class) {
                if (workExecutor == null) {
                    workExecutor = Executors.newCachedThreadPool(
                            new NamedThreadFactory("bg-work"));
                }
            }
        }
        return workExecutor;
    }


    public static ExecutorService getIoExecutor() {
        if (ioExecutor == null) {
            synchronized (AppExecutors.class) {
                if (ioExecutor == null) {

                    // With 4 cores the maximum is 9 and the core is 2; extra threads start only
                    // after the 128-slot queue fills, and when 9 threads are busy and the queue is
                    // full CallerRunsPolicy runs the task on the submitting thread instead of
                    // rejecting it. Threads above the core exit after 60 s idle.
                    ioExecutor = new ThreadPoolExecutor(
                            2,
                            Math.max(4, cpuCount * 2 + 1),
                            60L,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(128),
                            new NamedThreadFactory("net-io"),
                            new ThreadPoolExecutor.CallerRunsPolicy());
                }
            }
        }
        return ioExecutor;
    }


    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (AppExecutors.class) {
                if (scheduledExecutor == null) {
                    // Two core threads, so at most two delayed or periodic tasks run at once.
                    scheduledExecutor = Executors.newScheduledThreadPool(2,
                            new NamedThreadFactory("scheduled"));
                }
            }
        }
        return scheduledExecutor;
    }

    /**
     * 线程工厂：线程名带业务前缀。
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Per-factory counter starting at 1, giving names like app-net-io-1, app-net-io-2.
         */
        public final AtomicInteger threadCounter = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory(String name) {
            namePrefix = "app-" + name + "-";
        }

        @Override
        public final Thread newThread(Runnable r) {
            Thread t = new Thread(r, namePrefix + threadCounter.getAndIncrement());
            // A new Thread inherits daemon status from its creator; this keeps pool threads
            // non-daemon even when a daemon thread triggers their creation.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            return t;
        }
    }
}
