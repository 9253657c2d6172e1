/*
 * Builds the PendingIntent that fires when the user taps the notification for an IM message.
 */
package com.aldavio.core.im.api;

import android.app.Application;
import android.app.PendingIntent;

import io.openim.android.sdk.models.Message;

/**
 * 为 IM 消息通知构造点击跳转的 PendingIntent。
 */
public interface INotificationIntentProvider {

    PendingIntent createIntent(Application application, Message message);
}
