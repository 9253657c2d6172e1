/*
 * Stand-in for vivo Push (not served here): the receiver base the app extends to hear of notification taps and registration ids.
 * Without the vivo push service no such broadcast is sent, so onReceive has nothing to hand on.
 * It exists so the app's subclass compiles and can be declared in the manifest.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
