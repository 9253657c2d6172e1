/*
 * Stand-in for Honor Push (not served here): this device has no Honor push services, so push is unsupported and a token request fails.
 */
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    /** Error code of a call made where Honor push is not supported. */
    public static final int ERROR_NOT_SUPPORTED = -1;

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NOT_SUPPORTED, "Honor push is not supported on this device");
        }
    }
}
