/*
 * Stand-in for Huawei HMS Push (not served here): the service base the app extends to hear of new tokens and data messages. Nothing calls it
 * here: without HMS Core there is no token and no message. It exists so the app's subclass
 * compiles and can be declared in the manifest.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
