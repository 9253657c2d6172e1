/*
 * Stand-in for Xiaomi MiPush (not served here): this device has no MiPush service, so registration never completes and there is no
 * registration id (null).
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
