/*
 * Stand-in for OPPO (HeyTap) Push (not served here): this device has no HeyTap push service, so push is unsupported: isSupportPush is false and
 * a registration reports failure with no registration id.
 */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    /** Response code of a call made where HeyTap push is not supported. */
    public static final int CODE_NOT_SUPPORTED = -1;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
            callback.onError(CODE_NOT_SUPPORTED, "HeyTap push is not supported on this device");
        }
    }

    /** Asks the user for the notification permission; there is no push service to ask for here. */
    public static void requestNotificationPermission() {
    }
}
