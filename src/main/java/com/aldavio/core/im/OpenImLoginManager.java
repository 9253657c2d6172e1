/*
 * Holds the injected Callbacks and a volatile loggedIn flag. The listener classes write this flag
 * from SDK callbacks, and other threads can read it without locking.
 */
package com.aldavio.core.im;

/**
 * OpenIM 登录管理器 — 通过 {@link Callbacks} 回传登录结果。
 */
public class OpenImLoginManager {

    /** 回调注入 */
    public interface Callbacks {
        void post(Runnable runnable);
        void onLoginSuccess(IOpenImCallback callback, String uid);
        void onLoginError(IOpenImCallback callback, int code, String error);
        void dismissLoading();
    }

    /** 回调实例 */
    public final Callbacks callbacks;
    /** 登录状态 */
    public volatile boolean loggedIn = false;

    public OpenImLoginManager(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

}
