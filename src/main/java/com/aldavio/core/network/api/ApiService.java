/*
 * Declares Retrofit calls that take the target URL on each call and return the raw ResponseBody as
 * an RxJava Observable, leaving parsing to the caller. Header and query maps supply values per
 * request. In getWithQuery each key vararg becomes its own key[] query parameter, and postWithBody
 * sends a RequestBody the caller has built.
 */
package com.aldavio.core.network.api;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * GET请求（带请求头）
     */
    @GET
    Observable<ResponseBody> getWithHeaders(@Url String url, @HeaderMap Map<String, Object> headers,
                                            @QueryMap Map<String, Object> query);

    /**
     * GET请求（带 key[] 数组参数）
     */
    @GET()
    Observable<ResponseBody> getWithQuery(
            @Url String url,
            @QueryMap Map<String, Object> query, @Query("key[]") String... key
    );

    /**
     * POST请求
     */
    @POST
    Observable<ResponseBody> postWithBody(
            @Url String url,
            @HeaderMap Map<String, Object> headers,
            @QueryMap Map<String, Object> query,
            @Body RequestBody body
    );
}
