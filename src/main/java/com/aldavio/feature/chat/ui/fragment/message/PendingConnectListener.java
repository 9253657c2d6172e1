/*
 * Waits for a connection success, then shows the connected status, drops the registry's
 * pendingConnListener reference and unregisters itself. Every other event goes to the interface defaults.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.im.OpenImManager;

import io.openim.android.sdk.listener.OnConnListener;

/**
 * 待机连接监听器：连接成功后通知界面并清除自身引用
 */
class PendingConnectListener implements OnConnListener {
    public final SdkListenerRegistry registry;

    public PendingConnectListener(SdkListenerRegistry registry) { this.registry = registry; }

        @Override
        public final void onConnectFailed(int errCode, String errMsg) {
            OnConnListener.super.onConnectFailed(errCode, errMsg);
        }

        @Override
        public final void onConnectSuccess() {
            registry.callbacks.showConnected();
            // The field is cleared only after the status is shown; unlike ConnectListener, this
            // touches neither connectHandled nor the login-timeout task.
            registry.pendingConnListener = null;
            OpenImManager.getInstance().connListenerDispatcher.listeners.remove(this);
        }

        @Override
        public final void onConnecting() {
            OnConnListener.super.onConnecting();
        }

        @Override
        public final void onKickedOffline() {
            OnConnListener.super.onKickedOffline();
        }

        @Override
        public final void onUserTokenExpired() {
            OnConnListener.super.onUserTokenExpired();
        }

        @Override
        public final void onUserTokenInvalid(String errMsg) {
            OnConnListener.super.onUserTokenInvalid(errMsg);
        }
    }
