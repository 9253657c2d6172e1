/*
 * Adapts a remote callback to an OnBase, posting results on the main handler. Errors first go
 * through handleDbError, whose result is ignored, so the caller still receives the error even when
 * a database repair starts. A null base means nothing is posted.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

/** Base 操作包装器 — 失败时先做数据库错误检测，再在主线程回调。 */
class BaseCallback extends IOpenImCallback.Stub {
    public static final int NONE = 0;
    public final OpenImManager manager;
    public final OnBase base;
    public BaseCallback(OpenImManager manager, OnBase base) { this.manager = manager; this.base = base; }
    @Override public void onSuccess(String data) {
        if (base != null) manager.mainHandler.post(new SuccessPostRunnable(base, 2, data));
    }
    @Override public void onError(int code, String msg) {
        // 全局 DB 错误拦截
        try {
            // A throw from the database check is swallowed, so the caller's error callback is
            // always posted.
            manager.handleDbError(code, msg);
        } catch (Throwable e) {
            e.getMessage();
        }
        if (base != null) manager.mainHandler.post(new RetrySendTask(base, code, msg, 2));
    }
    @Override public void onEvent(String eventType, String data) { }
}
