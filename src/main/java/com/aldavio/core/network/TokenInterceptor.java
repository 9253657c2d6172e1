/*
 * Adds appVersion and token headers to each outgoing request, then reads the whole response body
 * and inspects it as JSON. Server messages with codes at or above 90000, or text that looks like
 * an internal error, are blanked. Codes 40001 and 40002 raise TokenExpiredException unless the URL
 * is excluded or suppressTokenCheck is set. Empty or non-JSON bodies become IOExceptions;
 * otherwise a fresh body holding the possibly rewritten text is returned, because the original
 * body has been consumed.
 */
package com.aldavio.core.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.SpUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class TokenInterceptor implements Interceptor {
    TokenInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Context context = NetworkEnvHolder.getContext();
        // With no context or no stored token the value is the empty string, and that empty value
        // is still sent as the token header below.
        String token = context == null ? "" : SpUtil.getString(context, "user_token", "");

        Request.Builder builder = request.newBuilder();
        String appVersion = null;
        if (context != null) {
            SharedPreferences sp = SpUtil.prefs;
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                int versionCode = info.versionCode;
                // The package version is read on every request and its name stored in
                // SpUtil.versionName; if the lookup fails, whatever value SpUtil.versionName
                // already had is used.
                SpUtil.versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            appVersion = SpUtil.versionName;
        }
        if (appVersion != null) {
            builder.addHeader("appVersion", appVersion);
        }
        // A token header set by the caller wins; only requests without one get the stored token.
        if (request.header("token") == null) {
            builder.addHeader("token", token);
        }
        NetworkEnvHolder.refreshEnv();
        Request newRequest = builder.build();

        Response response = chain.proceed(newRequest);
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            throw new IOException("Response body is null");
        }
        MediaType mediaType = responseBody.contentType();
        String responseStr;

        try {
            // string() consumes the body, which is why a new body is built before returning.
            responseStr = responseBody.string();
        } catch (IOException e) {
            throw new IOException("Failed to read response body: " + e.getMessage());
        }

        try {
            JsonObject jsonObject = null;
            // isJson also accepts arrays; for "[...]" getAsJsonObject throws, the generic catch
            // below posts ResponseParseErrorTask to the main thread, and the array text is still
            // returned unchanged.
            if (RetrofitUtils.isJson(responseStr)) {
                JsonElement jsonElement = JsonParser.parseString(responseStr);
                jsonObject = jsonElement.getAsJsonObject();
            }

            if (jsonObject != null) {
                String code = null;
                String msg = null;

                if (jsonObject.has("code")) {
                    JsonElement codeElement = jsonObject.get("code");
                    if (!codeElement.isJsonNull()) {
                        code = codeElement.getAsString();
                    }
                }

                if (jsonObject.has("msg")) {
                    JsonElement msgElement = jsonObject.get("msg");
                    if (!msgElement.isJsonNull()) {
                        msg = msgElement.getAsString();
                    }
                }

                boolean shouldHideMsg = false;

                if (code != null) {
                    try {
                        // Example: code "90001" hides the message, "200" does not, and a
                        // non-numeric code such as "ok" is logged and leaves the flag false.
                        int codeInt = Integer.parseInt(code);
                        if (codeInt >= 90000) {
                            shouldHideMsg = true;
                        }
                    } catch (NumberFormatException e) {
                        AppLog.logException(e);
                    }
                }

                // Messages that look like internal server errors are cleared as well
                if (!shouldHideMsg && msg != null && !msg.isEmpty() && (msg.matches("^\\d{4,}:.*") ||
                        msg.contains("路径不存在") ||
                        msg.contains("参数类型") ||
                        msg.contains("CONTENT_TYPE") ||
                        msg.contains("请求类型错误"))) {
                    // The pattern needs four or more digits and a colon at the start: "1234:
                    // failed" matches, "123: failed" does not.
                    shouldHideMsg = true;
                }

                if (shouldHideMsg) {
                    // The message is replaced with an empty string, not removed, and the object is
                    // re-serialized with the shared Gson, so the returned text is Gson's compact
                    // form.
                    jsonObject.addProperty("msg", "");
                    responseStr = RetrofitUtils.gson.toJson(jsonObject);
                }

                // This check runs after msg hiding but uses the code read earlier, so hiding never
                // affects token handling.
                if (code != null && (code.equals("40001") || code.equals("40002"))) {
                    String urlPath = newRequest.url().toString();
                    boolean shouldExclude = urlPath.contains("/v2/im/userSig") ||
                            urlPath.contains("/v2/user/sys_data_num") ||
                            urlPath.contains("/im/openim/userSig");

                    // Excluded paths and threads with suppressTokenCheck set never throw here;
                    // they release the NetworkEnv and the response is still returned.
                    boolean suppressed = RetrofitUtils.suppressTokenCheck.get();
                    if (!suppressed && !shouldExclude) {
                        throw new TokenExpiredException();
                    } else {
                        NetworkEnv env = NetworkEnvHolder.instance;
                        if (env != null) {
                            env.release();
                        }
                    }
                }
            }
        } catch (TokenExpiredException e) {
            // Rethrown so the generic catch below does not turn it into a parse-error task; the
            // observers look for it directly or as the direct cause.
            throw e;
        } catch (Exception e) {
            e.getMessage();
            // Any other failure while inspecting the JSON does not fail the call: a
            // ResponseParseErrorTask is posted to the main looper and the response continues with
            // its text as read.
            new Handler(Looper.getMainLooper()).post(new ResponseParseErrorTask());
        }

        NetworkEnvHolder.refreshEnv();
        // An empty body fails the call with an IOException carrying this message.
        if (TextUtils.isEmpty(responseStr)) {
            throw new IOException("访问服务器失败");
        }

        // Non-JSON text fails with a message that RetryInterceptor's isRetryableConnectionError
        // matches, so GET, HEAD and OPTIONS calls get one more attempt.
        if (!RetrofitUtils.isJson(responseStr)) {
            NetworkEnvHolder.refreshEnv();
            throw new IOException("服务器响应异常，请稍后重试");
        }

        Response.Builder newResponseBuilder = response.newBuilder();
        // Keeps the original content type; the string is encoded with that type's charset, or
        // UTF-8 when it has none.
        ResponseBody newResponseBody = ResponseBody.create(mediaType, responseStr);
        newResponseBuilder.body(newResponseBody);
        return newResponseBuilder.build();
    }
}
