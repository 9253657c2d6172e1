/*
 * Sends chat POST requests with OkHttp and sorts each reply into a success bean, an error bean or
 * a plain error, then reports it through ChatContract.CallBack with the request path as the type
 * tag. postRequest first adds the query parameters to the path, then resolves the path against the
 * base URL and adds headers in buildRequest, then enqueues the call. Replies are classified by
 * their JSON "code" field. isFatalError decides which error replies are dropped silently, and
 * showNetworkError turns transport failures into toasts. The static Gson instance is shared with
 * other classes in the package.
 */
package com.aldavio.feature.chat.mvp.model;

import com.google.gson.Gson;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.chat.mvp.contract.ChatContract;

import java.util.HashMap;

public class ChatModel implements ChatContract.Model {
    public static final Gson gson = new Gson();

    /**
     * 通用的网络错误提示
     *
     * @param model        当前模型
     * @param errorMessage 错误信息
     */
    public static void showNetworkError(ChatModel model, String errorMessage) {
        // A null or empty message shows no toast at all.
        if (errorMessage == null || errorMessage.isEmpty()) {
            return;
        }

        // The checks run in order and the first match wins. A message holding both "timeout" and
        // "DNS" gets the timeout toast, and any unmatched text falls through to the generic
        // failure toast.
        if (errorMessage.contains("timeout") || errorMessage.contains("Timeout")) {
            ToastUtil.showCustomToast("网络连接超时~");
        } else if (errorMessage.contains("Failed to connect") || errorMessage.contains("connect failed")) {
            ToastUtil.showCustomToast("无法连接服务器，请稍后重试");
        } else if (errorMessage.contains("Unable to resolve host") || errorMessage.contains("DNS")) {
            ToastUtil.showCustomToast("网络连接失败，请检查网络设置");
        } else {
            ToastUtil.showCustomToast("网络请求失败，请重试");
        }
    }

    /**
     * 判断是否为致命错误（致命错误不再回调）
     *
     * @param model     当前模型
     * @param errorBean 错误信息
     * @return true表示致命错误
     */
    public static boolean isFatalError(ChatModel model, com.aldavio.core.base.bean.ErrorBean errorBean) {
        // A reply that Gson could not map to an ErrorBean counts as fatal, so postRequest drops it
        // without a callback.
        if (errorBean == null) {
            return true;
        }

        String code = errorBean.getCode();
        String msg = errorBean.getMsg();

        // 1. 检查错误码：90000 及以上直接视为致命错误
        if (code != null) {
            try {
                // A numeric code such as "90001" is fatal at once. "40001" falls through to the
                // message checks, and a non-numeric code like "E1" is ignored.
                int codeInt = Integer.parseInt(code);
                if (codeInt >= 90000) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // 错误码不是数字，继续检查错误消息
            }
        }

        // 2. 检查错误消息
        boolean isMsgFatal = false;
        if (msg != null && !msg.isEmpty()) {
            // The regex marks messages that start with four or more digits and a colon as fatal,
            // e.g. "1234:bad path". "123:x" does not match.
            if (msg.matches("^\\d{4,}:.*") ||
                msg.contains("路径不存在") ||
                msg.contains("参数类型") ||
                msg.contains("CONTENT_TYPE") ||
                msg.contains("请求类型错误")) {
                isMsgFatal = true;
            }
        }

        return isMsgFatal;
    }

    /**
     * 拼接查询参数到 URL
     */
    public static String appendQueryParams(String url, HashMap<String, Object> params) {
        // Nothing is appended for an empty URL or an empty map.
        if (url.isEmpty() || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // The first parameter opens the query with '?', unless the URL already has one. So "a?x=1"
        // plus {b:2} becomes "a?x=1&b=2".
        char sep = (url.indexOf('?') >= 0) ? '&' : '?';
        for (java.util.Map.Entry<String, Object> e : params.entrySet()) {
            String key = e.getKey();
            Object val = e.getValue();
            // An entry with a null key or value is skipped without moving the separator forward.
            // The order of the parameters follows HashMap iteration order.
            if (key == null || val == null) continue;
            sb.append(sep);
            sb.append(key);
            sb.append('=');
            // Only the value is percent-encoded with Uri.encode. Keys are appended as given.
            sb.append(android.net.Uri.encode(String.valueOf(val)));
            sep = '&';
        }
        return sb.toString();
    }

    /**
     * 构建 OkHttp Request.Builder（统一请求构建逻辑）
     */
    public static okhttp3.Request.Builder buildRequest(String path, HashMap<String, Object> header) {
        String finalUrl;
        String baseUrl = com.aldavio.core.network.ApiHost.base("https://www.app-server.example/");

        // Relative paths are joined to the base URL with exactly one slash between them:
        // "/chat/send" and "chat/send" give the same URL. A full http or https URL replaces the
        // base.
        if (path == null || path.isEmpty()) {
            finalUrl = baseUrl;
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            // 绝对URL，直接使用
            finalUrl = path;
        } else if (path.startsWith("/")) {
            // 以 / 开头的相对路径，移除开头的 / 再拼接
            finalUrl = baseUrl + path.substring(1);
        } else {
            // 不以 / 开头的相对路径，直接拼接
            finalUrl = baseUrl + path;
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(finalUrl)
                .addHeader("Content-Type", "application/json; charset=utf-8");

        // Entries are added with addHeader, and null values are skipped. The JSON Content-Type is
        // always set first.
        if (!header.isEmpty()) {
            for (String key : header.keySet()) {
                Object values = header.get(key);
                if (values != null) {
                    builder.addHeader(key, values.toString());
                }
            }
        }
        return builder;
    }

    /**
     * 统一的 POST 请求方法
     *
     * @param path    请求路径
     * @param header  请求头
     * @param params  查询参数
     * @param body    请求体（可选，为null时使用空JSON对象）
     * @param Clazz   返回数据的类型
     * @param callBack 回调接口
     */
    public void postRequest(String path, HashMap<String, Object> header,
                           HashMap<String, Object> params,
                           okhttp3.RequestBody body, Class Clazz, ChatContract.CallBack callBack) {
        try {
            // 构建 URL（包含查询参数）
            String urlWithParams = appendQueryParams(path, params);
            okhttp3.Request.Builder builder = buildRequest(urlWithParams, header);
            
            // A null body becomes the JSON text "{}", so every request carries a JSON payload.
            if (body == null) {
                // 默认空 JSON
                body = okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse("application/json; charset=utf-8"),
                    "{}"
                );
            }
            
            builder.post(body);
            okhttp3.Request request = builder.build();
            
            // The call is asynchronous, so both callbacks below run on an OkHttp worker thread,
            // not on the caller's thread.
            com.aldavio.core.base.util.HttpClientHolder.getClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                    String errorMessage = e.getMessage();
                    showNetworkError(ChatModel.this, errorMessage);
                    // Transport failures report an empty message with the path as type. The
                    // user-facing text comes only from the toast above.
                    callBack.RequestError("", path);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
                    // The body can be read only once. A missing body is treated as "", which fails
                    // JSON parsing below.
                    String responseBody = response.body() != null ? response.body().string() : "";
                    
                    try {
                        org.json.JSONObject jsonObj = new org.json.JSONObject(responseBody);
                        // A missing "code" defaults to "-1" and so counts as an error. optString
                        // also turns a numeric 0 into "0", so both 0 and "0" count as success.
                        String code = jsonObj.optString("code", "-1");

                        if ("0".equals(code)) {
                            // On success the whole reply, not just a data field, is mapped onto
                            // the caller's class.
                            Object successBean = gson.fromJson(responseBody, Clazz);
                            callBack.RequestSuccess(successBean, path);
                        } else {
                            com.aldavio.core.base.bean.ErrorBean errorBean = gson.fromJson(responseBody, com.aldavio.core.base.bean.ErrorBean.class);
                            boolean isFatalError = isFatalError(ChatModel.this, errorBean);

                            // A fatal error returns without any callback, so the caller is never
                            // told about the reply.
                            if (isFatalError) {
                                String errorCode = errorBean != null ? errorBean.getCode() : null;
                                String errorMsg = errorBean != null ? errorBean.getMsg() : null;
                                return;
                            }

                            if (errorBean != null && errorBean.getCode() != null && !"40001".equals(errorBean.getCode())) {
                                if ("40002".equals(errorBean.getCode())) {}
                            }

                            // Every non-fatal error reply reaches the caller as the parsed
                            // ErrorBean.
                            callBack.RequestErrorBean(errorBean, path);
                        }

                    } catch (org.json.JSONException | com.google.gson.JsonParseException e) {
                        String parseError = e.getMessage();
                        // A reply that is not a JSON object, such as an HTML error page or "",
                        // ends here.
                        callBack.RequestError("数据解析失败", path);
                    }
                }
            });

        } catch (Exception e) {
            String exceptionMessage = e.getMessage();
            // Exceptions thrown while building or enqueuing, such as a URL OkHttp rejects, are
            // reported synchronously on the caller's thread.
            callBack.RequestError("network_error", path);
        }
    }
}
