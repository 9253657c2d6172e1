/*
 * Network callback that, whenever a network becomes available, schedules CallbackFollowUpRunnable on
 * the main thread 1.5 seconds later, passing it this callback and so its manager.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    public final PendingMessageManager manager;

    public NetworkAvailableCallback(PendingMessageManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAvailable(Network network) {
        (new Handler(Looper.getMainLooper())).postDelayed(new CallbackFollowUpRunnable(this, 2), 1500L);
    }
}
