/*
 * Relays new Honor push tokens to OpenImPushManager when they are non-empty. Data messages arrive
 * here but are ignored, so on Honor devices this service matters only for token updates.
 */
package com.aldavio.aldavio_social_app_android.openim.push;

import android.text.TextUtils;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

/**
 * 荣耀推送消息接收服务
 */
public class OpenImHonorPushService extends HonorMessageService {
    private static final String TAG = "OpenImHonorPush";

    @Override
    public void onMessageReceived(HonorPushDataMsg message) {
        // 荣耀数据消息回调，不做处理
    }

    @Override
    public void onNewToken(String pushToken) {
        if (!TextUtils.isEmpty(pushToken)) {
            OpenImPushManager.getInstance().onTokenReceived(pushToken);
        }
    }
}
