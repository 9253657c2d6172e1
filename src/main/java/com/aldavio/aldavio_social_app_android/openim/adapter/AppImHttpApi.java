/*
 * Bridges the IM core's HTTP interface onto the shared OkHttp client from HttpClientHolder. Each
 * method builds a request, enqueues it, and turns the OkHttp outcome into the core Callback. A
 * transport IOException becomes onError(-1, message). A 2xx response becomes onSuccess with the
 * body text; any other status becomes onError with the HTTP code and the body text.
 */
package com.aldavio.aldavio_social_app_android.openim.adapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.aldavio.core.base.util.HttpClientHolder;
import com.aldavio.core.im.api.IImHttpApi;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp 版 IM HTTP 实现。
 * 三个方法都提交到单线程执行器异步执行，回调由 OkHttp 的响应线程触发。
 */
public class AppImHttpApi implements IImHttpApi {

    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");
    public static final MediaType FORM_MEDIA_TYPE =
            MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    public static final Gson gson = new Gson();

    public final OkHttpClient httpClient;
    /**
     * Because enqueue returns at once, this one thread serialises only request building and
     * submission. The network calls themselves still run concurrently, and their completion order
     * is not tied to call order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AppImHttpApi() {
        this.httpClient = HttpClientHolder.getClient();
    }

    @Override
    public void postJson(String url, String jsonBody, Callback callback) {
        executor.execute(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(jsonBody, JSON_MEDIA_TYPE))
                    .build();
            // The Callback is invoked on OkHttp's dispatcher thread, so callers that touch UI must
            // switch threads themselves.
            httpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    callback.onError(-1, e.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        ResponseBody body = response.body();
                        // A missing body is reported as null rather than as a failure. Reading the
                        // body with string() can still throw, which is routed to onFailure below.
                        String bodyString = body != null ? body.string() : null;
                        if (response.isSuccessful()) callback.onSuccess(bodyString); else callback.onError(response.code(), bodyString);
                    } catch (IOException e) {
                        callback.onError(-1, e.getMessage());
                    } finally {
                        // Closing here releases the connection on every path, including when
                        // reading the body throws.
                        response.close();
                    }
                }
            });
        });
    }

    @Override
    public void getJson(String url, Callback callback) {
        executor.execute(() -> {
            Request request = new Request.Builder().url(url).get().build();
            httpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    callback.onError(-1, e.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        ResponseBody body = response.body();
                        String bodyString = body != null ? body.string() : null;
                        if (response.isSuccessful()) callback.onSuccess(bodyString); else callback.onError(response.code(), bodyString);
                    } catch (IOException e) {
                        callback.onError(-1, e.getMessage());
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    @Override
    public void postForm(String url, Callback callback) {
        executor.execute(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create("", FORM_MEDIA_TYPE))
                    .build();
            httpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    callback.onError(-1, e.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        ResponseBody body = response.body();
                        String bodyString = body != null ? body.string() : null;
                        if (response.isSuccessful()) callback.onSuccess(bodyString); else callback.onError(response.code(), bodyString);
                    } catch (IOException e) {
                        callback.onError(-1, e.getMessage());
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }
}
