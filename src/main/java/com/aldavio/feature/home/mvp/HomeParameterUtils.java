/*
 * Converts a parameter map into a JSON request body with a UTF-8 JSON media type; null values
 * become JSON null, and an empty map yields the body {}.
 */
package com.aldavio.feature.home.mvp;

import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家模块请求参数工具类。
 */
public final class HomeParameterUtils {

    /**
     * 将 parameter 转为 JSON 格式的 RequestBody；value 为 null 时写入 JSON null。
     */
    public static RequestBody toJsonBody(HashMap parameter) {
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        // An empty map returns the serialised empty object straight away, which is the same {} the
        // loop would produce.
        if (parameter.isEmpty()) {
            return RequestBody.create(jsonType, jsonObject.toString());
        }
        try {
            Set<String> keys = parameter.keySet();
            for (String k : keys) {
                Object v = parameter.get(k);
                // JSONObject.NULL is needed because putting a Java null into a JSONObject removes
                // the key instead of storing it.
                if (v == null) jsonObject.put(k, JSONObject.NULL);
                else jsonObject.put(k, v);
            }
        } catch (JSONException e) {
            // ignore, return as much as built
        }
        String jsonString = jsonObject.toString();
        return RequestBody.create(jsonType, jsonString);
    }

}
