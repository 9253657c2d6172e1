/*
 * Stand-in for XUI (com.github.xuexiang:XUI, not served): XUI.init keeps the application context
 * for ResUtils; XUI.initTheme applies the library's phone or
 * tablet theme to the activity and remembers the application context when init was not called.
 */
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Context sContext;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static void initTheme(Activity activity) {
        if (activity == null) return;
        if (sContext == null) sContext = activity.getApplicationContext();
        boolean tablet = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        activity.setTheme(tablet ? R.style.XUITheme_Tablet : R.style.XUITheme_Phone);
    }

    public static Context getContext() {
        return sContext;
    }
}
