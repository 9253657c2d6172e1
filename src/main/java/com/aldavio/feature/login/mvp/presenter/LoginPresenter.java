/*
 * Bridges the login screens and LoginModel: a screen calls sendRequest, the model posts the
 * request and reports back through this presenter's CallBack methods, and each result is forwarded
 * to the view on the main thread so handlers can touch widgets.
 */
package com.aldavio.feature.login.mvp.presenter;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.feature.login.mvp.contract.LoginContract;
import com.aldavio.feature.login.mvp.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, LoginContract.CallBack {
    /**
     * Created once in the constructor; sendRequest does nothing while it is null.
     */
    public LoginModel model;

    public static final int DEFAULT_STATE = 0;

    public LoginPresenter(LoginContract.View view){
        this.view= view;
        model= new LoginModel();
    }

    /**
     * querys and headers are cast to HashMap before being handed to the model, so callers must
     * pass HashMap instances or null; this presenter is passed as the callback for the reply.
     */
    public final void sendRequest(String url,Map<String,String> querys, Map<String,String> headers, RequestBody requestBody, Class<?> clazz) {
        if (null != model)
            model.postRequest(url, (HashMap) querys,(HashMap)headers,requestBody,clazz,this);
    }

    public final void postRequest(String url, Map querys, Map headers, RequestBody requestBody, Class<?> clazz) {
        sendRequest(url, querys, headers, requestBody, clazz);
    }

    @Override
    public final void RequestSuccess(Object result,String url) {
        // The model's callbacks may arrive off the UI thread; posting through runOnMainThread
        // keeps the view's handlers on the main thread.
        post(()->{
            view.RequestSuccess(result,url);
        });
    }

    @Override
    public final void RequestError(String result,String url) {
        post(()->{
            view.RequestError(result,url);
        });
    }

    @Override
    public final void onBusinessError(ErrorBean errorBean,String url) {
        post(()->{
            view.onBusinessError(errorBean,url);
        });
    }

}
