/*
 * Configures Glide once for the app: a size-limited disk cache that prefers external storage, an
 * LRU memory cache sized from the heap limit, RGB_565 as the default decode format, and an OkHttp
 * client for network image loads. Manifest module parsing is turned off, so only this module's
 * settings apply.
 */
package com.aldavio.aldavio_social_app_android.weight;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.aldavio.core.network.RetrofitUtils;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide 模块：配置缓存、默认图片格式与 OkHttp 加载器
 */
@GlideModule
public class AldavioGlideModule extends AppGlideModule {

    private static final String TAG = "AldavioGlideModule";

    private static final float MEMORY_CACHE_RATIO = 0.16666667f;   // 内存缓存占比（1/6）
    private static final long DISK_CACHE_SIZE = 500L * 1024 * 1024; // 磁盘缓存 500MB

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1. 磁盘缓存
        builder.setDiskCache(
                new ExternalPreferredCacheDiskCacheFactory(context, "glide_cache", DISK_CACHE_SIZE)
        );

        // 2. 内存缓存（按最大可用内存的比例）
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() * MEMORY_CACHE_RATIO);
        // For example, a 192 MB heap limit multiplied by the one-sixth ratio gives a memory cache
        // of about 32 MB.
        builder.setMemoryCache(new LruResourceCache(maxMemory));

        // 3. 默认图片格式（RGB_565 比 ARGB_8888 省一半内存）
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));

        int cacheMB = maxMemory / 1024 / 1024;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 使用 OkHttp 加载网络图片，获取失败时使用默认客户端
        OkHttpClient client;
        try {
            // Reuses the app's short-timeout client. If getting it throws, a plain OkHttpClient
            // with default settings is used instead.
            client = RetrofitUtils.getShortTimeoutClient();
        } catch (Exception e) {
            e.getMessage();
            client = new OkHttpClient.Builder().build();
        }
        // replace, not append, so every GlideUrl load goes through OkHttp instead of Glide's
        // built-in loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
