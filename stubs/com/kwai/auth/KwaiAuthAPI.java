/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the app-wide init of the Kwai auth SDK; it only keeps the application context.
 */
package com.kwai.auth;

import android.content.Context;

public class KwaiAuthAPI {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
