/*
 * Describes the HTTP calls the IM layer needs: JSON POST, GET and form POST. Each call takes a
 * full URL and reports back asynchronously through the shared Callback, with either the response
 * body or an error code and message.
 */
package com.aldavio.core.im.api;

/**
 * IM 业务 HTTP 接口。
 */
public interface IImHttpApi {

    /**
     * POST JSON 请求。
     *
     * @param url      完整 URL
     * @param json     请求体 JSON 字符串
     * @param callback 成功/失败回调
     */
    void postJson(String url, String json, Callback callback);

    /**
     * GET 请求。
     *
     * @param url      完整 URL
     * @param callback 成功/失败回调
     */
    void getJson(String url, Callback callback);

    /**
     * POST 表单请求。
     *
     * @param url      完整 URL
     * @param callback 成功/失败回调
     */
    void postForm(String url, Callback callback);

    interface Callback {
        void onSuccess(String body);

        void onError(int code, String message);
    }
}
