/*
 * Turns an SDK login result into manager callbacks: it sets loggedIn, dismisses loading, then
 * reports success or error. Code 10102 reports success with fixed text in place of a uid.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

/**
 * SDK 登录结果监听 — 错误码 10102（已登录）按成功回传。
 */
class LoginResultListener implements OnBase {
    private final IOpenImCallback callback;
    private final OpenImLoginManager manager;

    LoginResultListener(OpenImLoginManager manager, String uid, IOpenImCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        String uid = (String) data;
        manager.loggedIn = true;
        // Loading is dismissed before the result is delivered, on every path.
        manager.callbacks.dismissLoading();
        manager.callbacks.onLoginSuccess(callback, uid);
    }

    @Override
    public void onError(int code, String msg) {
        if (code == 10102) {
            // 已登录 → 按成功回传
            manager.loggedIn = true;
            manager.callbacks.dismissLoading();
            manager.callbacks.onLoginSuccess(callback, "already logged in");
        } else {
            manager.loggedIn = false;
            manager.callbacks.dismissLoading();
            manager.callbacks.onLoginError(callback, code, msg);
        }
    }
}
