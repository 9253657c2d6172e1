/*
 * Builds one shared Retrofit client whose OkHttp interceptor stamps every request with app-version
 * and token headers, buffers each response body to spot the 40001/40002 re-login codes, logs the
 * call and rebuilds the body for Retrofit. getInstance() returns the holder singleton. Each
 * request method creates a fresh RetrofitUtils that shares the singleton's ApiService, subscribes
 * that object's observer on an io thread with delivery on the main scheduler, and returns it. The
 * caller then sets an OnHttpListener on the returned object, which receives either the body text
 * or the error message.
 */
package com.aldavio.aldavio_social_app_android.mvp.mvpUtils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aldavio.aldavio_social_app_android.base.BaseApplication;
import com.aldavio.aldavio_social_app_android.mvp.ApiService;
import com.aldavio.feature.login.ui.LoginActivity;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * 单例模式
 */
public class RetrofitUtils {

    /**
     * Only the no-arg constructor sets this; per-request instances leave it null.
     */
    private Retrofit retrofit;
    private String BASE_URL;
    private ApiService myApiService;
    private static final String TAG = "ManagerApi";
    /**
     * Belongs to one per-request instance; the observer reads it when a result arrives, and if
     * none is set the result is dropped.
     */
    private OnHttpListener onHttpListener;

    private RetrofitUtils() {
        //设置缓存
        File httpCacheDirectory = new File(BaseApplication.getmContext().getCacheDir(), "cache2");
        // 10 * 1024 * 1024 = 10,485,760 bytes of on-disk HTTP cache, kept in the "cache2" folder
        // under the app cache dir.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        // Every call passes through the shared interceptor, and retryOnConnectionFailure lets
        // OkHttp retry a failed connection before the error surfaces.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()

                .cache(cache)

                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)

                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .build();



        // The RxJava adapter lets ApiService methods return Observables, and the Gson converter
        // handles typed bodies; the base URL is whatever ApiHost.base returns for the given
        // default.
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(com.aldavio.core.network.ApiHost.base("https://www.social-service.example/"))
                .build();

        myApiService = retrofit.create(ApiService.class);
    }

    /** One request: replies of requests in flight together each reach their own listener. */
    private RetrofitUtils(ApiService service) {
        myApiService = service;
    }

    //通用拦截器
    private static Interceptor interceptor = new Interceptor() {
        // string() below reads the whole body into memory and consumes it, which is why the method
        // ends by building a new body from the same text and media type.
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();


            //---------token begin---------------
            String token = SpUtil.getString(BaseApplication.getmContext(), "user_token", "");


            // With no stored token the fallback is an empty string, so the token header is still
            // sent, just empty.
            Request newRequest = request.newBuilder()

                    .addHeader("appVersion", SpUtil.getVersionID(BaseApplication.getmContext()))
                    .addHeader("token", token)
                    .build();


            //---------token end---------------
            Response response = chain.proceed(newRequest);
            MediaType mediaType = response.body().contentType();
            // From here on, content is the only copy of the body.
            String content = response.body().string();
            JSONObject jsonObject = null;
            try {
                // isJson screens out non-JSON text, so only JSON reaches the fastjson parse;
                // otherwise jsonObject stays null and the code check is skipped.
                if (isJson(content)) {
                    jsonObject = JSONObject.parseObject(content);
                }
                if (jsonObject != null) {
                    String errorCode = jsonObject.getString("code");
                    // Either code clears the task stack and opens LoginActivity.
                    // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the
                    // application context rather than an activity. The response itself still goes
                    // on to the caller.
                    if (errorCode.equals("40001") || errorCode.equals("40002")) {
                        Intent intent = new Intent();
                        intent.setClass(BaseApplication.getmContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        BaseApplication.getmContext().startActivity(intent);
                        // The interceptor runs on a worker thread, so the toast is posted to the
                        // main thread and the request goes on.
                        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast("为了您的账户安全，请重新登录"));

                    }
                }
            } catch (Exception e) {
                // Any parse or lookup failure ends up here; the toast is posted to the main thread
                // the same way.
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast("访问服务器失败"));

            }

            long t1;
            Log.e(TAG, "----------Request Start----------------");
            Log.e(TAG, "| " + request.method() + " " + request.url().encodedPath());
            // Only POST form bodies are logged, and only their encoded field names: a form a=1&b=2
            // logs "| RequestParams:{a,b}". Other body types log no parameters.
            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();

                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();

                    for (int i = 0; i < body.size(); i++) {
                        sb.append(body.encodedName(i) + ",");
                    }
                    // Drops the trailing comma; an empty FormBody leaves sb empty and nothing to drop.
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }
                    Log.d(TAG, "| RequestParams:{" + sb.toString() + "}");
                }
            }
            t1 = System.currentTimeMillis();

            long t2 = System.currentTimeMillis();
            long time = t2 - t1;

            Log.e(TAG, "| Response length:" + content.length());
            Log.e(TAG, "----------Request End:" + time + "毫秒----------");


            // An empty body becomes an IOException, which the RxJava call adapter hands to the
            // subscribing observer's onError with this message.
            if (TextUtils.isEmpty(content)) {

                throw new IOException("访问服务器失败");
            }
            // Wraps the buffered text in a fresh body so Retrofit can read it again.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };


    /**
     * 创建请求
     */
    public <T> T createReq(Class<T> reqServer) {
        // Needs the retrofit field, so call this on getInstance() and not on an object a request
        // method returned.
        return retrofit.create(reqServer);
    }

    /**
     * 创建单例
     */
    private static class RetroHolder {
        /**
         * Holder idiom: the class loader creates the instance when RetroHolder is first touched,
         * which happens on the first getInstance() call.
         */
        private static final RetrofitUtils retro = new RetrofitUtils();
    }

    public static synchronized RetrofitUtils getInstance() {
        return RetroHolder.retro;
    }

    /***
     * 设置请求结果监听
     * @param observer
     */
    public void setOnHttpListener(final OnHttpListener observer) {
        // Called on the object a request method returned: each request has its own listener.
        this.onHttpListener = observer;
    }

    /**
     * get 请求
     *
     * @return
     */
    public RetrofitUtils get(String url, Map<String, Object> headmap, Map<String, Object> map) {
        // Null maps become empty ones, so ApiService always receives non-null maps.
        if (map == null) {
            map = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }
        // A new object per request keeps listeners apart while sharing the singleton's ApiService,
        // and with it the OkHttp client and cache.
        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.get(url, headmap, map)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);
        // Callers set the listener on this returned object; any result that arrives while none is
        // set is dropped.
        return call;
    }

    /**
     * Same flow as get, except the int array goes to ApiService.getKey and there is no parameter
     * map.
     */
    public RetrofitUtils getKey(String url, Map<String, Object> headmap, int[] configure) {
        if (headmap == null) {
            headmap = new HashMap<>();
        }
        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.getKey(url, headmap, configure)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);

        return call;
    }

    public RetrofitUtils getKey(String url, Map<String, Object> headmap, String[] key) {
        if (headmap == null) {
            headmap = new HashMap<>();
        }
        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.getKey(url, headmap, key)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);

        return call;
    }

    public RetrofitUtils postNews(String url, Map<String, Object> headmap, Map<String, Object> map, RequestBody requestBody) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }
        // When a non-empty imei is stored, it is written into headmap itself, so a map the caller
        // passed in gains an "imei" entry.
        String imei = SpUtil.getString(BaseApplication.getmContext(), "imei", "");

        if (!TextUtils.isEmpty(imei)) {
            headmap.put("imei", imei);
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postNews(url, headmap, map, requestBody)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);

        return call;
    }

    public RetrofitUtils putNews(String url, Map<String, Object> headmap, Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.putNews(url, headmap, map)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);
        return call;
    }

    public RetrofitUtils deleteNews(String url, Map<String, Object> headmap, Map<String, Object> map, int... ids) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        // The ids varargs go to ApiService.deleteAddress; a call with no ids passes an empty
        // array.
        myApiService.deleteAddress(url, headmap, map, ids)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);
        return call;
    }

    /**
     * 返回结果回调
     */
    private Observer<ResponseBody> observer = new Observer<ResponseBody>() {
        // Nothing is needed on completion, because the single body is handled in onNext.
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            if (onHttpListener != null) {
                // getMessage() may return null, so listeners can receive a null message.
                onHttpListener.onError(e.getMessage());
            }
        }

        @Override
        public void onNext(ResponseBody response) {

            if (onHttpListener != null) {
                // The listener gets the raw text, and any JSON parsing is left to it.
                try {
                    // 响应体只能读取一次
                    String result = response.string();
                    onHttpListener.onSuccess(result);
                    Log.e("register", "result length:" + result.length());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    // A JSONException thrown by the listener's onSuccess is caught here, so it is
                    // only printed and never reaches onError.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 文件上传
     *
     * @param url  url
     * @param map  参数
     * @param file 上传的文件
     * @return
     */
    public RetrofitUtils postImgNews(String url, Map<String, Object> map, File file) {
        if (map == null) {
            map = new HashMap<>();
        }
        // The file is always labelled image/png, whatever its content, and is sent as the
        // multipart part "files" under its own file name.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part param = MultipartBody.Part.createFormData("files", file.getName(), body);

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postImgNews(url, map, param)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);
        return call;
    }

    public RetrofitUtils postArray(String url, Map<String, Object> headmap, Map<String, Object> map, String[] ids) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postArray(url, headmap, map, ids)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);
        return call;
    }

    public RetrofitUtils postArrayFeed(String url, Map<String, Object> headmap, Map<String, Object> map, String[] ids) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postArrayQuestion(url, headmap, map, ids)
                .subscribeOn(Schedulers.io())//分发事件的线程
                .observeOn(AndroidScheduler.mainThread())//处理事件的线程
                .subscribe(call.observer);
        return call;
    }


    /**
     * 事件接口
     */
    public interface OnHttpListener {
        /**
         * May throw JSONException, which the observer's onNext catches.
         */
        void onSuccess(String result) throws JSONException;

        void onError(String msg);
    }

    //判断是否为json字符串
    public static final boolean isJson(String content) {
        try {

            // Leading whitespace is ignored when choosing the parser. For example, " [1,2]" is
            // tried as an array and returns true, while "ok" fails the object parse and returns
            // false, as does an empty string.
            if (content.trim().startsWith("[")) {

                JSONArray jsonArray = new JSONArray(content);
                return true;
            } else {

                org.json.JSONObject jsonObject = new org.json.JSONObject(content);
                return true;

            }

        } catch (JSONException e) {
            return false;
        }
    }
}
