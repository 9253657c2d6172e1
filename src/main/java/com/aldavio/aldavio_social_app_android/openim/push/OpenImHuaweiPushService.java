/*
 * Forwards refreshed Huawei tokens to OpenImPushManager when they are non-empty. Data messages and
 * token errors are dropped, so a failed refresh leaves the stored token unchanged; the manager
 * also fetches a token directly at init.
 */
package com.aldavio.aldavio_social_app_android.openim.push;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * 华为推送消息接收服务
 */
public class OpenImHuaweiPushService extends HmsMessageService {
    private static final String TAG = "OpenImHuaweiPush";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // 华为透传/数据消息回调，不做处理
    }

    @Override
    public void onNewToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            OpenImPushManager.getInstance().onTokenReceived(token);
        }
    }

    @Override
    public void onTokenError(Exception e) {
    }
}
