/*
 * Turns a parameter map into a UTF-8 JSON request body for OkHttp.
 */
package com.aldavio.feature.room.mvp;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoomParameterUtils {

    /**
     * Every key must be a String, or the cast throws ClassCastException. A JSONException stops the
     * loop, and the body is then built from the entries added so far. For example, {roomId=5,
     * page=1} becomes {"roomId":5,"page":1}, with key order following the HashMap.
     */
    public static RequestBody buildJsonBody(HashMap parameterMap) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            for (Object key : parameterMap.keySet()) {
                String name = (String) key;
                Object value = parameterMap.get(name);
                jsonObject.put(name, value);
            }
        } catch (JSONException ignored) {
        }
        return RequestBody.create(JSON, String.valueOf(jsonObject));
    }
}
