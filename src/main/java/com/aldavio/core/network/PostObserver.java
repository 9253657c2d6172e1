/*
 * Completes one POST started by RetrofitUtils.post. It records duration and outcome with
 * NetworkMonitor, sets the key's requestStatus entry to 2 on success or 3 on failure, and reports
 * to the owner's listener. A final status lets the next identical post through, because post only
 * skips keys still at 1.
 */
package com.aldavio.core.network;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

class PostObserver implements Observer<ResponseBody> {
    public final RetrofitUtils owner;
    public final long startTime;
    public final String cacheKey;

    public PostObserver(RetrofitUtils owner, String url, long startTime, String cacheKey) {
        this.owner = owner;
        this.startTime = startTime;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onSubscribe(Disposable disposable) {}

    @Override
    public void onNext(ResponseBody responseBody) {
        long elapsed = System.currentTimeMillis() - startTime;
        NetworkMonitor.NetworkType netType = NetworkMonitor.currentNetworkType();
        NetworkMonitor.recordRequest(elapsed, true, netType);
        // Status is set before the body is read, so a later read or listener failure still leaves
        // the key marked as succeeded.
        RetrofitUtils.requestStatus.put(cacheKey, 2);
        RetrofitUtils.OnHttpListener listener = owner.listener;
        if (listener != null) {
            try {
                String result = responseBody.string();
                listener.onSuccess(result);
            } catch (Exception e) {
                // Body read failures and exceptions thrown by onSuccess, including JSONException,
                // reach the same listener as "network_error".
                listener.onError("network_error");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        long elapsed = System.currentTimeMillis() - startTime;
        NetworkMonitor.NetworkType netType = NetworkMonitor.currentNetworkType();
        String errorCode = RetrofitUtils.getErrorCode(e);
        NetworkMonitor.recordRequest(elapsed, false, netType);

        // Checks the exception and its direct cause only, as GetResponseObserver does.
        boolean isTokenExpired = false;
        if (e instanceof TokenExpiredException) {
            isTokenExpired = true;
        } else {
            Throwable cause = e.getCause();
            if (cause instanceof TokenExpiredException) {
                isTokenExpired = true;
            }
        }

        // An expired token resets the NetworkEnv and reports "token_expired_retry"; no repeat of
        // the request is scheduled here.
        if (isTokenExpired) {
            NetworkEnv env = NetworkEnvHolder.instance;
            if (env != null) env.init();
            RetrofitUtils.requestStatus.put(cacheKey, 3);
            RetrofitUtils.OnHttpListener listener = owner.listener;
            if (listener != null) {
                listener.onError("token_expired_retry");
            }
            return;
        }

        RetrofitUtils.requestStatus.put(cacheKey, 3);
        RetrofitUtils.OnHttpListener listener = owner.listener;
        if (listener != null) {
            String errorMessage = e.getMessage();
            // Same test order as getErrorCode: a message containing both "timeout" and "Failed to
            // connect" yields "timeout". A null or empty message yields the fixed text below
            // instead of a code.
            if (errorMessage != null && !errorMessage.isEmpty()) {
                if (errorMessage.contains("timeout") || errorMessage.contains("Timeout")) {
                    listener.onError("timeout");
                } else if (errorMessage.contains("Failed to connect") || errorMessage.contains("connect failed")) {
                    listener.onError("connection_failed");
                } else if (errorMessage.contains("Unable to resolve host")) {
                    listener.onError("dns_failed");
                } else {
                    listener.onError("network_error");
                }
            } else {
                listener.onError("网络请求失败");
            }
        }
    }

    @Override
    public void onComplete() {}
}
