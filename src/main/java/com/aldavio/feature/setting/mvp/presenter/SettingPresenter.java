/*
 * Relays settings-screen network calls: requestData hands each request to a SettingModel created
 * with the presenter, naming this object as the callback, and the model's three outcomes (success,
 * error text, error body) return through RequestSuccess, RequestError and RequestErrorBean. Each
 * outcome is wrapped together with this presenter and handed to BasePresenter.post rather than
 * handled here.
 */
package com.aldavio.feature.setting.mvp.presenter;

import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.feature.setting.mvp.contract.SettingContract;
import com.aldavio.feature.setting.mvp.model.SettingModel;

import java.util.Map;

import okhttp3.RequestBody;

import callback.SettingResultRunnable;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter,
        SettingContract.CallBack {
    /**
     * 数据请求
     */
    public SettingModel model;

    public SettingPresenter(SettingContract.View view) {
        super.view = view;
        this.model = new SettingModel();
    }

    /**
     * 数据请求
     */
    public void requestData(String url, Map params, Map signedParams, RequestBody json, Class imp) {
        // With a null model the request is silently dropped; otherwise the result returns through
        // the callbacks below.
        if (model != null) model.postRequest(url, params, signedParams, json, imp, this);
    }

    /**
     * 数据请求返回结果
     *
     * @param object 返回结果
     */
    @Override
    public void RequestSuccess(Object object, String code) {
        BasePresenter.post(new SettingResultRunnable(this, object, code, 0));
    }

    /**
     * 数据请求失败
     *
     * @param msg  失败信息
     * @param code 失败返回code
     */
    @Override
    public void RequestError(String msg, String code) {
        BasePresenter.post(() -> {
            if (view != null) view.RequestError(msg, code);
        });
    }

    /**
     * 数据请求失败
     *
     * @param bean response
     * @param code 返回code
     */
    @Override
    public void RequestErrorBean(Object bean, String code) {
        // Uses the same wrapper type as RequestSuccess, told apart by the last argument: 1 here
        // against 0 there.
        BasePresenter.post(new SettingResultRunnable(this, bean, code, 1));
    }

    public static final int DEFAULT_CODE = 0;
}
