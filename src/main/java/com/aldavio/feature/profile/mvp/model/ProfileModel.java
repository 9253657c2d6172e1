/*
 * Sends HTTP requests through a shared OkHttp client and reports each outcome to a presenter by
 * one of three callbacks, always passing back the url argument the caller supplied. Relative urls
 * are joined to a fixed base address and query parameters are appended percent-encoded. POST
 * requests get a JSON content type, and an empty JSON object body when none is given. A response
 * whose code is 0 counts as success; anything else becomes an error bean, which is forwarded or,
 * when judged fatal, dropped without a callback. Transport failures first show a toast chosen from
 * the exception message.
 */
package com.aldavio.feature.profile.mvp.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.HttpClientHolder;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.profile.mvp.contract.ProfileContract;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;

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

public class ProfileModel implements ProfileContract.Model {
    /**
     * One Gson instance is shared by all requests; Gson is thread-safe, so concurrent OkHttp
     * callbacks use it without locking.
     */
    public static final Gson gson = new Gson();

    /**
     * 显示网络错误
     */
    private void showNetworkError(String errorMessage) {
        // Picks one toast by substring of the exception message, checked in this order: timeout,
        // connect failure, host resolution, then a generic fallback. Matching is case-sensitive
        // apart from the two timeout spellings, and a null or empty message shows nothing.
        if (errorMessage == null || errorMessage.isEmpty()) {
            return;
        }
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
     * 判断是否为严重错误（错误体为空时也视为严重错误）
     */
    private boolean isFatalError(ErrorBean errorBean) {
        // A missing error body counts as fatal. An error is also fatal when its code parses to
        // 90000 or more, or when its message starts with four or more digits and a colon, such as
        // 1234:detail, or contains one of the listed markers. So code 40001 with a plain message
        // is not fatal.
        if (errorBean == null) return true;

        String code = errorBean.getCode();
        String msg = errorBean.getMsg();

        // 错误码判断
        if (code != null) {
            try {
                // A non-numeric code such as abc throws here and is ignored, which leaves only the
                // message checks able to mark the error fatal.
                int codeInt = Integer.parseInt(code);
                if (codeInt >= 90000) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // 非数字代码，忽略
            }
        }

        // 特定错误信息判断
        return msg != null && !msg.isEmpty() && (
                msg.matches("^\\d{4,}:.*") ||
                        msg.contains("路径不存在") ||
                        msg.contains("参数类型") ||
                        msg.contains("CONTENT_TYPE") ||
                        msg.contains("请求类型错误")
        );
    }

    /**
     * Adds each pair whose key and value are both non-null, using ? for the first one unless the
     * url already has one, and & after that. For example, a/b with {x=1} gives a/b?x=1, and a?y=2
     * gives a?y=2&x=1. Values are percent-encoded, keys are appended as given, and order follows
     * the map's iteration order.
     */
    private static String appendParams(String url, Map<String, Object> params) {
        if (url == null || url.isEmpty() || params == null || params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        boolean hasQuery = url.indexOf('?') >= 0;
        for (Map.Entry<String, Object> e : params.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (k == null || v == null) continue;
            sb.append(hasQuery ? '&' : '?');
            hasQuery = true;
            sb.append(k).append('=').append(Uri.encode(String.valueOf(v)));
        }
        return sb.toString();
    }

    /**
     * Absolute http or https urls pass through untouched; anything else is joined to the base
     * address after stripping one leading slash. So /user/info and user/info resolve the same, and
     * a null or empty url resolves to the base address itself.
     */
    private static String resolveUrl(String url) {
        // 1. 如果url为空或null，直接返回基础地址
        if (url == null || url.isEmpty()) {
            return com.aldavio.core.network.ApiHost.base("https://api.example/");
        }
        // 2. 如果已经是完整URL（以http://或https://开头），直接返回
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // 3. 处理相对路径
        // 如果路径以/开头，去掉/再拼接基础地址
        if (url.startsWith("/")) {
            return com.aldavio.core.network.ApiHost.base("https://api.example/") + url.substring(1);
        }
        // 如果路径不以/开头，直接拼接基础地址
        return com.aldavio.core.network.ApiHost.base("https://api.example/") + url;
    }

    private static Request.Builder newRequestBuilder(String url, Map<String, Object> headers) {
        String finalUrl = resolveUrl(url);
        // The JSON Content-Type is added first and caller headers after it. addHeader appends
        // rather than replaces, and headers with null values are skipped.
        Request.Builder builder = new Request.Builder()
                .url(finalUrl)
                .addHeader("Content-Type", "application/json; charset=utf-8");
        if (headers != null && !headers.isEmpty()) {
            for (String headerName : headers.keySet()) {
                Object headerValue = headers.get(headerName);
                if (headerValue != null) {
                    builder.addHeader(headerName, headerValue.toString());
                }
            }
        }
        return builder;
    }

    /**
     * headers must be non-null: a null map throws before anything is queued and is reported
     * through the outer catch as network_error.
     */
    public final void get(String url, HashMap<String, Object> headers, ProfilePresenter presenter) {
        try {
            String finalUrl = resolveUrl(url);

            finalUrl = appendParams(finalUrl, null);

            // 创建请求
            Request.Builder builder = new Request.Builder()
                    .url(finalUrl)
                    .get();

            // 添加请求头
            if (!headers.isEmpty()) {
                for (String headerName : headers.keySet()) {
                    Object headerValue = headers.get(headerName);
                    if (headerValue != null) {
                        builder.addHeader(headerName, headerValue.toString());
                    }
                }
            }

            // 创建Request
            Request request = builder.build();

            // enqueue returns at once, and the callbacks below run later on an OkHttp worker
            // thread, so the presenter is called off the main thread.
            HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
                // On transport failure the user sees a toast, but the presenter gets only an empty
                // error string, so it cannot read the cause from the callback.
                @Override
                public void onFailure(Call call, IOException e) {
                    // 显示网络错误详情
                    showNetworkError(e.getMessage());
                    // 提供备用错误响应
                    presenter.RequestError("", url);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body into memory. An absent body becomes an empty
                    // string, which then fails JSON parsing and is reported as a parse failure.
                    String body = (response.body() != null) ? response.body().string() : "";
                    try {
                        JSONObject json = new JSONObject(body);
                        // A missing code defaults to -1 and so takes the error path. A numeric 0
                        // in the JSON is read back as the string 0, so both 0 and "0" count as
                        // success.
                        String code = json.optString("code", "-1");

                        if ("0".equals(code)) {
                            presenter.RequestSuccess(body, url);
                        } else {
                            ErrorBean errorBean = gson.fromJson(body, ErrorBean.class);
                            // 严重错误处理
                            if (isFatalError(errorBean)) {
                                if (errorBean != null) {
                                    errorBean.getCode();
                                }
                                if (errorBean != null) {
                                    errorBean.getMsg();
                                }
                                // A fatal error ends here with no callback, so the presenter never
                                // hears about it.
                                return;
                            }
                            presenter.RequestErrorBean(errorBean, url);
                        }
                    } catch (JSONException | JsonParseException e) {
                        // JSON解析错误
                        e.getMessage();
                        presenter.RequestError("数据解析失败", url);
                    }
                }
            });
        } catch (Exception e) {
            // 捕获所有其他异常
            e.getMessage();
            presenter.RequestError("network_error", url);
        }
    }

    /**
     * params go into the query string, not the body. On success the whole response, not only its
     * data field, is parsed into classType, so classType must model the full reply with code, msg
     * and data.
     */
    public final void post(final String url, Map<String, Object> headers, Map<String, Object> params,
                     RequestBody formBody, final Class classType, final ProfileContract.CallBack presenter) {
        try {
            String finalUrl = appendParams(url, params);

            // 创建请求
            Request.Builder builder = newRequestBuilder(finalUrl, headers);
            // A null formBody becomes an empty JSON object, so every POST is sent with a body.
            if (formBody == null) {
                formBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), "{}");
            }
            builder.post(formBody);

            // 创建Request
            Request request = builder.build();

            HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 显示网络错误详情
                    showNetworkError(e.getMessage());
                    // 提供备用错误响应
                    presenter.RequestError("", url);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = (response.body() != null) ? response.body().string() : "";
                    try {
                        JSONObject json = new JSONObject(body);
                        String code = json.optString("code", "-1");
                        if ("0".equals(code)) {
                            // The url passed back is the caller's original argument, before
                            // parameters and the base address were applied, so it matches the
                            // value the caller used.
                            presenter.RequestSuccess(gson.fromJson(body, classType), url);
                        } else {
                            ErrorBean errorBean = gson.fromJson(body, ErrorBean.class);

                            // 严重错误处理
                            if (isFatalError(errorBean)) {
                                if (errorBean != null) {
                                    errorBean.getCode();
                                }
                                if (errorBean != null) {
                                    errorBean.getMsg();
                                }
                                return;
                            }
                            if (errorBean != null && errorBean.getCode() != null) {
                                if (!("40001".equals(errorBean.getCode()))) {
                                    if ("40002".equals(errorBean.getCode())) {
                                    }
                                }
                            }
                            presenter.RequestErrorBean(errorBean, url);
                        }
                    } catch (JSONException | JsonParseException e) {
                        // JSON解析错误
                        e.getMessage();
                        // Malformed JSON, including an empty body, ends here with a fixed
                        // parse-failure message instead of the exception text.
                        presenter.RequestError("数据解析失败", url);
                    }
                }
            });
        } catch (Exception e) {
            // 捕获所有其他异常
            e.getMessage();
            presenter.RequestError("network_error", url);
        }
    }

}
