/*
 * Sends POST requests for the settings screens and routes each result to a
 * SettingContract.CallBack. postRequest turns the path into a full URL, adds query params and
 * headers, and enqueues the call on the shared OkHttp client. A response whose "code" is "0" is
 * parsed into the caller's class and sent to RequestSuccess. Any other code is parsed into an
 * ErrorBean, filtered by isIgnorableError, and forwarded to RequestErrorBean unless ignorable.
 * Transport failures first show a toast chosen by showNetworkError, then call RequestError.
 */
package com.aldavio.feature.setting.mvp.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.HttpClientHolder;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.setting.mvp.contract.SettingContract;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 【设置模块 Model 层】
 */
public class SettingModel implements SettingContract.Model {

    /**
     * One Gson instance shared by all requests and by SettingModelFallbackCallback; Gson is
     * thread-safe, so concurrent callbacks can use it.
     */
    public static final Gson gson = new Gson();

    /**
     * 根据异常信息提示网络错误
     */
    public static void showNetworkError(SettingModel model, String message) {
        // A null or empty message shows nothing. Otherwise the keyword groups are tested in order
        // (timeout, then connect failure, then host resolution) and the first match picks the
        // toast; "Failed to connect after timeout" gets the timeout toast because that test runs
        // first.
        if (message != null && !message.isEmpty()) {
            if (!message.contains("timeout") && !message.contains("Timeout")) {
                if (!message.contains("Failed to connect") && !message.contains("connect failed")) {
                    if (!message.contains("Unable to resolve host") && !message.contains("DNS")) {
                        ToastUtil.show("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    } else {
                        ToastUtil.show("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                } else {
                    ToastUtil.show("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
            } else {
                ToastUtil.show("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6~");
            }
        }
    }

    /**
     * 判断错误是否无需回调给界面（服务端内部错误码或路径、参数类错误）
     */
    public static boolean isIgnorableError(SettingModel model, ErrorBean bean) {
        // Starts true, so a null bean counts as ignorable.
        boolean ignorable = true;
        if (bean != null) {
            String code = bean.getCode();
            String msg = bean.getMsg();
            if (code != null) {
                try {
                    // Codes of 90000 or more are ignorable whatever the message; a non-numeric
                    // code such as "E1", or one beyond int range, throws, is caught, and falls
                    // through to the message test.
                    if (Integer.parseInt(code) >= 90000) {
                        return ignorable;
                    }
                } catch (NumberFormatException e) {
                    // 非数字错误码，继续按消息判断
                }
            }
            // && binds tighter than ||, so the error is passed on when msg is null or empty, or
            // when it matches none of the patterns. Example: msg "1234:bad" fits the
            // four-digit-prefix regex and is ignored; "token expired" is passed on.
            if (msg == null || msg.isEmpty() || !msg.matches("^\\d{4,}:.*")
                    && !msg.contains("\u8def\u5f84\u4e0d\u5b58\u5728") && !msg.contains("\u53c2\u6570\u7c7b\u578b")
                    && !msg.contains("CONTENT_TYPE") && !msg.contains("\u8bf7\u6c42\u7c7b\u578b\u9519\u8bef")) {
                ignorable = false;
            }
        }
        return ignorable;
    }

    /**
     * 把参数拼接到 URL 的查询串上
     */
    public static String appendQueryParams(String url, Map<String, Object> params) {
        // With no params the url comes back unchanged; url must be non-null because isEmpty is
        // called on it.
        if (!url.isEmpty() && params != null && !params.isEmpty()) {
            StringBuilder builder = new StringBuilder(url);
            // An existing query continues with '&' rather than a second '?': "list?a=1" with {b:
            // "x y"} becomes "list?a=1&b=x%20y".
            char separator = url.indexOf('?') >= 0 ? '&' : '?';
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Entries with a null key or value are skipped; keys are appended raw, and only
                // values pass through Uri.encode. Order follows the map's iteration order.
                if (key != null && value != null) {
                    builder.append(separator);
                    builder.append(key);
                    builder.append('=');
                    builder.append(Uri.encode(String.valueOf(value)));
                    separator = '&';
                }
            }
            url = builder.toString();
        }
        return url;
    }

    /**
     * 生成请求，相对路径拼接到默认地址上，并带上 Header
     */
    public static Request.Builder buildRequest(String path, Map<String, Object> headers) {
        // A null or empty path falls back to the bare base address.
        String url = com.aldavio.core.network.ApiHost.base("https://www.server.example/");
        if (path != null && !path.isEmpty()) {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                url = path;
            } else if (path.startsWith("/")) {
                // The leading slash is dropped, so "/user/info" becomes the base plus "user/info"
                // with no double slash.
                url = com.aldavio.core.network.ApiHost.base("https://www.server.example/") + path.substring(1);
            } else {
                url = com.aldavio.core.network.ApiHost.base("https://www.server.example/").concat(path);
            }
        }
        // addHeader appends, so a Content-Type in headers adds a second value rather than
        // replacing this one.
        Request.Builder builder = new Request.Builder().url(url)
                .addHeader("Content-Type", "application/json; charset=utf-8");
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                Object value = headers.get(key);
                if (value != null) {
                    builder.addHeader(key, value.toString());
                }
            }
        }
        return builder;
    }

    /***
     * 直接 POST 请求，Header 直接传入
     */
    public final void postRequest(String path, Map<String, Object> headers, Map<String, Object> params,
                                  RequestBody body, Class<?> classObject, SettingContract.CallBack callBack) {
        try {
            // Params go into the query string, not the body, even for this POST.
            Request.Builder builder = buildRequest(appendQueryParams(path, params), headers);
            // With no body given, "{}" is sent, so the POST always carries a JSON body.
            builder.post(body == null
                    ? RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}")
                    : body);
            Request request = builder.build();
            // enqueue returns at once; both methods below run later on an OkHttp worker thread,
            // not the main thread.
            HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showNetworkError(SettingModel.this, e.getMessage());
                    callBack.RequestError("", path);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String jsonStr;
                    if (response.body() != null) {
                        // string() consumes the body, so it is read only once.
                        jsonStr = response.body().string();
                    } else {
                        jsonStr = "";
                    }
                    try {
                        // optString yields "0" for a numeric zero and "-1" when code is absent, so
                        // only an explicit zero succeeds; a body that is not a JSON object throws
                        // JSONException and reaches the catch below.
                        if ("0".equals(new JSONObject(jsonStr).optString("code", "-1"))) {
                            callBack.RequestSuccess(gson.fromJson(jsonStr, classObject), path);
                        } else {
                            ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                            // Ignorable errors return without calling any CallBack method, so the
                            // caller receives no answer for that request.
                            if (isIgnorableError(SettingModel.this, bean)) {
                                if (bean != null) {
                                    bean.getCode();
                                }
                                if (bean != null) {
                                    bean.getMsg();
                                }
                                return;
                            }
                            if (bean != null && bean.getCode() != null && !"40001".equals(bean.getCode())) {
                                "40002".equals(bean.getCode());
                            }
                            callBack.RequestErrorBean(bean, path);
                        }
                    } catch (JSONException | JsonParseException e) {
                        e.getMessage();
                        callBack.RequestError("\u6570\u636e\u89e3\u6790\u5931\u8d25", path);
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            // Exceptions while building the request, such as a URL OkHttp rejects, are reported
            // synchronously with the fixed "network_error" string.
            callBack.RequestError("network_error", path);
        }
    }
}
