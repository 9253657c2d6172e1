// Stand-in for io.openim.android.sdk (not served): the state of the connection to the IM server.
package io.openim.android.sdk.listener;

public interface OnConnListener {
    default void onConnecting() {
    }

    default void onConnectSuccess() {
    }

    default void onConnectFailed(int code, String error) {
    }

    default void onKickedOffline() {
    }

    default void onUserTokenExpired() {
    }

    default void onUserTokenInvalid(String reason) {
    }
}
