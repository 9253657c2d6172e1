/*
 * Receives Firebase Cloud Messaging token refreshes and passes any non-empty token to
 * OpenImPushManager, which stores it and notifies its listener.
 */
package com.aldavio.aldavio_social_app_android.openim.push;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Google FCM 消息接收服务
 */
public class OpenImGoogleFCMMsgService extends FirebaseMessagingService {
    private static final String TAG = "OpenImFcmPush";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if (!TextUtils.isEmpty(token)) {
            OpenImPushManager.getInstance().onTokenReceived(token);
        }
    }
}
