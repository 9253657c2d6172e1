/*
 * Reports the result of an SDK logout through the manager. Success and codes 10004 and 10005 all
 * report success and set loggedIn to false; other errors report failure and leave loggedIn
 * untouched.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

/**
 * SDK 登出结果监听 — 错误码 10004/10005 视为资源已失效，按成功回传。
 */
class LogoutResultListener implements OnBase {
    private final IOpenImCallback callback;
    private final OpenImLoginManager manager;

    LogoutResultListener(OpenImLoginManager manager, IOpenImCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        String uid = (String) data;
        manager.loggedIn = false;
        manager.callbacks.onLoginSuccess(callback, uid);
    }

    @Override
    public void onError(int code, String msg) {
        if (code == 10004 || code == 10005) {
            // 资源已失效 → 按成功回传
            manager.loggedIn = false;
            manager.callbacks.onLoginSuccess(callback, "resource dead recovered");
            return;
        }
        // Unlike LoginResultListener, this class never calls dismissLoading on any path.
        manager.callbacks.onLoginError(callback, code, msg);
    }
}
