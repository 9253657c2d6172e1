/*
 * Builds a JSON request body by copying each map entry into a JSONObject.
 */
package com.example.applibrary.mvp;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ParameterUtils {
    private static Map<String, Object> headerMap;
    private static String id = "";
    private static Map<String, Object> map;


    public static RequestBody putParameter(Map<String, Object> map) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : map.keySet()) {
                // A null value removes the key rather than storing it, and a null map throws here.
                jsonObject.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        return body;
    }
}
