/*
 * Sends login POST requests through the shared OkHttp client and turns each reply into one of
 * three CallBack outcomes. postRequest adds query parameters to the path, resolves it against a
 * fixed base URL, adds the JSON header and caller headers, then enqueues the call. A reply whose
 * code is "0" is parsed into the caller's responseClass. Other codes become an ErrorBean, which is
 * either passed on or dropped by isIgnorableError. Transport failures show a toast before
 * RequestError.
 */
package com.aldavio.feature.login.mvp.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.HttpClientHolder;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.login.mvp.contract.LoginContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login模块专用的Model实现类
 * 使用HttpClientHolder提供的OkHttpClient发起请求，解析响应并统一回调
 */
public class LoginModel implements LoginContract.Model {

    // Gson实例，线程安全，应该使用static
    public static final Gson gson = new Gson();

    // ==================== 公共方法 ====================

    /**
     * 显示网络错误Toast（根据不同错误类型显示不同提示）
     */
    public void showNetworkError(String errorMessage) {
        // A null or empty message shows no toast, but the caller still calls RequestError.
        if (errorMessage == null || errorMessage.isEmpty()) {
            return;
        }
        
        // 根据不同错误类型显示不同的提示
        String toastMessage;
        // Checks run in this order and are case-sensitive, so a message holding both "timeout" and
        // "Failed to connect" gets the timeout text, and "TIMEOUT" gets the generic text.
        if (errorMessage.contains("timeout") || errorMessage.contains("Timeout")) {
            toastMessage = "网络连接超时~";
        } else if (errorMessage.contains("Failed to connect") || errorMessage.contains("connect failed")) {
            toastMessage = "无法连接服务器，请稍后重试";
        } else if (errorMessage.contains("Unable to resolve host") || errorMessage.contains("DNS")) {
            toastMessage = "网络连接失败，请检查网络设置";
        } else {
            toastMessage = "网络请求失败，请重试";
        }
        
        // 显示Toast
        ToastUtil.showCustomToast(toastMessage);
    }

    /**
     * 检查是否是需要忽略的错误（不应该触发onBusinessError）
     * 这里只定义哪些错误码或错误消息不应该触发业务错误回调
     */
    public boolean isIgnorableError(ErrorBean errorBean) {
        if (errorBean == null) {
            return true; // 空错误Bean不应该触发onBusinessError
        }
        
        String errorCode = errorBean.getCode();
        String errorMsg = errorBean.getMsg();
        
        // 错误码是90000或以上时不触发业务错误
        if (errorCode != null) {
            try {
                // Example: code "90001" returns true here; "500", "-1" or a non-numeric code (its
                // parse error is swallowed) go on to the message checks.
                int code = Integer.parseInt(errorCode);
                if (code >= 90000) {
                    return true; // 错误码（90000+）不应该触发onBusinessError
                }
            } catch (NumberFormatException e) {
                // 忽略解析错误
            }
        }
        
        // 检查错误消息中是否包含错误码标识
        if (errorMsg != null && !errorMsg.isEmpty()) {
            // 匹配错误码格式：至少4位数字加冒号开头
            if (errorMsg.matches("^\\d{4,}:.*") || 
                errorMsg.contains("路径不存在") || 
                errorMsg.contains("参数类型") ||
                errorMsg.contains("CONTENT_TYPE") ||
                errorMsg.contains("请求类型错误")) {
                return true; // 包含错误码或路径错误，不应该触发onBusinessError
            }
        }
        
        // Reached only when the code is below 90000 or not a number and the message fits no
        // pattern. Example: "1001: bad path" returns true at the regex, but "123: x" has only
        // three digits and ends here as false.
        return false; // 其他错误正常触发onBusinessError
    }

    /**
     * 拼接查询参数到URL
     */
    public static String appendQueryParams(String path, HashMap<String, Object> params) {
        // path must not be null, because isEmpty() is called on it before any null check.
        if (path.isEmpty() || params == null || params.isEmpty()) {
            return path;
        }
        StringBuilder urlBuilder = new StringBuilder(path);
        // Example: "user/login" with {a=1, b=2} gives "user/login?a=1&b=2", and a path already
        // holding "?x=0" goes on with "&a=1". HashMap order decides which pair comes first. A
        // skipped null pair doesn't use up the separator.
        char separator = path.indexOf('?') >= 0 ? '&' : '?';
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            // Only the value is percent-encoded by Uri.encode; keys are added raw, so they must
            // already be URL-safe.
            urlBuilder.append(separator).append(key).append('=').append(Uri.encode(String.valueOf(value)));
            separator = '&';
        }
        return urlBuilder.toString();
    }

    /**
     * 构建OkHttp请求（支持完整URL和相对路径）
     */
    public static Request.Builder buildRequest(String path, HashMap<String, Object> headers) {
        Request.Builder builder = new Request.Builder();

        // URL处理：自动识别完整URL或相对路径
        // baseUrl带斜杠，path开头的斜杠会被去掉
        String baseUrl = com.aldavio.core.network.ApiHost.base("https://www.app.example/");
        String fullUrl;
        if (path != null && !path.isEmpty()) {
            // 完整URL直接使用
            if (path.startsWith("http://") || path.startsWith("https://")) {
                fullUrl = path;
            } else {
                // 相对路径处理
                if (path.startsWith("/")) {
                    // Drops the leading slash so the base URL's ending slash isn't doubled:
                    // "/user/login" and "user/login" both give base + "user/login". A null or
                    // empty path posts to the base URL itself.
                    fullUrl = baseUrl + path.substring(1);
                } else {
                    fullUrl = baseUrl + path;
                }
            }
        } else {
            fullUrl = baseUrl;
        }
        
        builder = builder.url(fullUrl)
                .addHeader("Content-Type", "application/json; charset=utf-8");

        if (headers != null && !headers.isEmpty()) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                Object value = headers.get(key);
                if (value != null) {
                    // addHeader appends and doesn't replace, so a caller's Content-Type is sent
                    // alongside the JSON one; values are sent as toString().
                    builder.addHeader(key, value.toString());
                }
            }
        }

        return builder;
    }



    /**
     * POST请求 - 发起请求，解析响应并统一回调
     * 
     * @param path 路径
     * @param headers 请求头
     * @param params 查询参数（拼接到URL）
     * @param body 请求体
     * @param responseClass 响应类型（业务层传入，用于JSON解析）
     * @param callBack 回调接口
     */
    public final void postRequest(final String path, final HashMap<String, Object> headers, final HashMap<String, Object> params, RequestBody body, final Class responseClass, final LoginContract.CallBack callBack) {
        try {
            // Parameters are added before base-URL resolution, so they also work on absolute URLs.
            // A null path throws inside appendQueryParams and ends in the outer catch.
            Request.Builder builder = buildRequest(appendQueryParams(path, params), headers);

            // POST请求使用body（如果为null则使用空JSON对象）
            RequestBody requestBody = body != null ? body :
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
            // A null body is replaced by "{}", so the server always gets a JSON object.
            builder.post(requestBody);

            Request request = builder.build();
            // enqueue returns at once; the result arrives later on an OkHttp worker thread, so
            // CallBack methods run off the main thread.
            HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The message may be null, in which case no toast shows. RequestError always
                    // gets an empty message here, so callers can tell failures apart only by path.
                    String errorMessage = e.getMessage();
                    showNetworkError(errorMessage);
                    // 统一回调
                    callBack.RequestError("", path);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // 统一处理：获取响应字符串
                    String resStr = response.body() != null ? response.body().string() : "";
                    try {
                        // 解析code字段判断成功或失败
                        JSONObject jsonObject = new JSONObject(resStr);
                        // optString turns a numeric 0 into "0" as well, so 0 and "0" both succeed;
                        // a missing code reads as "-1" and takes the error branch.
                        String code = jsonObject.optString("code", "-1");
                        
                        if ("0".equals(code)) {
                            // 成功：使用业务层传入的responseClass解析JSON
                            Object success = gson.fromJson(resStr, responseClass);
                            callBack.RequestSuccess(success, path);
                        } else {
                            // 错误：解析为ErrorBean
                            ErrorBean errorBean = gson.fromJson(resStr, ErrorBean.class);
                            
                            // 检查是否是应该忽略的错误（不触发onBusinessError）
                            if (isIgnorableError(errorBean)) {
                                // An ignored error ends with no CallBack call at all, so the
                                // caller gets no completion signal for this request.
                                return; // 不触发onBusinessError
                            }
                            
                            // 传递ErrorBean对象，包含错误码和错误消息
                            callBack.onBusinessError(errorBean, path);
                        }
                    } catch (JSONException | JsonParseException e) {
                        // JSON解析失败
                        callBack.RequestError("数据解析失败", path);
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures while building or enqueuing, such as a URL that OkHttp rejects;
            // unlike the async outcomes, this runs on the calling thread.
            callBack.RequestError("network_error", path);
        }
    }
}
