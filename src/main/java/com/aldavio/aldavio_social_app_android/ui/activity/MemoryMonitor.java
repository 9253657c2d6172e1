/*
 * Watches heap use for one activity and clears Glide's memory cache when memory pressure is high.
 * Once MonitorRunnable is posted to the handler, it re-posts itself every 5 minutes. It calls
 * checkMemory after 30 minutes of monitor lifetime or when heap use passes 80%. checkMemory then
 * clears the cache only when the app is not visible or use exceeds 85%. Weak references let the
 * activity and the monitor be collected even while the handler still holds the runnable.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.app.Activity;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.base.AppLifecycleCallbacks;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/** 内存监控器 */
public class MemoryMonitor {

  public final WeakReference<Activity> activityRef;
  public final Handler handler;
  public final long createdTime;

  public MemoryMonitor(Activity activity, Handler handler) {
    this.activityRef = new WeakReference<>(activity);
    this.handler = handler;
    this.createdTime = System.currentTimeMillis();
  }

  /** 周期检查任务 */
  public static class MonitorRunnable implements Runnable {
    public final WeakReference<MemoryMonitor> monitorRef;

    public MonitorRunnable(MemoryMonitor monitor) {
      // Holds only a weak reference, so once the monitor is collected, run returns and stops
      // re-posting.
      this.monitorRef = new WeakReference<>(monitor);
    }

    @Override
    public final void run() {
      MemoryMonitor monitor = monitorRef.get();
      // This return is the only exit that ends the 5-minute chain; a finished or destroyed
      // activity alone does not stop it.
      if (monitor == null) return;

      Activity activity = monitor.activityRef.get();
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
        // 计算运行时间
        long runningTime = System.currentTimeMillis() - monitor.createdTime;
        long minutesRunning = runningTime / 1000 / 60;

        // 如果运行时间超过30分钟，检查内存使用情况
        if (runningTime > 30 * 60 * 1000) {
          monitor.checkMemory();
        }

        // 检查当前内存使用情况
        Runtime runtime = Runtime.getRuntime();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        long usedMemoryMB = usedMemory / 1024 / 1024;
        long maxMemoryMB = maxMemory / 1024 / 1024;
        float memoryUsage = (float) usedMemory / maxMemory;

        // 如果内存使用超过80%，检查并清理
        if (memoryUsage > 0.80f) {
          // Example: 220 MB used of a 256 MB heap is about 0.86, which is above 0.80, so
          // checkMemory runs.
          monitor.checkMemory();
        }
      }

      // 每5分钟检查一次
      monitor.handler.postDelayed(this, 5 * 60 * 1000);
    }
  }

  /** 检查内存使用情况并在必要时执行清理 */
  public final void checkMemory() {
    Activity activity = activityRef.get();
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return;
    }

    // 获取内存信息
    Runtime runtime = Runtime.getRuntime();
    long usedMemory = runtime.totalMemory() - runtime.freeMemory();
    long maxMemory = runtime.maxMemory();

    // Guards the division: a non-positive maximum counts as 0% use.
    float memoryUsage = maxMemory <= 0L ? 0.0f : (float) usedMemory / maxMemory;

    // 前台且占用不超过85%时不清理
    if (AppLifecycleCallbacks.sAppVisible && memoryUsage <= 0.85f) {
      // Example: in the foreground at 210 of 256 MB (0.82) this returns. At 220 MB (0.86), or at
      // any level while not visible, it goes on to clear the cache.
      return;
    }

    try {
      // 清除Glide缓存
      Glide.get(activity).clearMemory();
      // 通知开始清理
      EventBus.getDefault().post(new EventUtil("msg_cleanup_start"));

      // 2秒后复查内存占用
      handler.postDelayed(
          () -> {
            Activity current = activityRef.get();
            if (current != null && !current.isFinishing() && !current.isDestroyed()) {
              Runtime r = Runtime.getRuntime();
              long nowUsed = r.totalMemory() - r.freeMemory();
              float afterUsage = (float) nowUsed / r.maxMemory();
            }
          },
          2000L);

    } catch (Exception e) {
      e.getMessage();
    }
  }
}
