/*
 * Bridges IM SDK connection events to the host: each event calls the matching Callbacks method,
 * asks for a connection state refresh, and broadcasts a named event through the hub. The order
 * differs per event: success, kicked and token-expired call their own callback before the refresh,
 * while a failure refreshes first.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnConnListener;

class ConnectionEventBridge implements OnConnListener {
    public final OpenImInitializer initializer;

    public ConnectionEventBridge(OpenImInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onConnectFailed(int i, String s) {
        initializer.callbacks.onConnectionStateRefresh();
        initializer.callbacks.shouldRetryConnect();
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled; a null message becomes an empty error. Example: code 500 with message a"b gives
        // {"code":500,"error":"a\"b"}.
        String escaped = s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"");
        String eventData = "{\"code\":" + i + ",\"error\":\"" + escaped + "\"}";
        initializer.eventHub.broadcast("conn_failed", eventData);
    }

    @Override
    public final void onConnectSuccess() {
        initializer.callbacks.onConnectSuccess();
        initializer.callbacks.onConnectionStateRefresh();
        // Success and the other states broadcast null data; only a failure carries a payload.
        initializer.eventHub.broadcast("conn_success", null);
    }

    @Override
    public final void onConnecting() {
        initializer.callbacks.onConnectionStateRefresh();
        initializer.eventHub.broadcast("conn_connecting", null);
    }

    @Override
    public final void onKickedOffline() {
        initializer.callbacks.onKickedOffline();
        initializer.callbacks.onConnectionStateRefresh();
        initializer.eventHub.broadcast("conn_kicked", null);
    }

    @Override
    public final void onUserTokenExpired() {
        initializer.callbacks.onUserTokenExpired();
        initializer.callbacks.onConnectionStateRefresh();
        initializer.eventHub.broadcast("conn_token_expired", null);
    }

    @Override
    public final void onUserTokenInvalid(String s) {
        OnConnListener.super.onUserTokenInvalid(s);
    }
}
