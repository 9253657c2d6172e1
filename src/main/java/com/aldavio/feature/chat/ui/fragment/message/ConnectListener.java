/*
 * Forwards OpenIM connection events to the registry. Connecting, success and failure each mark the
 * login result as handled, cancel the pending login-timeout check and show the matching status
 * through Callbacks. Kick-offline and token events fall through to the interface defaults.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import io.openim.android.sdk.listener.OnConnListener;

/**
 * OpenIM 连接监听器：收到连接状态后取消 loginCheckTask 超时检查
 */
class ConnectListener implements OnConnListener {
    public final SdkListenerRegistry registry;

    public ConnectListener(SdkListenerRegistry registry) { this.registry = registry; }

        @Override
        public final void onConnectFailed(int errCode, String errMsg) {
            // The flag is set before the task is removed, so a loginCheckTask run that starts
            // after this point returns early even if it was already dequeued.
            registry.connectHandled = true;
            // 连接失败：取消登录超时检查
            registry.callbacks.removeCallbacks(registry.loginCheckTask);
            registry.callbacks.showConnectFailed();
        }

        @Override
        public final void onConnectSuccess() {
            registry.connectHandled = true;
            // 连接成功：取消登录超时检查
            registry.callbacks.removeCallbacks(registry.loginCheckTask);
            registry.callbacks.showConnected();
        }

        @Override
        public final void onConnecting() {
            // A connecting state already counts as a result, so the timeout check stops here
            // instead of waiting for success or failure.
            registry.connectHandled = true;
            // 正在连接：取消登录超时检查
            registry.callbacks.removeCallbacks(registry.loginCheckTask);
            registry.callbacks.showConnecting();
        }

        @Override
        public final void onKickedOffline() {
            OnConnListener.super.onKickedOffline();
        }

        @Override
        public final  void onUserTokenExpired() {
            OnConnListener.super.onUserTokenExpired();
        }

        @Override
        public final void onUserTokenInvalid(String errMsg) {
            OnConnListener.super.onUserTokenInvalid(errMsg);
        }
    }
