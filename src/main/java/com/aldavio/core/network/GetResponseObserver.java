/*
 * Handles one request whose response is cached. On success it records the timing with
 * NetworkMonitor, stores the body text in RetrofitUtils.responseCache under cacheKey with a
 * timestamp, runs the throttled cleanup and hands the text to the owner's listener. Failures are
 * recorded too, and any not taken by the token-expiry branch go to the owner's shared
 * responseObserver, which maps them to a code for the same listener.
 */
package com.aldavio.core.network;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

class GetResponseObserver implements Observer<ResponseBody> {
    public final RetrofitUtils owner;
    public final String url;
    public final long startTime;
    public final boolean retryAllowed;
    public final Map params;
    public final Map bodyParams;
    public final String cacheKey;

    public GetResponseObserver(RetrofitUtils owner, String url, long startTime, Map params, Map bodyParams, String cacheKey, boolean retryAllowed) {
        this.owner = owner;
        this.url = url;
        this.startTime = startTime;
        this.retryAllowed = retryAllowed;
        this.params = params;
        this.bodyParams = bodyParams;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onSubscribe(Disposable disposable) {}

    @Override
    public void onNext(ResponseBody responseBody) {
        long elapsed = System.currentTimeMillis() - startTime;
        NetworkMonitor.recordRequest(elapsed, true, NetworkMonitor.currentNetworkType());
        try {
            String response = responseBody.string();
            // Cached before delivery, so the body stays stored even if the listener then throws.
            RetrofitUtils.responseCache.put(cacheKey, response);
            RetrofitUtils.cacheTimestamps.put(cacheKey, System.currentTimeMillis());
            RetrofitUtils.cleanExpiredCaches();
            owner.listener.onSuccess(response);
        } catch (Exception e) {
            // Body read failures, a JSONException from onSuccess, or a null listener all end here
            // and are reported through the shared error mapping.
            owner.responseObserver.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        long elapsed = System.currentTimeMillis() - startTime;
        NetworkMonitor.NetworkType netType = NetworkMonitor.currentNetworkType();
        String errorCode = RetrofitUtils.getErrorCode(e);
        NetworkMonitor.recordRequest(elapsed, false, netType);

        // Checks the exception and its direct cause only; a TokenExpiredException nested deeper is
        // not recognized.
        boolean isTokenExpired = false;
        if (e instanceof TokenExpiredException) {
            isTokenExpired = true;
        } else {
            Throwable cause = e.getCause();
            if (cause instanceof TokenExpiredException) {
                isTokenExpired = true;
            }
        }

        // Expired token: reset the environment and repeat the request after two seconds
        if (isTokenExpired && retryAllowed) {
            NetworkEnv env = NetworkEnvHolder.instance;
            if (env != null) env.init();
            new Handler(Looper.getMainLooper()).postDelayed(
                    new TokenRetryTask(this, url, params, bodyParams, cacheKey), 2000);
            return;
        }
        owner.responseObserver.onError(e);
    }

    @Override
    public void onComplete() {}
}
