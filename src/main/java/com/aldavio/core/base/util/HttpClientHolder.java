/*
 * Builds one OkHttpClient on first use and returns that same instance to every caller, so all
 * requests share its connection pool and dispatcher.
 */
package com.aldavio.core.base.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 全局共享的 {@link OkHttpClient} 持有者。
 *
 * 设计要点：
 *  - 单例 + 双重检查锁，只创建一个客户端实例。
 *
 * 生命周期：
 *  - 进程内常驻；不绑定 Activity 等任何 Context。
 */
public final class HttpClientHolder {

    public static volatile OkHttpClient client;

    /**
     * 获取共享的 OkHttpClient 实例。
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    // Connecting may take up to 15 s, and each read or write up to 20 s;
                    // retryOnConnectionFailure lets OkHttp retry some failed connections on its
                    // own.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return client;
    }
}
