/*
 * Receives Xiaomi push events. When a notification arrives and again when it is clicked, the "ext"
 * extra is saved through OpenImPushClickHandler. A click also opens MainActivity with ext as an
 * extra. A successful "register" result forwards the registration ID to OpenImPushManager.
 * Pass-through messages are ignored.
 */
package com.aldavio.aldavio_social_app_android.openim.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.aldavio.core.im.push.OpenImPushClickHandler;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

/**
 * 小米推送消息接收服务。
 * 处理 Token 注册结果、通知到达与通知点击等事件。
 * 点击通知栏后，通过 Intent Extra 将 ext 传递给 MainActivity。
 */
public class OpenImXiaomiMsgReceiver extends PushMessageReceiver {
    private static final String TAG = "OpenImXiaomiPush";

    /**
     * Set only on a successful register result and held on this receiver instance.
     */
    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context ctx, MiPushMessage message) {

    }

    /**
     * Saving at arrival means a pending value exists even before the user taps. A missing extra
     * saves null here, unlike the vivo receiver's empty-string default.
     */
    @Override
    public void onNotificationMessageArrived(Context ctx, MiPushMessage message) {
        // 通知到达时提前保存 ext，点击时由 onNotificationMessageClicked 处理
        try {
            if (message != null) {
                Map<String, String> extra = message.getExtra();
                String ext = extra != null ? extra.get("ext") : null;
                OpenImPushClickHandler.savePendingExt(ext);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context ctx, MiPushMessage message) {
        // When there is no message or extra, ext stays null. savePendingExt receives null, while
        // the Intent extra is turned into an empty string.
        String ext = null;
        Map<String, String> extra = message != null ? message.getExtra() : null;
        if (extra != null) {
            ext = extra.get("ext");
        }
        OpenImPushClickHandler.savePendingExt(ext);
        // 启动 MainActivity，通过 Intent Extra 传递 ext
        startMainActivity(ctx, ext);
    }

    @Override
    public void onReceiveRegisterResult(Context ctx, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> args = message.getCommandArguments();
        // The registration ID is taken as the first command argument. It is null when there are no
        // arguments, and onTokenReceived then drops it.
        String regId = args != null && args.size() > 0 ? args.get(0) : null;
        if ("register".equals(command)) {
            long code = message.getResultCode();
            // Result code 0 is treated as success. Other codes, and commands other than
            // "register", leave the token untouched.
            if (code == 0L) {
                this.mRegId = regId;
                OpenImPushManager.getInstance().onTokenReceived(mRegId);
            }
        }
    }

    @Override
    public void onCommandResult(Context ctx, MiPushCommandMessage message) {
        // Only delegates to the base class; command results other than registration are not
        // handled here.
        super.onCommandResult(ctx, message);
    }

    /**
     * Builds the same explicit launch as the vivo receiver: NEW_TASK because a receiver has no
     * Activity context, CLEAR_TOP to reuse MainActivity. Any failure is swallowed.
     */
    private void startMainActivity(Context ctx, String ext) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.aldavio.aldavio_social_app_android", "com.aldavio.aldavio_social_app_android.ui.activity.MainActivity");
            intent.putExtra("ext", TextUtils.isEmpty(ext) ? "" : ext);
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
