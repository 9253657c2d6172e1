/*
 * Holds the process-wide NetworkEnv in a volatile static field; getContext returns null until the
 * field is set.
 */
package com.aldavio.core.network;

import android.content.Context;

/**
 * 网络层环境持有者：供 [NetworkMonitor]、[CacheInterceptor] 等获取 [Context]。
 */
public final class NetworkEnvHolder {

    public static volatile NetworkEnv instance;

    public static Context getContext() {
        // Each method reads the field once into a local, so a concurrent change cannot swap it
        // between the null check and the call.
        NetworkEnv env = instance;
        return env == null ? null : env.context();
    }

    /** 刷新网络环境；始终返回 false */
    public static boolean refreshEnv() {
        NetworkEnv env = instance;
        if (env != null) {
            env.refresh();
        }
        return false;
    }

}
