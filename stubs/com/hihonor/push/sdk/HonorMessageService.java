/*
 * Stand-in for Honor Push (not served here): the service base the app extends to hear of new tokens and data messages. Nothing calls it
 * here: without Honor push services there is no token and no message. It exists so the app's
 * subclass compiles and can be declared in the manifest.
 */
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    public void onMessageReceived(HonorPushDataMsg message) {
    }

    public void onNewToken(String pushToken) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
