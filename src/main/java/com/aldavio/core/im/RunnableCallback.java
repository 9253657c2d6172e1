/*
 * Adapts a task to the IPC callback: success and error both just run it, and events are ignored.
 */
package com.aldavio.core.im;

/**
 * 执行 Runnable 的回调桩 — 成功或失败都执行 task。
 */
class RunnableCallback extends IOpenImCallback.Stub {
    private final Runnable task;

    RunnableCallback(LogoutCompletion task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String msg) {
        task.run();
    }

    @Override
    public void onError(int code, String error) {
        task.run();
    }

    @Override
    public void onEvent(String key, String value) {
    }
}
