/*
 * Caches a fixed set of quasi-static GET endpoints and leaves every other request alone. When the
 * device reports no connection, it forces the cache. It then rewrites the response's caching
 * headers with a max-age chosen per URL. Connectivity is read through the Context held by
 * NetworkEnvHolder.
 */
package com.aldavio.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.aldavio.core.base.util.AppLog;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 离线缓存策略 - Retrofit Interceptor
 * <p>
 * 策略：
 * - 有网络时：正常请求，缓存响应（max-age 根据接口动态调整）
 * - 无网络时：强制使用缓存（FORCE_CACHE）
 * <p>
 * 缓存时间：
 * - GET 类准静态接口（如用户信息、礼物列表、城市列表等）：缓存 2 分钟 ~ 24 小时
 * - 配置接口（如启动页、版本检查等）：缓存 30 分钟 ~ 1 小时
 * - 非 GET 请求：不走缓存
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 只对 GET 请求启用缓存
        boolean isGet = "GET".equalsIgnoreCase(request.method());

        // 仅缓存以下准静态接口
        String url = request.url().toString();
        // Matching is a plain substring search on the full URL including its query, so a query
        // parameter containing /home/ also makes a request cacheable.
        boolean cacheable = isGet && (
                url.contains("/const/") ||           // 启动页、版本检查等配置接口
                        url.contains("/user_info/") ||        // 用户信息（准静态）
                        url.contains("/base/info") ||         // 基础信息
                        url.contains("/share/info") ||        // 分享配置
                        url.contains("/gift/") ||             // 礼物列表
                        url.contains("/level/") ||            // 等级配置
                        url.contains("/vip/") ||              // VIP 配置
                        url.contains("/city/") ||             // 城市列表
                        url.contains("/const_star/") ||       // 星座配置
                        url.contains("/home/") ||             // 首页配置
                        url.contains("/setting/")             // 设置项
        );

        if (!cacheable) {
            return chain.proceed(request);
        }

        // 判断网络是否可用；拿不到 Context 时视为可用
        boolean networkAvailable = true;
        // A missing ConnectivityManager or any exception counts as offline, which switches the
        // request to FORCE_CACHE.
        try {
            Context context = NetworkEnvHolder.getContext();
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    networkAvailable = activeNetwork != null && activeNetwork.isConnected();
                } else {
                    networkAvailable = false;
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
            networkAvailable = false;
        }

        Request newRequest = request;

        // FORCE_CACHE allows only a stored response; with nothing cached, OkHttp answers with a
        // 504 instead of going to the network.
        if (!networkAvailable) {
            // 无网络：强制使用缓存
            newRequest = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        // 执行请求
        Response response = chain.proceed(newRequest);

        // 为可缓存的响应添加 Cache-Control 头
        int maxAge = getCacheMaxAge(url);
        return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=" + maxAge)
                .build();
    }

    /**
     * 根据 URL 判断缓存时间（秒）
     */
    private int getCacheMaxAge(String url) {
        // 启动页：1 小时
        if (url.contains("/const/splash")) {
            // Tests run top to bottom and the first match wins. For example, .../const/splash
            // gives 3600, while .../const/other, /base/info and /setting/ miss every test and get
            // the 120-second default.
            return 3600;
        }
        // 版本检查：30 分钟
        if (url.contains("/const/version")) {
            return 1800;
        }
        // 用户信息：5 分钟
        if (url.contains("/user_info/")) {
            return 300;
        }
        // 分享配置：10 分钟
        if (url.contains("/share/info")) {
            return 600;
        }
        // 礼物列表：30 分钟
        if (url.contains("/gift/")) {
            return 1800;
        }
        // 等级配置、VIP 配置：1 小时
        if (url.contains("/level/") || url.contains("/vip/")) {
            return 3600;
        }
        // 城市列表、星座配置：24 小时
        if (url.contains("/city/") || url.contains("/const_star/")) {
            return 86400;
        }
        // 首页配置：10 分钟
        if (url.contains("/home/")) {
            return 600;
        }
        // 默认：2 分钟
        return 120;
    }
}
