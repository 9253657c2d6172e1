/*
 * Forwards what a tapped notification carried to the app, as TUICore events and a local broadcast.
 * dispatchNotificationIntent parses the intent with TIMPushNotificationIntentParser, reading the
 * create type from the same parser after parseExt, and continues only for type "2".
 */
package com.tencent.qcloud.tim.push.notification;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.qcloud.tim.push.TIMPushService;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;
import java.util.Map;

/**
 * TIMPush notification event sender
 */
public class TIMPushNotificationEventDispatcher {

    private static final String LOG_TAG = TIMPushNotificationEventDispatcher.class.getSimpleName();

    public void dispatchExtEvent(String ext) {
        Map<String,  Object> param = new HashMap<>();

        param.put("ext", ext);
        TUICore.notifyEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent", param);
    }

    public void dispatchNotificationIntent(Intent notificationIntent){
        if (notificationIntent == null) {
            Log.e(LOG_TAG, "notificationIntent is null");
            return;
        }

        TIMPushNotificationIntentParser parser = new TIMPushNotificationIntentParser();
        String ext = parser.parseExt(notificationIntent);
        // An empty ext is only logged; it is still forwarded when the create type matches.
        if (TextUtils.isEmpty(ext)) {
            Log.e(LOG_TAG, "ext is null");
        }
        Log.d(LOG_TAG, "parseNotificationAndSendBroadCast ext = " + ext);
        String notificationCreateType = parser.getNotificationCreateType();
        // Any other create type, including null, stops here with no event or broadcast.
        if(!TextUtils.equals("2", notificationCreateType)){
            return;
        }
        dispatchExtEvent(ext);
        Intent intent = new Intent("com.tencent.TIMPush.BROADCAST_PUSH_RECEIVER");
        intent.putExtra("ext", ext);
        // Relies on the static TIMPushService.appContext having been set before this runs.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(TIMPushService.appContext);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Uses the same event and sub-key as dispatchExtEvent, so subscribers tell the two apart by
     * the parameter key, which here holds the whole Intent.
     */
    public void dispatchIntentEvent(Intent notificationIntent){
        Map<String,  Object> param = new HashMap<>();

        param.put("TIMPushNotifyIntentKey", notificationIntent);
        TUICore.notifyEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent", param);
    }
}
