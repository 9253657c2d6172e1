/*
 * Builds one shared OkHttp and Retrofit stack and sends GET and POST calls through it, each to the
 * listener set on the object that the call returns. getInstance creates the singleton once a context is available. The
 * constructor sets up the client's cache, pool, dispatcher, DNS and interceptor chain and
 * publishes it in sharedClient, which getShortTimeoutClient reuses. Requests run on the RxJava io
 * scheduler and deliver on AndroidScheduler's scheduler, to responseObserver for GET or to a
 * PostObserver for POST, which turn the body or failure into onSuccess or onError calls. Static
 * maps hold a response cache keyed by request string, its write times, and per-key POST status and
 * start times, pruned by cleanExpiredCaches.
 */
package com.aldavio.core.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.network.api.ApiService;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * Response bodies by request key, written by GetResponseObserver on success; an entry lives
     * until cleanExpiredCaches finds its timestamp in cacheTimestamps older than
     * CACHE_EXPIRE_TIME.
     */
    public static final ConcurrentHashMap<String, String> responseCache = new ConcurrentHashMap<>();
    /**
     * Write time in epoch milliseconds for each responseCache key; removing a key here is what
     * triggers removal of the matching cached body.
     */
    public static final ConcurrentHashMap<String, Long> cacheTimestamps = new ConcurrentHashMap<>();
    // Per request key: 1 = in flight, 2 = succeeded, 3 = failed
    public static final ConcurrentHashMap<String, Integer> requestStatus = new ConcurrentHashMap<>();
    /**
     * Start time of each POST key, set by post; cleanExpiredCaches uses it to age out finished
     * statuses, and a finished key with no start time is removed at the next cleanup.
     */
    public static final ConcurrentHashMap<String, Long> requestStartTimes = new ConcurrentHashMap<>();
    /**
     * Holds the earliest time the next cleanup may run (last run plus CACHE_EXPIRE_TIME), not the
     * time of the last run.
     */
    public static final AtomicLong lastCleanupTime = new AtomicLong(0);
    /**
     * 60,000 ms, used both as the cache lifetime and as the minimum gap between cleanups.
     */
    private static final long CACHE_EXPIRE_TIME = 60 * 1000;
    public static final ConcurrentHashMap<String, Long> requestKeys = new ConcurrentHashMap<>();

    public final ApiService apiService;
    public final Retrofit retrofit;
    public OnHttpListener listener;

    /**
     * Per-thread switch read by TokenInterceptor; when true, expired-token codes release the
     * NetworkEnv instead of throwing TokenExpiredException. Being a ThreadLocal, it only affects
     * calls whose interceptor chain runs on the thread that set it.
     */
    public static final ThreadLocal<Boolean> suppressTokenCheck = ThreadLocal.withInitial(() -> false);

    /**
     * Shared Gson instance; TokenInterceptor uses it to re-serialize responses whose msg it has
     * cleared.
     */
    public static final Gson gson = new Gson();

    public static final Interceptor tokenInterceptor = new TokenInterceptor();
    public static final SmartDns smartDns = new SmartDns();

    /**
     * Client built by the constructor; getShortTimeoutClient copies its pool, dispatcher, DNS and
     * protocols.
     */
    public static OkHttpClient sharedClient;

    /**
     * Maps a failure to an error code by substring tests on its message, in order, so a message
     * containing both "timeout" and "Failed to connect" gives "timeout" because that test comes
     * first. A null or empty message, or one matching nothing, gives "network_error".
     */
    public static String getErrorCode(Throwable e) {
        String errorCode = "network_error";
        String errorMessage = e.getMessage();
        if (errorMessage != null && !errorMessage.isEmpty()) {
            if (errorMessage.contains("timeout") || errorMessage.contains("Timeout")) {
                errorCode = "timeout";
            } else if (errorMessage.contains("Failed to connect")
                    || errorMessage.contains("connect failed")) {
                errorCode = "connection_failed";
            } else if (errorMessage.contains("Unable to resolve host")) {
                errorCode = "dns_failed";
            } else if (errorMessage.contains("token expired")) {
                errorCode = "token_expired";
            }
        }
        return errorCode;
    }

    public interface OnHttpListener {
        void onSuccess(String data) throws JSONException;

        void onError(String errorCode);
    }

    /**
     * Observer for GET calls; each call has its own object, so a response goes to the listener set
     * on the object that its call returned.
     */
    public final Observer<ResponseBody> responseObserver = new Observer<ResponseBody>() {
        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
                    public void onNext(ResponseBody responseBody) {
            if (listener != null) {
                try {
                    // string() reads and closes the body, so it can be read only once here.
                    String result = responseBody.string();
                    listener.onSuccess(result);
                    // Runs only after onSuccess returns without throwing; a listener exception
                    // skips it and reports "network_error" to the same listener.
                    NetworkEnvHolder.refreshEnv();
                } catch (IOException | JSONException e) {
                    AppLog.logException(e);
                    listener.onError("network_error");
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Same message mapping as getErrorCode but without the "token_expired" case.
            if (listener != null) {
                String errorCode = "network_error";
                String errorMessage = e.getMessage();
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    if (errorMessage.contains("timeout") || errorMessage.contains("Timeout")) {
                        errorCode = "timeout";
                    } else if (errorMessage.contains("Failed to connect")
                            || errorMessage.contains("connect failed")) {
                        errorCode = "connection_failed";
                    } else if (errorMessage.contains("Unable to resolve host")) {
                        errorCode = "dns_failed";
                    }
                } else {
                    // With no message the listener gets this fixed text instead of one of the
                    // codes.
                    errorMessage = "网络请求失败";
                    listener.onError(errorMessage);
                    return;
                }
                listener.onError(errorCode);
            }
        }

        @Override
        public void onComplete() {
        }
    };

    // Drops expired cache entries and finished request states, at most once per minute.
    public static void cleanExpiredCaches() {
        long currentTime = System.currentTimeMillis();
        long lastCleanup = lastCleanupTime.get();
        // Returns early in two cases: the next allowed time has not been reached, or another
        // thread won the compareAndSet for this window. Example: a run at 100,000 stores 160,000,
        // so a call at 130,000 returns and one at 160,000 or later cleans.
        if (currentTime < lastCleanup || !lastCleanupTime.compareAndSet(lastCleanup, currentTime + CACHE_EXPIRE_TIME)) {
            return;
        }
        // Entries stamped before this instant are expired; for a run at 160,000 that is 100,000.
        long expireTime = currentTime - CACHE_EXPIRE_TIME;
        Iterator<ConcurrentHashMap.Entry<String, Long>> cacheIterator = cacheTimestamps.entrySet().iterator();
        while (cacheIterator.hasNext()) {
            ConcurrentHashMap.Entry<String, Long> entry = cacheIterator.next();
            Long timestamp = entry.getValue();
            // Removal is driven by the timestamp map and then drops the body with the same key, so
            // a body without a timestamp entry is not touched by this loop.
            if (timestamp == null || timestamp < expireTime) {
                cacheIterator.remove();
                responseCache.remove(entry.getKey());
            }
        }

        Iterator<ConcurrentHashMap.Entry<String, Integer>> statusIterator = requestStatus.entrySet().iterator();
        while (statusIterator.hasNext()) {
            ConcurrentHashMap.Entry<String, Integer> entry = statusIterator.next();
            Integer status = entry.getValue();
            // In-flight keys (status 1) are always kept; only finished keys (2 or 3) that started
            // before expireTime, or have no start time, are dropped, which lets post's putIfAbsent
            // treat their next request as new.
            if (status != null && status != 1) {
                Long startTime = requestStartTimes.get(entry.getKey());
                if (startTime == null || startTime < expireTime) {
                    statusIterator.remove();
                    requestStartTimes.remove(entry.getKey());
                }
            }
        }
    }

    /**
     * Volatile so the unsynchronized first check in getShortTimeoutClient sees a fully built
     * client.
     */
    public static volatile OkHttpClient cachedClient;

    /**
     * Double-checked lazy creation of a second client sharing the main client's connection pool,
     * dispatcher, DNS and protocols, so both share the limits of 128 requests and 12 per host. It
     * adds no cache and no interceptors, and the 5-second call timeout caps the whole call, so the
     * longer connect, read and write limits only matter within those 5 seconds.
     */
    public static OkHttpClient getShortTimeoutClient() {
        if (cachedClient != null) {
            return cachedClient;
        }
        synchronized (RetrofitUtils.class) {
            if (cachedClient != null) {
                return cachedClient;
            }
            // Creating the singleton is what sets sharedClient; this runs under the same class
            // lock, which getInstance re-enters.
            if (sharedClient == null) {
                RetrofitUtils.getInstance();
            }
            OkHttpClient base = sharedClient != null ? sharedClient : new OkHttpClient();
            OkHttpClient shortClient = new OkHttpClient.Builder()
                    .connectionPool(base.connectionPool())
                    .dispatcher(base.dispatcher())
                    .dns(base.dns())
                    .protocols(base.protocols())
                    .pingInterval(30, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .callTimeout(5, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            if (sharedClient != null) {
                cachedClient = shortClient;
            }
            return shortClient;
        }
    }

    /**
     * Resolves a host ahead of its first request, so the answer already sits in SmartDns's cache.
     */
    public static void warmUpHost(String host) {
        try {
            smartDns.lookup(host);
        } catch (IOException e) {
            AppLog.logException(e);
        }
    }

    public static class RetroHolder {
        public static RetrofitUtils instance;
    }

    /**
     * Every call takes the class lock, so creation runs at most once at a time. Returns null while
     * NetworkEnvHolder has no context; if the constructor throws, the exception or error is logged
     * and instance stays null, so a later call tries again.
     */
    public static RetrofitUtils getInstance() {
        synchronized (RetrofitUtils.class) {
            if (RetroHolder.instance == null) {
                try {
                    if (NetworkEnvHolder.getContext() == null) {
                        return null;
                    }
                    RetroHolder.instance = new RetrofitUtils();
                } catch (Exception e) {
                    e.getMessage();
                    AppLog.logException(e);
                } catch (Error e) {
                    e.getMessage();
                    AppLog.logException(e);
                }
            }
            return RetroHolder.instance;
        }
    }

    /**
     * Direct construction also replaces the static sharedClient, so the last instance built
     * decides what getShortTimeoutClient copies while cachedClient is still null.
     */
    public RetrofitUtils() {
        Context context = NetworkEnvHolder.getContext();
        if (context == null) {
            throw new IllegalStateException("NetworkEnv context is null, cannot initialize RetrofitUtils");
        }
        File cacheFile = new File(context.getCacheDir(), "okhttp_cache");
        // Disk HTTP cache of 50 × 1024 × 1024 = 52,428,800 bytes under the app cache directory.
        Cache cache = new Cache(cacheFile, 50 * 1024 * 1024);
        SmartDns smartDnsInstance = new SmartDns();
        // Keeps up to 16 idle connections, each for at most 10 minutes.
        ConnectionPool okHttpConnectionPool = new ConnectionPool(16, 10, TimeUnit.MINUTES);
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(128);
        dispatcher.setMaxRequestsPerHost(12);

        NetworkEnvHolder.refreshEnv();
        // Application interceptors run in the order added, so TokenInterceptor runs innermost
        // after AdaptiveTimeout, Retry, DnsRecovery and Cache, and the IOExceptions it throws pass
        // up through RetryInterceptor; NetworkCacheInterceptor runs at network level below all of
        // them. retryOnConnectionFailure(false) turns off OkHttp's own silent retry, leaving
        // retries to RetryInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .connectionPool(okHttpConnectionPool)
                .dispatcher(dispatcher)
                .pingInterval(30, TimeUnit.SECONDS)
                .dns(smartDnsInstance)
                .addInterceptor(new AdaptiveTimeoutInterceptor())
                .addInterceptor(new RetryInterceptor())
                .addInterceptor(new DnsRecoveryInterceptor())
                .addInterceptor(new CacheInterceptor())
                .addNetworkInterceptor(new NetworkCacheInterceptor())
                .addInterceptor(tokenInterceptor)
                .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .retryOnConnectionFailure(false)
                .build();
        sharedClient = client;

        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(ApiHost.base("https://www.server.example/"))
                .build();

        // Single ApiService proxy used by get and post.
        apiService = retrofit.create(ApiService.class);
    }

    /** One request: replies of requests in flight together each reach their own listener. */
    private RetrofitUtils(RetrofitUtils shared) {
        apiService = shared.apiService;
        retrofit = shared.retrofit;
    }

    /**
     * Builds another Retrofit interface that shares this instance's client, base URL, converter
     * and call adapter.
     */
    public final <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Decides by the first character and a full parse: "{\"a\":1}" and "[1]" give true, while "
     * {}" with a leading space, "null" or a malformed object give false.
     */
    public static boolean isJson(String result) {
        if (result == null || result.isEmpty()) {
            return false;
        }
        try {
            char firstChar = result.charAt(0);
            if (firstChar == '{') {
                new JSONObject(result);
                return true;
            } else if (firstChar == '[') {
                new JSONArray(result);
                return true;
            }
        } catch (JSONException ignored) {
        }
        return false;
    }

    /**
     * Fire-and-forget GET: the result reaches the listener of the returned object through its
     * responseObserver, with no deduplication or caching.
     */
    public final RetrofitUtils get(final String partUrl, HashMap<String, Object> params) {
        RetrofitUtils call = new RetrofitUtils(this);
        apiService.getWithQuery(partUrl, params, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.getScheduler())
                .subscribe(call.responseObserver);
        return call;
    }

    /**
     * Fire-and-forget POST with in-flight deduplication; the result reaches the listener of the
     * returned object through a PostObserver, which also records the final status for the key.
     */
    public final RetrofitUtils post(final String partUrl, HashMap<String, Object> headers, Map<String, Object> bodyParams, RequestBody body) {
        if (bodyParams == null) {
            bodyParams = new HashMap<>();
        }
        if (headers == null) {
            headers = new HashMap<>();
        }
        Context context = NetworkEnvHolder.getContext();
        String imei = context != null
                ? SpUtil.getString(context, "imei", "")
                : "";
        if (!TextUtils.isEmpty(imei)) {
            // A headers map passed in by the caller is changed in place when an imei is stored.
            headers.put("imei", imei);
        }
        // The key is the concatenated toString of the URL and both maps, e.g. "/a" with {id=1} and
        // {imei=x} gives "/a{id=1}{imei=x}". The RequestBody is not part of it, so two posts
        // differing only in body share a key.
        String requestKey = partUrl + bodyParams + headers;
        // Skip the call while an identical request is still in flight
        Integer existingStatus = requestStatus.putIfAbsent(requestKey, 1);
        // putIfAbsent claims the key atomically; a key still at 1 means the same request is
        // running, and this call is dropped without notifying the listener.
        if (existingStatus != null) {
            if (existingStatus == 1) {
                return RetrofitUtils.getInstance();
            } else if (!requestStatus.replace(requestKey, existingStatus, 1)) {
                // A finished key (2 or 3) is set back to 1 atomically and the request is sent
                // again; a caller that loses this race is dropped.
                return RetrofitUtils.getInstance();
            }
        }
        requestStartTimes.put(requestKey, System.currentTimeMillis());
        final long requestStartTime = System.currentTimeMillis();
        final String finalCacheKey = requestKey;
        RetrofitUtils call = new RetrofitUtils(this);
        apiService.postWithBody(partUrl, headers, bodyParams, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.getScheduler())
                .subscribe(new PostObserver(call, partUrl, requestStartTime, finalCacheKey));
        return call;
    }

}
