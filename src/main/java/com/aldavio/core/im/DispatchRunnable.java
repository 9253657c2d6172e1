/*
 * Task of OpenImManager.addConnListener: tells a listener added late the current
 * connection status on the main thread (success when CONNECTED, else connecting).
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnConnListener;

final class DispatchRunnable implements Runnable {
    public final boolean success;
    public final OnConnListener listener;

    DispatchRunnable(boolean success, OnConnListener listener) {
        this.success = success;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (success) {
            listener.onConnectSuccess();
        } else {
            listener.onConnecting();
        }
    }
}
