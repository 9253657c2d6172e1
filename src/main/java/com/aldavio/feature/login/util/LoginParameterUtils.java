/*
 * Turns a login request's parameter map into a UTF-8 JSON request body for OkHttp.
 */
package com.aldavio.feature.login.util;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginParameterUtils {

    /**
     * For example {mobile=138..., mobilePrefix=86} becomes {"mobile":"138...","mobilePrefix":"86"}.
     * A null value is written as JSON null, and a null map gives the body {}.
     */
    public static RequestBody buildJsonRequestBody(Map<String, ?> params) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        if (params != null) {
            try {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
                }
            } catch (JSONException ignored) {
            }
        }
        return RequestBody.create(JSON, jsonObject.toString());
    }
}
