/*
 * Stand-in for the QQ open SDK (not served here): the QQ app cannot be reached from this build, so
 * every share ends in IUiListener.onError saying QQ is not installed, as the SDK does on a device
 * without QQ. Nothing is shared and nothing is granted.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    /** Error code reported when the QQ app is missing. */
    private static final int ERROR_QQ_NOT_INSTALLED = -1;
    /** Error code reported while the user has not agreed to the SDK's privacy terms. */
    private static final int ERROR_PERMISSION_NOT_GRANTED = -2;

    private static volatile boolean permissionGranted;

    private Tencent() {
    }

    /** Records whether the user agreed to the SDK's privacy terms; until then the SDK does nothing. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        if (appId == null || context == null) {
            return null;
        }
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        report(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        report(listener);
    }

    private static void report(IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (!permissionGranted) {
            listener.onError(new UiError(ERROR_PERMISSION_NOT_GRANTED, "privacy terms not agreed", null));
            return;
        }
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
    }
}
