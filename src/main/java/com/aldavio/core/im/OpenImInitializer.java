/*
 * Holds the host Callbacks and the OpenImEventListenerHub that the connection listener
 * ConnectionEventBridge reports to; both are final, set once in the constructor, and not checked for
 * null.
 */
package com.aldavio.core.im;

import android.app.Application;

public class OpenImInitializer {

    public interface Callbacks {
        boolean isImReady();
        void onLogoutCleanup();
        void execute(ImSdkTask task);
        void onConnectionStateRefresh();
        void onInitialized();
        void onUserTokenExpired();
        void onKickedOffline();
        boolean shouldRetryConnect();
        void onConnectSuccess();
        Application getHostApplication();
    }

    public final Callbacks callbacks;
    public final OpenImEventListenerHub eventHub;

    public OpenImInitializer(Callbacks callbacks, OpenImEventListenerHub eventHub) {
        this.callbacks = callbacks;
        this.eventHub = eventHub;
    }
}
