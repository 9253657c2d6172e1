/*
 * Reads a JSON value stored in the shared preferences back into an object; a missing key, unset
 * preferences or unparsable text give null.
 */
package com.aldavio.core.base.util;

import android.content.SharedPreferences;

public class GsonUtil {

    public static <T> T fromLocalJson(String key, Class<T> clazz) {
        SharedPreferences sp = SpUtil.prefs;
        String json = sp == null ? null : sp.getString(key, null);
        if (json == null || json.isEmpty()) return null;
        try {
            return SpUtil.gson.fromJson(json, clazz);
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }
}
