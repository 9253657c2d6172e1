/*
 * Handles vivo notification clicks and registration-ID delivery. On a click it reads the "ext"
 * value from the message params, defaulting to an empty string when the message, params or key are
 * missing. It saves that value through OpenImPushClickHandler and opens MainActivity with the same
 * value as an extra. Registration IDs go straight to OpenImPushManager.
 */
package com.aldavio.aldavio_social_app_android.openim.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.aldavio.core.im.push.OpenImPushClickHandler;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

/**
 * vivo 推送消息点击接收器。
 *
 * 点击通知时从 params 取出 ext，交给 OpenImPushClickHandler，
 * 并通过 Intent Extra 传给 MainActivity；收到 regId 时上报 Token。
 */
public class OpenImVivoPushReceiver extends OpenClientPushMessageReceiver {
    private static final String TAG = "OpenImVivoPush";

    @Override
    public void onNotificationMessageClicked(Context ctx, UPSNotificationMessage message) {
        String ext = "";
        if (message != null) {
            Map<String, String> params = message.getParams();
            if (params != null) {
                String ext_v = params.get("ext");
                if (ext_v != null) ext = ext_v;
            }
        }
        // The value is saved before the launch is attempted, so it stays pending even if starting
        // the Activity fails.
        OpenImPushClickHandler.savePendingExt(ext);
        // 启动 Activity：ext 通过 Intent Extra 传递
        startMainActivity(ctx, ext);
    }

    @Override
    public void onReceiveRegId(Context ctx, String regId) {
        // There is no empty check here; onTokenReceived discards empty IDs itself.
        OpenImPushManager.getInstance().onTokenReceived(regId);
    }

    private void startMainActivity(Context ctx, String ext) {
        try {
            Intent intent = new Intent();
            // An explicit package and class target MainActivity directly, so no intent resolution
            // is involved.
            intent.setClassName("com.aldavio.aldavio_social_app_android", "com.aldavio.aldavio_social_app_android.ui.activity.MainActivity");
            intent.putExtra("ext", TextUtils.isEmpty(ext) ? "" : ext);
            // NEW_TASK is needed because a receiver context is not an Activity. CLEAR_TOP removes
            // any activities above an existing MainActivity.
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            );
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
