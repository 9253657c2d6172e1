/*
 * Stand-in for XUI's ResUtils (not served): the resources of the application context that
 * XUI.initTheme recorded (the system resources until then).
 */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    public static Resources getResources() {
        Context context = XUI.getContext();
        return context != null ? context.getResources() : Resources.getSystem();
    }
}
