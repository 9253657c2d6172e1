/*
 * Sends a POST of the literal JSON body "{}" to apiUrl, with the user token in a "token" header,
 * then reads the reply's "code" field. Only a successful HTTP status with a non-empty body whose
 * code reads as "0" counts as pushed, and any exception along the way leaves it not pushed. The
 * outcome is then handed back to OpenImLoginHelper's shared state.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.aldavio.core.base.util.HttpClientHolder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the vendor push token (OpenImLoginHelper.pushTokenToServer, on the work executor). A
 * reply with code 0 records the token as pushed; any other outcome schedules the next attempt.
 * The in-progress gate is cleared either way.
 */
final class PushTokenTask implements Runnable {

    private final String apiUrl;
    private final String userToken;
    private final String vendor;
    private final String token;
    private final Context context;
    /**
     * The number of this try; a retry that gets scheduled receives attempt + 1.
     */
    private final int attempt;

    PushTokenTask(String apiUrl, String userToken, String vendor, String token, Context context, int attempt) {
        this.apiUrl = apiUrl;
        this.userToken = userToken;
        this.vendor = vendor;
        this.token = token;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        boolean pushed = false;
        try {
            Request request = new Request.Builder()
                    .url(apiUrl)
                    .addHeader("token", userToken)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                    .build();
            // try-with-resources closes the response, and with it the body, whether or not parsing
            // succeeds.
            try (Response response = HttpClientHolder.getClient().newCall(request).execute()) {
                // A missing body is read as empty, so the check below skips parsing.
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful() && !body.isEmpty()) {
                    // A body that is not a JSON object throws here and is caught below, leaving
                    // pushed false.
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    JsonElement code = json.get("code");
                    // getAsString accepts a number or a string, so {"code":0} and {"code":"0"}
                    // both give true, {"code":1} gives false, and a missing or JSON null code
                    // gives false.
                    pushed = code != null && !code.isJsonNull() && "0".equals(code.getAsString());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // The token is recorded before the gate is cleared.
        if (pushed) {
            OpenImLoginHelper.pushedToken = token;
        }
        OpenImLoginHelper.pushInProgress.set(false);
        // The retry is requested only after the gate is cleared, so the next attempt can take the
        // gate again.
        if (!pushed) {
            OpenImLoginHelper.scheduleTokenRetry(context, token, attempt + 1);
        }
    }
}
