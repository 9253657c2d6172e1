/*
 * Declares the Retrofit endpoints the app calls, each returning an rx Observable of the raw
 * ResponseBody so callers parse the payload themselves. Every method takes its target through
 * @Url, so one interface serves all paths. The rest of the request comes from maps and varargs:
 * @QueryMap entries go into the query string and @HeaderMap entries become headers.
 */
package com.aldavio.aldavio_social_app_android.mvp;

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
     * Despite its name, headMap here is sent as query parameters, not headers; the file travels as
     * the single multipart part.
     */
    @Multipart
    @POST
    Observable<ResponseBody> postImgNews(@Url String url, @QueryMap Map<String, Object> headMap, @Part MultipartBody.Part file);


    @GET
    Observable<ResponseBody> getKey(@Url String url, @QueryMap Map<String, Object> headMap, @Query(value= "key[]") String...cartKeys);

    @GET
    Observable<ResponseBody> getKey(@Url String url, @QueryMap Map<String, Object> headMap, @Query(value= "cart_arr[]") int...cartArr);


    /**
     * cid[] is repeated once per int, and with no ints the parameter is left out. Retrofit rejects
     * a null key or value in any of these maps when it builds the call.
     */
    @DELETE
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> deleteAddress(@Url String url, @HeaderMap Map<String, Object> headMap, @QueryMap Map<String, Object> queryMap, @Query(value= "cid[]") int...cartArr);

    //post请求，Json形式
    @Headers({"Content-Type: application/json; charset=utf-8", "Accept: application/json"})
    @POST
    Observable<ResponseBody> postNews(@Url String url, @HeaderMap Map<String, Object> headMap, @QueryMap Map<String, Object> queryMap, @Body RequestBody route);

    //post请求，数组传递
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<ResponseBody> postArrayQuestion(@Url String url, @HeaderMap Map<String, Object> headMap, @QueryMap Map<String, Object> queryMap, @Query(value= "image[]") String...cartKeys);

    //post请求，数组传递
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<ResponseBody> postArray(@Url String url, @HeaderMap Map<String, Object> headMap, @QueryMap Map<String, Object> queryMap, @Query(value= "cart_arr[]") String...cartKeys);

    //put请求，数据提交
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT
    Observable<ResponseBody> putNews(@Url String url, @HeaderMap Map<String, Object> headMap, @QueryMap Map<String, Object> queryMap);


    //get请求
    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, Object> headMap, @QueryMap Map<String, Object> queryMap);
}
