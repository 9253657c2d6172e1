/*
 * Connects the home views to HomeModel: requestData forwards to the model with the presenter
 * itself as CallBack, and each result is wrapped with the presenter, payload and URL and handed to
 * post instead of calling the view directly.
 */
package com.aldavio.feature.home.mvp.presenter;

import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.feature.home.mvp.contract.HomeContract;
import com.aldavio.feature.home.mvp.model.HomeModel;

import java.util.HashMap;
import java.util.Map;

import listener.HomeResultRunnable;

import okhttp3.RequestBody;

/**
 * 首页模块 Presenter：发起请求并把结果回调给 View
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter, HomeContract.CallBack {

    public HomeModel model;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
        this.model = new HomeModel();
    }

    /**
     * 请求数据
     */
    public void requestData(String url, Map header, Map params,RequestBody body, Class responseClass) {
        if (model != null) {
            // header and params are cast to HashMap, so any other Map type throws
            // ClassCastException here, before request's own error handling.
            model.request(url, (HashMap) header, (HashMap) params,body, responseClass, this);
        }
    }

    @Override
    public void RequestSuccess(Object mSuccess, String url) {
        // The last argument marks the outcome: 1 for success, 0 for an error bean.
        post(new HomeResultRunnable(this, mSuccess, url, 1));
    }

    @Override
    public void RequestErrorBean(Object errorBean, String url) {
        post(new HomeResultRunnable(this, errorBean, url, 0));
    }

    @Override
    public void RequestError(String error, String url) {
        post(() -> {
            if (view != null) view.RequestError(error, url);
        });
    }
}
