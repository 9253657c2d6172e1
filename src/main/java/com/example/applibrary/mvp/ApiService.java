/*
 * Declares the Retrofit HTTP calls; every method takes the target address through @Url and returns
 * an RxJava Observable of the raw ResponseBody, so parsing the reply is left to the caller.
 */
package com.example.applibrary.mvp;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {
    /**
     * Each map entry becomes one request header or one query parameter respectively.
     */
    @GET
    Observable<ResponseBody> get(@Url String url,
                                 @HeaderMap Map<String, Object> headers,
                                 @QueryMap Map<String, Object> params
    );

    /**
     * The body is sent as given, for example the JSON built by ParameterUtils.putParameter; the
     * fixed headers are added alongside whatever the header map holds.
     */
    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json"})//这里是header头
    @POST
    Observable<ResponseBody> postNews(@Url String url,
                                      @HeaderMap Map<String, Object> headers,
                                      @QueryMap Map<String, Object> params,
                                      @Body RequestBody body
    );

    /**
     * Unlike postNews there is no body parameter, so the data travels only as query parameters.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//这里是header头
    @PUT
    Observable<ResponseBody> putNews(@Url String url,
                                     @HeaderMap Map<String, Object> headers,
                                     @QueryMap Map<String, Object> params
    );

    /**
     * Retrofit adds one query pair per vararg element: passing "a" and "b" yields
     * cart_arr[]=a&cart_arr[]=b, after the map's parameters.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//这里是header头
    @POST
    Observable<ResponseBody> postArray(@Url String url,
                                       @HeaderMap Map<String, Object> headers,
                                       @QueryMap Map<String, Object> params,
                                       @Query("cart_arr[]") String... cart_arr
    );

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//这里是header头
    @POST
    Observable<ResponseBody> postArrayQuestion(@Url String url,
                                               @HeaderMap Map<String, Object> headers,
                                               @QueryMap Map<String, Object> params,
                                               @Query("image[]") String... image
    );


    /**
     * Same repetition for int ids: cids 3 and 7 become cid[]=3&cid[]=7 on the DELETE request.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//这里是header头
    @DELETE
    Observable<ResponseBody> deleteAddress(@Url String url,
                                           @HeaderMap Map<String, Object> headers,
                                           @QueryMap Map<String, Object> params,
                                           @Query("cid[]") int... cids
    );

    /**
     * The two getKey overloads differ only in vararg type, so Java chooses between them by whether
     * String or int values are passed.
     */
    @GET
    Observable<ResponseBody> getKey(@Url String url,
                                    @QueryMap Map<String, Object> params,
                                    @Query("key[]") String... key
    );

    @GET
    Observable<ResponseBody> getKey(@Url String url,
                                    @QueryMap Map<String, Object> params,
                                    @Query("cart_arr[]") int... cart_arr
    );

    /**
     * Sends a single multipart file part; unlike the other calls it takes no header map.
     */
    @Multipart
    @POST
    Observable<ResponseBody> postImgNews(@Url String url,
                                         @QueryMap Map<String, Object> params,
                                         @Part MultipartBody.Part file
    );

}
