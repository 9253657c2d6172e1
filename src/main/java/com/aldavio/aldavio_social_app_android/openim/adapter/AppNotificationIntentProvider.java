/*
 * Builds the PendingIntent that an IM message notification opens. It targets MainActivity with
 * CLEAR_TOP and SINGLE_TOP, so an existing instance is brought forward and receives the intent
 * instead of a new copy being stacked. The sender ID travels as the "im_msg_send_id" extra.
 */
package com.aldavio.aldavio_social_app_android.openim.adapter;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.aldavio.core.im.api.INotificationIntentProvider;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;

import io.openim.android.sdk.models.Message;

public class AppNotificationIntentProvider implements INotificationIntentProvider {

    @Override
    public PendingIntent createIntent(Application app, Message message) {
        Intent intent = new Intent(app, MainActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        // Attaching the extra is best effort. If getSendID throws, or message is null, the intent
        // still opens MainActivity but without the extra.
        try {
            intent.putExtra("im_msg_send_id", message.getSendID());
        } catch (Throwable ignored) {
        }
        // The request code is the current time in milliseconds cast to int, so notifications built
        // at different moments get separate PendingIntents. Without this, FLAG_UPDATE_CURRENT
        // would overwrite an earlier notification's extras with the latest sender.
        return PendingIntent.getActivity(
                app,
                (int) System.currentTimeMillis(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
