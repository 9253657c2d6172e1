/*
 * Sends every home-module request as an asynchronous OkHttp POST and turns the outcome into one
 * CallBack call. request first appends the parameter map to the URL, then newRequestBuilder
 * resolves it against the default server and copies the header map into HTTP headers. A reply with
 * code "0" is parsed into the caller's bean class; other codes are parsed into ErrorBean, which
 * isFatalError may drop. Transport and parse failures go to RequestError. Callbacks always receive
 * the URL as passed in, without the query or base.
 */
package com.aldavio.feature.home.mvp.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.HttpClientHolder;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.home.mvp.contract.HomeContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeModel implements HomeContract.Model {

    public static final Gson gson = new Gson();

    /** 根据异常消息显示对应 Toast。 */
    public static void showNetworkError(HomeModel model, String message) {
        // Checks run in order and the first match wins, so "connect timeout" shows the timeout
        // toast; a null or empty message shows nothing.
        if (message == null || message.isEmpty()) return;
        if (message.contains("timeout") || message.contains("Timeout")) {
            ToastUtil.showCustomToast("网络连接超时~");
        } else if (message.contains("Failed to connect") || message.contains("connect failed")) {
            ToastUtil.showCustomToast("无法连接服务器，请稍后重试");
        } else if (message.contains("Unable to resolve host") || message.contains("DNS")) {
            ToastUtil.showCustomToast("网络连接失败，请检查网络设置");
        } else {
            ToastUtil.showCustomToast("网络请求失败，请重试");
        }
    }

    /** 判断是否为服务端/路由类致命错误（跳过 CallBack 不回调）。 */
    public static boolean isFatalError(HomeModel model, ErrorBean errorBean) {
        if (errorBean == null) return true;
        String code = errorBean.getCode();
        String msg = errorBean.getMsg();
        if (code != null) {
            try {
                int codeInt = Integer.parseInt(code);
                // Numeric codes of 90000 and above are fatal, and so is a null bean. A code that
                // isn't an integer is ignored here, and only the message decides.
                if (codeInt >= 90000) return true;
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        // The message counts as fatal when it starts with four or more digits and a colon, such as
        // "1234: ...", or when it contains one of the listed route, parameter-type or content-type
        // phrases.
        return msg != null && !msg.isEmpty() && (
                msg.matches("^\\d{4,}:.*") ||
                        msg.contains("路径不存在") ||
                        msg.contains("参数类型") ||
                        msg.contains("CONTENT_TYPE") ||
                        msg.contains("请求类型错误"));
    }

    /** 默认服务器地址，相对路径拼接在其后。 */
    private static final String DEFAULT_BASE_URL = com.aldavio.core.network.ApiHost.base("https://www.server.example/");

    /** 将 params 拼到 url 的 query 上。 */
    public static String appendQueryParams(String url, HashMap parameter) {
        // Example: url "/list?a=1" with {page: 2} becomes "/list?a=1&page=2"; the first separator
        // is '?' only if the url has none yet. Keys are appended unencoded, and only values go
        // through Uri.encode. Null keys or values are skipped.
        if (url.isEmpty() || parameter.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') >= 0 ? '&' : '?';
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) parameter.entrySet()) {
            String k = (String) e.getKey();
            Object v = e.getValue();
            if (k == null || v == null) continue;
            sb.append(sep).append(k).append('=')
                    .append(Uri.encode(String.valueOf(v)));
            sep = '&';
        }
        return sb.toString();
    }

    /** 构建统一的 Request.Builder（绝对 URL + Content-Type + header）。 */
    public static Request.Builder newRequestBuilder(String url, HashMap parameter) {
        Request.Builder builder = new Request.Builder();
        String fullUrl;
        // Relative paths are joined to DEFAULT_BASE_URL. Its trailing slash is why a leading '/'
        // is stripped, so "/v2/a" and "v2/a" give the same address; an empty url means the base
        // itself.
        if (url == null || url.isEmpty()) {
            fullUrl = DEFAULT_BASE_URL;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            fullUrl = url;
        } else if (url.startsWith("/")) {
            fullUrl = DEFAULT_BASE_URL + url.substring(1);
        } else {
            fullUrl = DEFAULT_BASE_URL + url;
        }
        builder.url(fullUrl)
                .addHeader("Content-Type", "application/json; charset=utf-8");
        // Each non-null value is sent through addHeader, which appends, so a map entry named
        // Content-Type adds a second value rather than replacing the first.
        if (!parameter.isEmpty()) {
            for (Object k : parameter.keySet()) {
                Object v = parameter.get(k);
                if (v != null) builder.addHeader((String) k, v.toString());
            }
        }
        return builder;
    }

    public final void request(final String url, HashMap header, HashMap parameter, RequestBody body, final Class beanclass, final HomeContract.CallBack callBack) {
        try {
            String requestUrl = appendQueryParams(url, parameter);
            Request.Builder builder = newRequestBuilder(requestUrl, header);
            builder.post(body != null ? body : RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"));
            Request request = builder.build();

            OkHttpClient okHttpClient = HttpClientHolder.getClient();
            // enqueue returns at once; the callbacks below run later on OkHttp worker threads, not
            // on the caller's thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String message = e.getMessage();
                    showNetworkError(HomeModel.this, message);
                    // The failure reason is only shown as a toast; the callback receives an empty
                    // error string.
                    callBack.RequestError("", url);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // response.body().string() 只能调用一次，先读入 body 再解析
                    String body = response.body() != null ? response.body().string() : "";
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(body);
                        // A missing code defaults to "-1", so replies without one take the error
                        // path.
                        String code = jsonObject.optString("code", "-1");
                        if ("0".equals(code)) {
                            Object success = gson.fromJson(body, beanclass);
                            callBack.RequestSuccess(success, url);
                        } else {
                            ErrorBean errorbean = gson.fromJson(body, ErrorBean.class);
                            // Fatal errors end here, and no CallBack method is called for them.
                            if (isFatalError(HomeModel.this, errorbean)) {
                                String msg = errorbean != null ? errorbean.getMsg() : "";
                                String logCode = errorbean != null ? errorbean.getCode() : "";
                                return;
                            }
                            if (errorbean != null && errorbean.getCode() != null &&
                                    ("40001".equals(errorbean.getCode()) || "40002".equals(errorbean.getCode()))) {
                                // 特殊错误码：目前与其他错误一样回调上层
                            }
                            callBack.RequestErrorBean(errorbean, url);
                        }
                    } catch (JSONException | JsonParseException e) {
                        String msg = e.getMessage();
                        // A body that isn't a JSON object, or one that doesn't match the bean
                        // class, reaches this point; the caller gets a parse-failure message.
                        callBack.RequestError("数据解析失败", url);
                    }
                }
            });
        } catch (Exception e) {
            String msg = e.getMessage();
            // Reached when building or enqueuing throws on the calling thread, for example for an
            // unparsable URL or a non-String header key.
            callBack.RequestError("network_error", url);
        }
    }

}
