/*
 * Stores IM user profiles as Gson JSON strings in the private preferences file im_user_info_cache,
 * keyed by IM id, and reads or removes them. Every method goes through the application context and
 * returns quietly on a null context or an empty id.
 */
package com.aldavio.feature.chat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;

/**
 * 用户信息缓存工具类
 * 统一管理IM用户信息的本地缓存
 */
public class UserInfoCache {

    public static final Gson gson = new Gson();

    /**
     * 从缓存获取用户信息
     */
    @Nullable
    public static ImInfoBean.DataBean getCachedUserInfo(@Nullable Context context, String imId) {
        if (context == null || TextUtils.isEmpty(imId)) return null;

        try {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences("im_user_info_cache", Context.MODE_PRIVATE);
            String cachedUserInfo = prefs.getString(imId, null);

            // Any read or parse failure is swallowed and returns null, the same as a missing
            // entry, so callers cannot tell a corrupt entry from an absent one.
            if (!TextUtils.isEmpty(cachedUserInfo)) {
                return gson.fromJson(cachedUserInfo, ImInfoBean.DataBean.class);
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * 缓存用户信息
     */
    public static void cacheUserInfo(@Nullable Context context, @Nullable String imId, @Nullable ImInfoBean.DataBean userInfo) {
        if (context == null || TextUtils.isEmpty(imId) || userInfo == null) return;

        try {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences("im_user_info_cache", Context.MODE_PRIVATE);
            String userInfoJson = gson.toJson(userInfo);
            // apply writes to disk asynchronously but updates the in-memory map at once. A later
            // read therefore sees the new profile, which replaces any earlier one under the same
            // id.
            prefs.edit().putString(imId, userInfoJson).apply();
        } catch (Throwable t) {
            AppLog.logException(t);
        }
    }

    /**
     * 清除用户信息缓存
     */
    public static void removeCachedUserInfo(@Nullable C2cChatActivity context, String imId) {
        if (context == null || TextUtils.isEmpty(imId)) return;

        try {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences("im_user_info_cache", Context.MODE_PRIVATE);
            prefs.edit().remove(imId).apply();
        } catch (Throwable t) {
            AppLog.logException(t);
        }
    }
}
