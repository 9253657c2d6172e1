/*
 * Wraps one app-wide SharedPreferences file named "config" behind static helpers that store and
 * read booleans, ints, strings and a JSON-encoded string list. Every helper takes a Context and
 * returns its fallback when that Context is null. Otherwise it calls initPrefs first, so the
 * shared prefs field is filled by whichever call comes first. Writes use apply(), so they return
 * before the data reaches disk.
 */
package com.aldavio.core.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SpUtil {
    /**
     * Volatile so the double-checked lock in initPrefs publishes a fully built instance; stays
     * null until initPrefs has run with a non-null Context.
     */
    public static volatile SharedPreferences prefs;
    public static final Gson gson = new Gson();
    public static String cachedString = null;
    public static String versionName;

    /**
     * Uses the application context so the prefs are not tied to the caller's Activity; once prefs
     * is set, later calls return at once whatever Context they pass.
     */
    public static void initPrefs(Context context) {
        if (prefs == null) {
            synchronized (SpUtil.class) {
                if (prefs == null) {
                    prefs = context.getApplicationContext()
                            .getSharedPreferences("config", Context.MODE_PRIVATE);
                }
            }
        }
    }

    public static void putBoolean(@Nullable Context context, String key, boolean value) {
        if (context == null) return;
        initPrefs(context);
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * An absent key and a null Context both read as false.
     */
    public static boolean getBoolean(@Nullable Context context, String key) {
        if (context == null) return false;
        initPrefs(context);
        return prefs.getBoolean(key, false);
    }

    public static void putInt(int value, String key, @Nullable Context context) {
        if (context == null) return;
        initPrefs(context);
        prefs.edit().putInt(key, value).apply();
    }

    public static int getInt(int defaultValue, String key, @Nullable Context context) {
        if (context == null) return defaultValue;
        initPrefs(context);
        return prefs.getInt(key, defaultValue);
    }


    public static void putString(@Nullable Context context, String key, @NonNull String value) {
        if (context == null) return;
        initPrefs(context);
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Reads the string under the key and decodes it with Gson as a list of strings; a missing key,
     * an empty stored string or JSON that fails to parse all give null.
     */
    @Nullable
    public static List getList(@Nullable Context context, String key) {
        if (context == null) return null;
        initPrefs(context);
        String json = prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Nullable
    public static String getString(@Nullable Context context, String key, @Nullable String defaultValue) {
        if (context == null) return defaultValue;
        initPrefs(context);
        return prefs.getString(key, defaultValue);
    }

    /** The old layer's appVersion header: the package's versionName, kept in {@link #versionName}; "" when unknown. */
    public static String getVersionID(@Nullable Context context) {
        if (context != null) {
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return versionName == null ? "" : versionName;
    }
}
