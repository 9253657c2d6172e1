/*
 * Wraps Retrofit and OkHttp so callers can send GET, POST, PUT, DELETE, array and image requests
 * and get each reply back as raw text through a callback. One shared instance, built lazily by
 * getInstance, owns the HTTP client with its disk cache, timeouts and an interceptor that adds the
 * saved token, logs each call and turns an empty body into an error. Each request method wraps the
 * same ApiService in a fresh object, subscribes that object's observer with network work on the io
 * scheduler and delivery through AndroidScheduler.mainThread(), and returns it so the caller can
 * attach a listener.
 */
package com.example.applibrary.mvp.mvpUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.example.applibrary.base.LibApplication;
import com.example.applibrary.mvp.ApiService;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.AndroidScheduler;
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

public class RetrofitUtils {
    private Retrofit retrofit;
    private String BASE_URL;
    private static final String TAG = "ManagerApi";
    /**
     * Set per request object, not on the shared instance; the observer of the same object reads it
     * when the reply arrives.
     */
    private OnHttpListener onHttpListener;
    private ApiService myApiService;

    /**
     * The holder class is only initialised on the first getInstance call, so the client, cache and
     * Retrofit are built lazily, and the JVM's class initialisation runs the constructor just
     * once.
     */
    private static class RetroHolder {
        private static final RetrofitUtils retro = new RetrofitUtils();
    }
    //限制外部这个类的实例化
    private RetrofitUtils() {
        //指定缓存路径,缓存大小10Mb
        File cacheFile = new File(LibApplication.getmContext().getCacheDir(), "cache2");
        // 1024 * 1024 * 10 is 10,485,760 bytes, stored under the app cache dir in "cache2"; the
        // constructor therefore needs LibApplication's context to be set before the first
        // getInstance call.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);

        // 定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .cache(cache)
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor)
                .retryOnConnectionFailure(true);//失败重试

        // 创建Retrofit 实例
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
.baseUrl(com.aldavio.core.network.ApiHost.base("https://www.app-server.example/"))
                .build();
        //配置接口所有请求信息
        myApiService = retrofit.create(ApiService.class);
    }

    /** One request: replies of requests in flight together each reach their own listener. */
    private RetrofitUtils(ApiService service) {
        myApiService = service;
    }

    /**
     * Uses the Retrofit built by the no-argument constructor, so call it on the object from
     * getInstance rather than on an object a request method returned, whose constructor sets only
     * myApiService.
     */
    public <T> T createReq(Class<T> reqServer) {
        return retrofit.create(reqServer);
    }

    /**
     * 拦截器
     */
    private static Interceptor interceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // The token comes from shared preferences on every request, so a newly saved token is
            // used from the next call on; with none saved the header is still sent, holding the
            // default value.
            String token = SpUtil.getString(LibApplication.getmContext(), "user_token", "");
            Request tokenRequest = request.newBuilder()
                    .addHeader("token", token)
                    .build();
            // The timer wraps proceed, the body read and the logging below, so the logged duration
            // is more than network time alone.
            long startTime = System.currentTimeMillis();
            Response response = chain.proceed(tokenRequest);
            MediaType mediaType = response.body().contentType();
            // string() consumes the original body, which is why a new body is built from content
            // before returning.
            String content = response.body().string();
            JSONObject result = null;
            try {
                //判断返回的是否是json
                if (isJson(content)) {
                    result = JSONObject.parseObject(content);
                }

                if (result != null) {
                    String code = result.getString("code");
                    if (code.equals("40001")) {
                    } else if (code.equals("40002")) {}
                }
            } catch (final Exception e) {
                // The interceptor runs on an OkHttp worker thread, which has no Looper, so the
                // toast is posted to the main thread and the request goes on.
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast("访问服务器失败"));
            }
            Log.e(TAG, "----------Request Start----------------");
            // Only the method and encoded path are logged, not the query or headers.
            Log.e(TAG, "| " + request.method() + " " + request.url().encodedPath() );
            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                // Only form bodies are logged, and only their field names; for fields a and b the
                // loop builds "a,b," and the trailing comma is removed to give "a,b". JSON or
                // multipart POST bodies log nothing here.
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        sb.append( body.encodedName(i) + "," );
                    }
                    if (sb.length() > 0) {
                        sb.delete( sb.length() - 1, sb.length() );
                    }
                    Log.d( TAG, "| RequestParams:{" + sb.toString() + "}" );
                }
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            Log.e(TAG, "| Response length:" + content.length());
            Log.e(TAG, "----------Request End:" + duration + "毫秒----------");
            // Throwing here fails the call, so Retrofit's RxJava adapter sends the IOException to
            // the observer's onError and the listener gets "访问服务器失败".
            if (TextUtils.isEmpty(content)) {
                throw new IOException("访问服务器失败");
            }

            // The content type was read before the body was consumed and is reused so downstream
            // converters see the same media type.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };


    /**
     * All callers share this one instance; each request method returns a new object that carries
     * the listener and observer of that request.
     */
    public static synchronized RetrofitUtils getInstance() {
        // synchronized is not needed for the holder idiom, but it serialises callers at no change
        // in result: all of them receive the same object.
        return RetroHolder.retro;
    }


    /**
     * Each request object has its own observer, so a result goes to the listener set on the object
     * that its request returned.
     */
    private Observer observer = new Observer<ResponseBody>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The listener gets only the message, which can be null for exceptions created without
            // one.
            if (onHttpListener != null) {
                onHttpListener.onError(e.getMessage());
            }
        }

        @Override
        public void onNext(ResponseBody s) {
            if (onHttpListener != null) {
                try {
                    // 响应体只能读取一次
                    String result = s.string();
                    // A JSONException thrown by the listener is caught below and only printed; it
                    // does not reach onError.
                    onHttpListener.onSuccess(result);
                    Log.e("register", "result length:" + result.length());
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    };
    /**
     * Called on the object a request method returned: each request has its own listener.
     */
    public void setOnHttpListener(OnHttpListener onHttpListener) {
        // Must be called soon after the request method returns: the null checks in the observer
        // drop a reply or error that arrives before a listener is set.
        this.onHttpListener = onHttpListener;

    }
    /**
     * onSuccess receives the whole body as text, with no parsing or check of the code field.
     */
    public interface OnHttpListener {
        void onSuccess(String result) throws JSONException ;

        void onError(String res);
    }

    public RetrofitUtils get(String url, Map<String, Object> headmap, Map<String, Object> maps) {
        // Null maps are replaced with empty ones so the ApiService call never gets null query or
        // header maps.
        if (maps == null) {
            maps = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }


        // A new object per request gives each request its own observer and listener, so two
        // requests in flight do not overwrite each other's callback.
        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.get(url, headmap, maps).subscribeOn(Schedulers.io()).observeOn(AndroidScheduler.mainThread()).
                subscribe(call.observer);
        return call;
    }

    /**
     * Unlike get, the key array is passed as given; only the header map is defaulted.
     */
    public RetrofitUtils getKey(String url, Map<String, Object> headmap, int[] maps) {
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.getKey(url, headmap, maps).subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(call.observer);
        return call;

    }
    public RetrofitUtils getKey(String url, Map<String, Object> headmap, String[] maps) {
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.getKey(url, headmap, maps).subscribeOn(Schedulers.io()).
                observeOn(AndroidScheduler.mainThread()).
                subscribe(call.observer);
        return call;

    }

    public RetrofitUtils postNews(String url, Map<String, Object> headmap, Map<String, Object> stringMap, RequestBody body) {
        if (stringMap == null) {
            stringMap = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }
        // When a non-empty imei is saved it is put into the caller's own header map, so a map
        // passed in is changed by this call.
        String imei = SpUtil.getString( LibApplication.getmContext(), "imei", "" );
        if (!TextUtils.isEmpty( imei )) {
            headmap.put( "imei", imei );
        }
        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postNews(url, headmap, stringMap, body).subscribeOn(Schedulers.io()).
                observeOn(AndroidScheduler.mainThread()).subscribe(call.observer);
        return call;
    }

    public RetrofitUtils putNews(String url, Map<String, Object> headmap, Map<String, Object> stringMap) {
        if (stringMap == null) {
            stringMap = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
         myApiService.putNews(url, headmap, stringMap).subscribeOn(Schedulers.io()).
                 observeOn(AndroidScheduler.mainThread()).subscribe(call.observer);
        return call;
    }

    /**
     * cid is varargs, so calling with no ids passes an empty array to deleteAddress.
     */
    public RetrofitUtils deleteNews(String url, Map<String, Object> headmap, Map<String, Object> stringMap, int... cid) {
        if (stringMap == null) {
            stringMap = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.deleteAddress(url, headmap, stringMap, cid).subscribeOn(Schedulers.io()).
                observeOn(AndroidScheduler.mainThread()).subscribe(call.observer);
        return call;
    }

    public RetrofitUtils postImgNews(String url, Map<String, Object> headmap, File file) {
        if (headmap == null) {
            headmap = new HashMap<>();
        }
        // The file is always sent as image/png whatever its real type, under the form field
        // "files" with the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), body);

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postImgNews(url, headmap, part).subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(call.observer);
        return call;
    }

    public RetrofitUtils postArray(String url, Map<String, Object> headmap, Map<String, Object> maps, String[] data) {
        if (maps == null) {
            maps = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }

        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postArray(url, headmap, maps, data).subscribeOn(Schedulers.io()).
                observeOn(AndroidScheduler.mainThread()).subscribe(call.observer);
        return call;
    }

    /**
     * Same defaults as postArray, but routed to the postArrayQuestion endpoint.
     */
    public RetrofitUtils postArrayFeed(String url, Map<String, Object> headmap, Map<String, Object> maps, String[] data) {
        if (maps == null) {
            maps = new HashMap<>();
        }
        if (headmap == null) {
            headmap = new HashMap<>();
        }
        RetrofitUtils call = new RetrofitUtils(myApiService);
        myApiService.postArrayQuestion(url, headmap, maps, data).subscribeOn(Schedulers.io()).
                observeOn(AndroidScheduler.mainThread()).subscribe(call.observer);
        return call;
    }

    /**
     * 检查网络是否连接
     */
    public static boolean checkNet(Context context) {
        //获取系统的网络服务
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //如果当前的网络连接成功并且网络连接可用
        if (connectivityManager == null) {
            // With no connectivity service this shows a toast and falls through to return false.
            Toast.makeText(context, "异常", Toast.LENGTH_SHORT).show();
        } else {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network means no connection at all, so the method returns false right
            // after the toast.
            if (activeNetworkInfo == null) {
                ToastUtil.showToast("网络未连接");
                return false;
            }
            // An active network that is not available shows "网络不稳定" and returns false.
            if (connectivityManager.getActiveNetworkInfo().isAvailable()) {

                return true;
            }
            ToastUtil.showToast("网络不稳定");
        }
        return false;


    }


    /**
     * 判断是否为json数据格式
     */
    public static final boolean isJson(String content) {
        // A null argument throws NullPointerException from trim, which is not caught here because
        // only JSONException is handled.
        try {
            // Only text that starts with a bracket is parsed as an array, so an object whose values
            // hold brackets is still parsed as an object.
            if (content.trim().startsWith("[")) {
                // The check trims, but the untrimmed content is parsed; leading whitespace is
                // skipped by the parser, so "  [1,2]" is accepted as an array, while "abc" fails
                // as an object and gives false.
                JSONArray jsonarray = new JSONArray(content);
            } else {
                org.json.JSONObject object = new org.json.JSONObject(content);
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

}
