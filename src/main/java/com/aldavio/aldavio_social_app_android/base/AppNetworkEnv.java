/*
 * Holds the application context for the network layer; init and release both redirect to login
 * with a session-expired message, and refresh does nothing.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.content.Context;

import com.aldavio.core.network.NetworkEnv;

public class AppNetworkEnv implements NetworkEnv {

    public final Context appContext;

    public AppNetworkEnv(Context context) {
        // Keeps the application context so this object never holds an activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Context context() {
        return appContext;
    }

    @Override
    public void init() {
        release();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void release() {
        BaseApplication.redirectToLoginWithMessage("登录已过期，请重新登录");
    }
}
