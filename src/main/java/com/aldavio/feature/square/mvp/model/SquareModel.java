/*
 * Runs the square feature's HTTP calls over a shared OkHttp client and turns each reply into one
 * of three callbacks. Paths are resolved against a fixed base address, query parameters are
 * URL-encoded onto them, and requests are enqueued asynchronously. A response whose JSON code is
 * "0" is a success. Any other code is parsed into an ErrorBean, which is either passed on or, when
 * isFatalError flags it, dropped with no callback. Transport failures show a toast chosen from the
 * exception message and then report an empty error, and every callback carries the caller's
 * original path as its tag.
 */
package com.aldavio.feature.square.mvp.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.HttpClientHolder;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.square.mvp.contract.SquareContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SquareModel implements SquareContract.Model {
    /**
     * One Gson instance is shared by every request and callback thread; Gson is thread-safe, so
     * concurrent responses can reuse it.
     */
    public static final Gson gson = new Gson();

    /**
     * 根据网络错误信息显示有意义的提示
     */
    public void showNetworkError(String errorMessage) {
        // Null or empty messages show no toast at all. The checks below run in order and the first
        // match wins, so a message holding both "timeout" and "Failed to connect" shows only the
        // timeout toast; contains is case-sensitive, hence both spellings of timeout.
        if (errorMessage == null || errorMessage.isEmpty()) {
            return;
        }

        // 超时错误
        if (errorMessage.contains("timeout") || errorMessage.contains("Timeout")) {
            ToastUtil.showCustomToast("网络连接超时~");
            return;
        }

        // 连接失败

        if (errorMessage.contains("Failed to connect") || errorMessage.contains("connect failed")) {
            ToastUtil.showCustomToast("无法连接服务器，请稍后重试");
            return;
        }

        // DNS解析失败
        if (errorMessage.contains("Unable to resolve host") || errorMessage.contains("DNS")) {
            ToastUtil.showCustomToast("网络连接失败，请检查网络设置");
            return;
        }

        // 默认错误提示
        ToastUtil.showCustomToast("网络请求失败，请重试");
    }

    /**
     * 判断是否是致命错误（此类错误不回调给业务层）
     */
    public boolean isFatalError(ErrorBean errorBean) {
        // A null bean counts as fatal, so doGet and doPost drop it without calling back.
        if (errorBean == null) {
            return true;
        }

        String code = errorBean.getCode();
        String message = errorBean.getMsg();

        if (code != null) {
            try {
                // Numeric codes of 90000 and above are fatal: "90001" returns true, while "40001"
                // falls through to the message checks. A non-numeric code skips this test
                // entirely.
                int codeNum = Integer.parseInt(code);
                if (codeNum >= 90000) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // 忽略解析错误
            }
        }

        // 检查错误消息中是否包含服务器端错误标识
        if (message != null && !message.isEmpty()) {
            // 以至少四位数字加冒号开头的错误消息
            if (message.matches("^\\d{4,}:.*")) {
                // The message must start with four or more digits and a colon: "1234: bad" is
                // fatal, "123: bad" is not. Because '.' does not match line breaks by default, a
                // multi-line message never matches.
                return true;
            }
            // 包含路径错误、参数类型错误等服务器端错误关键词
            if (message.contains("路径不存在") || 
                message.contains("参数类型") ||
                message.contains("CONTENT_TYPE") ||
                message.contains("请求类型错误")) {
                // Any of these server-side keywords anywhere in the message also makes the error
                // fatal.
                return true;
            }
        }

        // Everything else, including a bean whose code and message are both null, goes on to the
        // business layer.
        return false;
    }

    /**
     * 将查询参数追加到 URL 中
     */
    public static String appendQueryParams(String urlOrPath, Map<String, Object> params) {
        // Null or empty input is returned unchanged, so parameters given with an empty path are
        // lost.
        if (urlOrPath == null || urlOrPath.isEmpty() || params == null || params.isEmpty()) {
            return urlOrPath;
        }
        StringBuilder sb = new StringBuilder(urlOrPath);
        // If the URL already has a '?', pairs are joined with '&' from the start; after the first
        // pair the separator is always '&'.
        char separator = (urlOrPath.indexOf('?') >= 0) ? '&' : '?';

        // Pair order follows the map's iteration order. Example: "feed" with {q:"a b", n:2} can
        // give "feed?q=a%20b&n=2". Only values go through Uri.encode; keys are appended as they
        // are.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A pair with a null key or value is skipped, not written as an empty value.
            if (key == null || value == null) {
                continue;
            }
            sb.append(separator);
            separator = '&';
            sb.append(key).append('=');
            String encodedValue = Uri.encode(String.valueOf(value));
            sb.append(encodedValue);
        }
        return sb.toString();
    }

    /**
     * 将相对路径转为完整 URL（baseUrl + path），若已是绝对 URL 则直接返回。
     */
    public static String buildUrl(String pathOrUrl) {
        // Relative paths are joined to this fixed base address, which already ends with '/'.
        String baseUrl = com.aldavio.core.network.ApiHost.base("https://www.service.example/");
        if (pathOrUrl == null || pathOrUrl.isEmpty()) {
            return baseUrl;
        }
        // Absolute http or https URLs are returned unchanged and never joined to the base.
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            return pathOrUrl;
        }
        // The leading slash is stripped, so "/feed" and "feed" both give base + "feed", never a
        // doubled slash.
        if (pathOrUrl.startsWith("/")) {
            return baseUrl + pathOrUrl.substring(1);
        }
        return baseUrl + pathOrUrl;
    }

    /**
     * 构造带 headers 的请求构建器。指定 path 或 url（path 会与 baseUrl 拼接）。
     */
    public static Request.Builder newRequestBuilder(String pathOrUrl, Map<String, Object> headers) {
        // Every request from this builder carries a JSON Content-Type. addHeader appends, so a
        // caller's own Content-Type is sent alongside this one rather than replacing it.
        Request.Builder builder = new Request.Builder()
                .url(buildUrl(pathOrUrl))
                .addHeader("Content-Type", "application/json; charset=utf-8");
        if (headers == null || headers.isEmpty()) {
            return builder;
        }
        for (String key : headers.keySet()) {
            Object v = headers.get(key);
            // Null header values are skipped; all others are sent as their toString().
            if (v == null) {
                continue;
            }
            builder.addHeader(key, v.toString());
        }
        return builder;
    }

    /**
     * 通用 GET：path 为相对路径或完整 URL，相对路径会拼接到基础地址。
     * 参数会被追加到 URL query 中。
     */
    public final void doGet(String path, HashMap<String, Object> headers,
                            Map<String, Object> parameters, SquareContract.CallBack callback) {
        try {
            // The path is made absolute first and the parameters appended after, so "/feed" with
            // {p:1} becomes base + "feed?p=1".
            String fullUrl = appendQueryParams(buildUrl(path), parameters);
            // Unlike doPost, no default Content-Type is added here; only the caller's headers are
            // sent.
            Request.Builder builder = new Request.Builder().url(fullUrl).get();
            if (!headers.isEmpty()) {
                for (String key : headers.keySet()) {
                    Object v = headers.get(key);
                    if (v == null) {
                        continue;
                    }
                    builder.addHeader(key, v.toString());
                }
            }
            Request request = builder.build();

            // enqueue returns at once, and exactly one of onFailure or onResponse later runs on an
            // OkHttp worker thread, not on the caller's thread.
            HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String errorMessage = e.getMessage();
                    showNetworkError(errorMessage);
                    // The user has already seen a toast, so the callback gets an empty message.
                    // The tag is the path as passed in, not the full URL.
                    callback.RequestError("", path);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A response body can be read only once, so it is kept as a string and reused
                    // for both the JSON check and Gson.
                    String responseStr = response.body() != null ? response.body().string() : "";
                    try {
                        // 先解析 JSON，判断是否有有效的 code 字段
                        JSONObject jsonObj = new JSONObject(responseStr);
                        // optString stringifies numbers, so a code of 0 or "0" both count as
                        // success. A missing code becomes "-1" and takes the error branch.
                        String code = jsonObj.optString("code", "-1");
                        
                        // 只有 code == "0" 才执行成功回调
                        if ("0".equals(code)) {
                            String resp = responseStr;
                            // GET success hands over the raw JSON string for the caller to parse,
                            // whereas doPost delivers a parsed object.
                            callback.RequestSuccess(resp, path);
                        } else {
                            ErrorBean errorBean = gson.fromJson(responseStr, ErrorBean.class);
                            // Fatal errors return without any callback, so the view never learns
                            // that this request ended.
                            if(isFatalError(errorBean)){
                                // 致命错误：不回调
                                String errorCode = errorBean != null ? errorBean.getCode() : "";
                                String errorMsg = errorBean != null ? errorBean.getMsg() : "";
                                return;
                            }
                            // 非致命错误：正常回调，由业务层处理
                            callback.RequestErrorBean(errorBean, path);
                        }
                    } catch (JSONException | JsonParseException e) {
                        // A body that is not a JSON object, such as an empty string or an HTML
                        // page, ends up here as a parse failure.
                        callback.RequestError("数据解析失败", path);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueueing the request, for example from an
            // invalid URL, are reported synchronously on the calling thread.
            callback.RequestError("network_error", path);
        }
    }


    /**
     * 通用 POST：path 为相对路径或完整 URL，headers 为额外请求头，body 为 null 时使用 "{}"。
     */
    public final void doPost(String path, Map<String, Object> headers, Map<String, Object> parameters,
                             RequestBody body, Class classType, SquareContract.CallBack callback){
        try {
            // Parameters are appended to the raw path before newRequestBuilder resolves it against
            // the base, so an empty path posts to the bare base address without them.
            String urlWithQuery = appendQueryParams(path, parameters);
            Request.Builder builder = newRequestBuilder(urlWithQuery, headers);

            RequestBody requestBody = null;
            // A null body becomes an empty JSON object, so the POST always carries a body.
            if (body == null) {
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                requestBody = RequestBody.create(JSON, "{}");
            } else {
                requestBody = body;
            }
            builder.post(requestBody);

            Request request = builder.build();
            HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String errorMessage = e.getMessage();
                    showNetworkError(errorMessage);
                    callback.RequestError("", path);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String responseStr = response.body() != null ? response.body().string() : "";
                    try {
                        // 先解析 JSON，判断是否有有效的 code 字段
                        JSONObject jsonObj = new JSONObject(responseStr);
                        String code = jsonObj.optString("code", "-1");
                        
                        // 只有 code == "0" 才执行成功回调
                        if ("0".equals(code)) {
                            // The whole response is mapped onto classType, and that object rather
                            // than the string is delivered.
                            Object resp = gson.fromJson(responseStr, classType);
                            callback.RequestSuccess(resp, path);
                        } else {
                            // code != "0"，解析 ErrorBean
                            ErrorBean errorBean = gson.fromJson(responseStr, ErrorBean.class);
                            
                            // 检查是否是致命错误
                            if (isFatalError(errorBean)) {
                                // 致命错误：不回调
                                String errorCode = errorBean != null ? errorBean.getCode() : "";
                                String errorMsg = errorBean != null ? errorBean.getMsg() : "";
                                return;
                            }
                            // 40001、40002 暂不做特殊处理
                            if (errorBean != null && errorBean.getCode() != null && !"40001".equals(errorBean.getCode())) {
                                "40002".equals(errorBean.getCode());
                            }
                             // Non-fatal errors, including codes 40001 and 40002, reach the view
                             // as an ErrorBean; fatal ones have already returned above with no
                             // callback.
                             callback.RequestErrorBean(errorBean, path);
                        }
                    } catch (JSONException | JsonParseException e) {
                        callback.RequestError("数据解析失败", path);
                    }
                }
            });
        } catch (Exception e) {
            // Same synchronous fallback as in doGet.
            callback.RequestError("network_error", path);
        }
    }
}
