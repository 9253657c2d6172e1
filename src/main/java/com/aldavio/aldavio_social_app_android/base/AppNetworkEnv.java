package com.aldavio.aldavio_social_app_android.base;

import android.content.Context;

import com.aldavio.core.network.NetworkEnv;
import com.aldavio.aldavio_social_app_android.service.UserSigRefreshManager;

public class AppNetworkEnv implements NetworkEnv {

    public final Context appContext;

    public AppNetworkEnv(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Context context() {
        return appContext;
    }

    @Override
    public void init() {
    }

    @Override
    public void refresh() {
        try {
            UserSigRefreshManager.getInstance().forceRefresh();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    @Override
    public void release() {
        BaseApplication.redirectToLoginWithMessage("登录已过期，请重新登录");
    }
}
