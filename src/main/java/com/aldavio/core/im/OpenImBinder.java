/*
 * Keeps one binding from the Application to the local OpenImService and exposes its
 * IOpenImService. bindIfNeeded starts a bind or, after 25 seconds without an answer, hands off to
 * a BindRetryTask on the IO executor. The connection callbacks store the result and wake
 * awaitService callers. service, binding and bindStartedAt change together under lock, while a
 * main-thread retry task calls startService for a bind that stays unanswered.
 */
package com.aldavio.core.im;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.AppLog;

/**
 * OpenImService 绑定管理器。
 */
final class OpenImBinder {

  private static final long BIND_TIMEOUT_MS = 25_000L;
  private static final long BIND_CHECK_INTERVAL_MS = 3_000L;
  private static final int MAX_BIND_RETRY = 2;

  /**
   * 错误信息提取
   */
  public static String describeError(Throwable t) {
    // For example, new IllegalStateException("x") gives "IllegalStateException: x"; a null message
    // gives only the class name.
    String msg = t.getMessage();
    return t.getClass().getSimpleName() + (msg != null ? ": " + msg : "");
  }

  public final Object lock = new Object();
  public Application application;
  public volatile IOpenImService service;
  public volatile boolean binding = false;
  public volatile long bindStartedAt = 0;
  public volatile boolean recovering = false;
  public Listener listener;

  public final Handler handler = new Handler(Looper.getMainLooper());
  public volatile int retryCount = 0;
  /**
   * Runs 3 seconds after a successful bindService, then every 5 seconds while still binding and
   * unconnected. With MAX_BIND_RETRY at 2, run one sets the count to 1 and reposts, and run two
   * reaches 2 and resets to 0, so there are at most two startService calls per bind.
   */
  public final Runnable retryTask = new Runnable() {
    @Override
    public void run() {
      if (service != null) {
        retryCount = 0;
        return;
      }
      if (!binding) {
        retryCount = 0;
        return;
      }
      Application app = application;
      if (app == null) {
        retryCount = 0;
        return;
      }
      retryCount++;
      try {
        Intent intent = new Intent(app, OpenImService.class);
        app.startService(intent);
      } catch (Throwable t) {
        describeError(t);
      }
      if (retryCount < MAX_BIND_RETRY) {
        handler.postDelayed(this, 5_000L);
      } else {
        retryCount = 0;
      }
    }
  };

  public final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      IOpenImService proxy;
      if (binder == null) {
        proxy = null;
      } else {
        // A same-process Stub comes back directly from queryLocalInterface, skipping Parcel
        // marshalling; any other binder is wrapped in a Proxy.
        IInterface local = binder.queryLocalInterface("com.aldavio.core.im.IOpenImService");
        if (local != null && local instanceof IOpenImService) {
          proxy = (IOpenImService) local;
        } else {
          proxy = new IOpenImService.Stub.Proxy(binder);
        }
      }
      // A null binder still clears binding, so the next bindIfNeeded rebinds; notifyAll releases
      // awaitService waiters.
      synchronized (lock) {
        service = proxy;
        binding = false;
        bindStartedAt = 0;
        lock.notifyAll();
      }
      Listener l = listener;
      if (l != null) {
        l.onConnected(proxy);
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      // Clearing binding lets bindIfNeeded rebind at once; there is no notifyAll here, so
      // awaitService waiters run to their timeout.
      synchronized (lock) {
        service = null;
        binding = false;
        bindStartedAt = 0;
      }
      Listener l = listener;
      if (l != null) {
        l.onDisconnected();
      }
    }
  };

  public interface Listener {
    void onConnected(IOpenImService proxy);

    void onDisconnected();

    void onRetry(long bindStartedAt);
  }

  /**
   * 确保绑定。返回 true 表示服务已连接或已成功发起绑定，false 表示绑定中/恢复中/失败。
   */
  public boolean bindIfNeeded() {
    // Checks run in order: connected, then recovering, then a pending bind. A bind started 30000
    // ms ago gives elapsed 30000 ≥ 25000, so recovery is scheduled and false is returned; at 10000
    // ms it just returns false and keeps waiting.
    Application app = application;
    if (app == null) {
      return false;
    }
    long elapsed;
    boolean needsRecovery;
    synchronized (lock) {
      if (service != null) {
        return true;
      }
      if (recovering) {
        return false;
      }
      if (binding) {
        elapsed = System.currentTimeMillis() - bindStartedAt;
        if (elapsed < BIND_TIMEOUT_MS) {
          return false;
        }
        needsRecovery = true;
      } else {
        elapsed = 0;
        needsRecovery = false;
      }
    }
    if (needsRecovery) {
      scheduleRecovery(elapsed, app);
      return false;
    }
    return bindService(app);
  }

  public boolean isBound() {
    return service != null;
  }

  /**
   * 从本地 Service 绑定 OpenImService。
   *
   * @return bindService 的结果，异常时为 false
   */
  public boolean bindService(Application app) {
    // Marked before calling bindService so a concurrent bindIfNeeded sees a pending bind instead
    // of starting another.
    synchronized (lock) {
      binding = true;
      bindStartedAt = System.currentTimeMillis();
    }
    try {
      Intent intent = new Intent(app, OpenImService.class);
      boolean ok;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ok = app.bindService(intent, connection,
            Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT | Context.BIND_ADJUST_WITH_ACTIVITY);
      } else {
        ok = app.bindService(intent, connection,
            Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY);
      }
      if (ok) {
        handler.removeCallbacks(retryTask);
        retryCount = 0;
        handler.postDelayed(retryTask, BIND_CHECK_INTERVAL_MS);
      } else {
        // Clearing binding on failure lets the next bindIfNeeded retry immediately.
        synchronized (lock) {
          binding = false;
          bindStartedAt = 0;
        }
      }
      return ok;
    } catch (Throwable t) {
      describeError(t);
      AppLog.logThrowable(t);
      synchronized (lock) {
        binding = false;
        bindStartedAt = 0;
      }
      return false;
    }
  }

  public void unbind() {
    handler.removeCallbacks(retryTask);
    retryCount = 0;
    Application app = application;
    if (app != null) {
      try {
        // unbindService throws when the connection is not bound; that is caught and the state is
        // cleared anyway, while recovering is left untouched.
        app.unbindService(connection);
      } catch (Throwable t) {
        describeError(t);
      }
    }
    synchronized (lock) {
      service = null;
      binding = false;
      bindStartedAt = 0;
    }
  }

  /**
   * 等待服务就绪，最多等待指定超时时间。
   */
  public IOpenImService awaitService(long timeout) {
    // A timeout of zero or less returns the current service, possibly null, at once. Each wait
    // lasts at least 50 ms, so with 10 ms left it still waits 50. On interrupt the flag is
    // restored and the current service is returned.
    synchronized (lock) {
      if (service != null) {
        return service;
      }
      long waitDeadline = System.currentTimeMillis() + timeout;
      while (service == null && System.currentTimeMillis() < waitDeadline) {
        try {
          lock.wait(Math.max(50,
              waitDeadline - System.currentTimeMillis()));
        } catch (InterruptedException ignored) {
          Thread.currentThread().interrupt();
          break;
        }
      }
      return service;
    }
  }

  public void scheduleRecovery(long elapsed, Application app) {
    // Only one BindRetryTask is submitted at a time; while recovering stays true, bindIfNeeded
    // returns false.
    synchronized (lock) {
      if (recovering) return;
      recovering = true;
    }
    AppExecutors.getIoExecutor().execute(new BindRetryTask(this, elapsed, app));
  }
}
