/*
 * Connects a RoomContract.View to a RoomModel. request forwards to the model with this presenter
 * as the callback. Each of the three callback outcomes is then handed to BasePresenter.post along
 * with this presenter, the payload and the url.
 */
package com.aldavio.feature.room.mvp.presenter;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.feature.room.mvp.contract.RoomContract;
import com.aldavio.feature.room.mvp.model.RoomModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RoomPresenter extends BasePresenter<RoomContract.View> implements RoomContract.Presenter, RoomContract.CallBack {

    public static final int DEFAULT_STATE = 0;

    public RoomModel model;

    public RoomPresenter(RoomContract.View view) {
        this.view = view;
        this.model = new RoomModel();
    }

    /**
     * This does nothing once model is null, as happens after RoomBaseActivity.onDestroy. The maps
     * are cast to HashMap, so any other Map implementation throws ClassCastException.
     */
    public final void request(String url, Map parameterMap, Map headerMap, RequestBody jsonBody, Class clazz) {
        if (model != null) {
            model.request(url, (HashMap) parameterMap, (HashMap) headerMap, jsonBody, clazz, this);
        }
    }

    public final void requestData(String url, Map parameterMap, Map headerMap, RequestBody jsonBody, Class clazz) {
        request(url, parameterMap, headerMap, jsonBody, clazz);
    }

    public final void postRequest(String url, Map parameterMap, Map headerMap, RequestBody jsonBody, Class clazz) {
        request(url, parameterMap, headerMap, jsonBody, clazz);
    }

    @Override
    public final void RequestSuccess(Object object, String url) {
        BasePresenter.post(() -> {
            if (view != null) view.RequestSuccess(object, url);
        });
    }

    @Override
    public final void RequestError(String error, String url) {
        BasePresenter.post(() -> {
            if (view != null) view.RequestError(error, url);
        });
    }

    @Override
    public final void onBusinessError(ErrorBean errorBean, String url) {
        BasePresenter.post(() -> {
            if (view != null) view.onBusinessError(errorBean, url);
        });
    }

}
