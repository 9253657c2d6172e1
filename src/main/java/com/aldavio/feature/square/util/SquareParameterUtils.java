/*
 * Serialises a string-keyed map into an application/json OkHttp request body.
 */
package com.aldavio.feature.square.util;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SquareParameterUtils {

    /**
     * 将Map<String,Object>转换为JSON格式的RequestBody
     * 参数为空时返回"{}"空对象
     */
    public static RequestBody buildJsonRequestBody(Map<String, ?> params) {
        // The body string is encoded with the charset named here, utf-8.
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();

        if (params != null && !params.isEmpty()) {
            try {
                // Null values become JSONObject.NULL so the key is written as null instead of
                // being dropped. If a put throws, the loop stops and only the keys added before it
                // are sent.
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    if (value == null) {
                        jsonObject.put(key, JSONObject.NULL);
                    } else {
                        jsonObject.put(key, value);
                    }
                }
            } catch (JSONException ignored) {

            }
        }

        // 空参请求返回"{}"，有参返回正常JSON字符串
        return RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString());
    }

}
