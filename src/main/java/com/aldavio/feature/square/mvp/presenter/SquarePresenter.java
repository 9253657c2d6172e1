/*
 * Connects the square view to SquareModel. getData and postData forward requests with this
 * presenter as the callback. Each result that comes back on the network thread is wrapped together
 * with the presenter and its tag and handed to BasePresenter.post instead of being handled here.
 */
package com.aldavio.feature.square.mvp.presenter;

import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.feature.setting.ui.SquareErrorRunnable;
import com.aldavio.feature.square.mvp.contract.SquareContract;
import com.aldavio.feature.square.mvp.model.SquareModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import common.SquareResultRunnable;

public class SquarePresenter extends BasePresenter<SquareContract.View> implements SquareContract.Presenter, SquareContract.CallBack {
    public static final int DEFAULT_MODE = 0;
    public SquareModel model;

    public SquarePresenter(SquareContract.View view) {
        // view is the field inherited from BasePresenter; each presenter creates and owns its own
        // model.
        this.view = view;
        this.model = new SquareModel();
    }

    /**
     * 通用 GET：path 为相对路径或完整 URL，相对路径会拼接到基础地址。
     * headers 需为 HashMap&lt;String, Object&gt;。
     */
    public final void getData(String path, Map headers, Object params) {
        Map<String, Object> parameters = null;
        // Only a Map is used as query parameters; any other params value, including null, sends
        // the GET without any.
        if (params instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) params;
            parameters = map;
        }
        if (model != null) {
            // The cast to HashMap is checked at runtime, so headers must really be a HashMap or
            // null.
            model.doGet(path, (HashMap<String, Object>) headers, parameters, this);
        }
    }

    /**
     * 通用 POST：path 为相对路径或完整 URL，headers 为额外请求头，body 为 null 时使用 "{}"。
     */
    public final void postData(String path, Map headers, Map parameters, RequestBody body, Class classType) {
        if (model != null) {
            model.doPost(path, headers, parameters, body, classType, this);
        }
    }

    @Override
    public final void RequestSuccess(Object o, String requestTag) {
        // Success and error-bean results both use SquareResultRunnable and differ only in the last
        // argument: 1 here and 0 in RequestErrorBean.
        BasePresenter.post(new SquareResultRunnable(this, o, requestTag, 1));
    }

    @Override
    public final void RequestError(String message, String requestTag) {
        // Plain error messages take a separate path through SquareErrorRunnable with the value 6.
        BasePresenter.post(new SquareErrorRunnable(6, this, message, requestTag));
    }

    @Override
    public final void RequestErrorBean(Object o, String key) {
        BasePresenter.post(new SquareResultRunnable(this, o, key, 0));
    }
}
