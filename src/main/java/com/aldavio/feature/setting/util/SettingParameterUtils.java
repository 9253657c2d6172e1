/*
 * Turns a flat parameter map into an OkHttp JSON request body with the content type
 * application/json and UTF-8 charset.
 */
package com.aldavio.feature.setting.util;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingParameterUtils {
    /**
     * 参数转换为 JSON RequestBody
     */
    public static RequestBody toJsonRequestBody(Map<String, ?> map) {
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonObject = new JSONObject();
        if (map != null && !map.isEmpty()) {
            try {
                // Null values are stored as JSONObject.NULL because JSONObject.put with a plain
                // null removes the key, so {"token":null} is sent instead of {}.
                for (String key : map.keySet()) {
                    Object value = map.get(key);
                    // 安全核心：区分 null 和 非 null
                    if (value == null) {
                        // 如果是 null，显式放入 JSONObject.NULL，生成 JSON 中的 null
                        jsonObject.put(key, JSONObject.NULL);
                    } else {
                        jsonObject.put(key, value);
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        // A null or empty map still yields the body {}.
        return RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString());
    }

}
