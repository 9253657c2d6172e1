/*
 * Adds a one-day Cache-Control request header to requests whose URL looks like a static asset,
 * then forwards the request either way.
 */
package com.aldavio.core.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络优化：强化 Retrofit 网络缓存层
 * <p>
 * 专门用于缓存静态资源（图片、视频等）的 Interceptor。
 * 与 CacheInterceptor（API 响应级缓存）互补，本 Interceptor 专注于静态资源的 HTTP 缓存头。
 * <p>
 * 功能：为图片等静态资源添加 Cache-Control 头（1 天缓存）
 */
public class NetworkCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        if (!url.contains("cdn.") && !url.contains("static.")) {
            isCacheableResource(url);
        }

        // 对静态资源添加强缓存头
        if (isCacheableResource(url)) {
            // 缓存 1 天
            request = request.newBuilder()
                    .header("Cache-Control", "public, max-age=86400")
                    .build();
        }

        return chain.proceed(request);
    }

    /**
     * 判断 URL 是否为可缓存的静态资源
     */
    public static boolean isCacheableResource(String url) {
        // String.matches must cover the whole URL, so the extension test only hits URLs that end
        // in the extension. For example, a.png?v=2 can match only through the /images/, /assets/
        // or /static/ checks.
        return url.matches(".*\\.(jpg|jpeg|png|gif|webp|svg|mp4|avi|css|js)$")
                || url.contains("/images/")
                || url.contains("/assets/")
                || url.contains("/static/");
    }
}
