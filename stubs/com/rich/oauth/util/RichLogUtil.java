/*
 * Stand-in for the RichAuth carrier one-tap login SDK (not served here): the SDK's logger.
 */
package com.rich.oauth.util;

import android.util.Log;

public class RichLogUtil {

    private static final String TAG = "RichAuth";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
