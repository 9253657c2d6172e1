/*
 * Sends a GET again after an expired token was renewed, with a fresh observer for the same url,
 * parameters and cache key; that observer does not retry again.
 */
package com.aldavio.core.network;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

class TokenRetryTask implements Runnable {
    public final GetResponseObserver observer;
    public final String url;
    public final Map params;
    public final Map bodyParams;
    public final String cacheKey;

    public TokenRetryTask(GetResponseObserver observer, String url, Map params, Map bodyParams, String cacheKey) {
        this.observer = observer;
        this.url = url;
        this.params = params;
        this.bodyParams = bodyParams;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void run() {
        RetrofitUtils owner = observer.owner;
        owner.apiService.getWithQuery(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.getScheduler())
                .subscribe(new GetResponseObserver(owner, url, System.currentTimeMillis(), params, bodyParams, cacheKey, false));
    }
}
