/*
 * Process-wide relay that forwards posted and removed status bar notifications to the one listener
 * last given to setListener. With no listener set, the calls are dropped. The instance is created
 * lazily on the first getInstance call.
 */
package com.tencent.qcloud.tim.push.notification;

import android.service.notification.StatusBarNotification;

import com.tencent.qcloud.tim.push.interfaces.TIMPushNotificationListener;

public class TIMPushNotificationListenerHelper {
    private TIMPushNotificationListener listener;
    private static TIMPushNotificationListenerHelper instance = null;

    public static TIMPushNotificationListenerHelper getInstance() {
        if (null == instance) {
            instance = new TIMPushNotificationListenerHelper();
        }
        return instance;
    }

    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (listener != null) {
            listener.onNotificationRemoved(sbn);
        }
    }

    public void onNotificationPosted(StatusBarNotification sbn) {
        if (listener != null) {
            listener.onNotificationPosted(sbn);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setListener(TIMPushNotificationListener listener) {
        this.listener = listener;
    }
}
