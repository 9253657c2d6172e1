package com.aldavio.aldavio_social_app_android.base;

import android.content.Context;

import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.network.NetworkEnv;

public class AppNetworkEnv implements NetworkEnv {

    public final Context appContext;

    /** The stored token whose expiry has already sent the user to login. */
    private String releasedToken;

    public AppNetworkEnv(Context context) {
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
    public synchronized void release() {
        String token = SpUtil.getString(appContext, "user_token", "");
        if (token.equals(releasedToken)) {
            return;
        }
        releasedToken = token;
        BaseApplication.redirectToLoginWithMessage("登录已过期，请重新登录");
    }
}
