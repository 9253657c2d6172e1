/*
 * Connects a MyContract view to MyModel. Each request method hands its call to the model with this
 * presenter as the callback, and some log their parameters. The model's results come back through
 * RequestSuccess, RequestError and RequestErrorBean, which pass them to the view together with the
 * URL. detach() clears both references, after which results are dropped and the request methods
 * have no model to call.
 */
package com.aldavio.aldavio_social_app_android.mvp.presenter;

import android.util.Log;

import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.model.MyModel;
import com.aldavio.core.base.mvp.BasePresenter;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Forwards view requests to MyModel and passes MyModel's callbacks back to the view, dropping them
 * once detach() has run.
 */
public class  MyPresenter extends BasePresenter<MyContract.IView> implements MyContract.Presenter,MyContract.CallBack {


    /**
     * Created in the constructor and nulled by detach(); it is public, so other code can reach the
     * model directly.
     */
    public MyModel model;

    public MyPresenter(MyContract.IView view) {
        this.view = view;
        model = new MyModel();
    }

    @Override
    public void OnGetRequest(String mUrl,Map<String, Object> headMap, Map<String, Object> map, Class c) {
        // The map's keys and values, then the URL, are logged only when map is non-null; headMap
        // is not logged here.
        if(map!=null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Log.e("PostParameter", "key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter", "Url " + mUrl);
        }
        model.getRequest(mUrl, headMap, map, c, this);
    }

    @Override
    public void OnGetKeyRequest(String mUrl, Map<String, Object> headMap, int[] configure, Object requestBody, Class c) {
        model.getKeyRequest(mUrl, headMap, configure, c, this);
    }

    @Override
    public void OnGetKeyRequest(String mUrl, Map<String, Object> headMap, String[] configure, Object requestBody, Class c) {
        model.getKeyRequest(mUrl, headMap, configure, c, this);
    }



    @Override
    public void OnPostNewsRequest(String mUrl,Map<String, Object> headMap, Map<String, Object> map, RequestBody body, Class c) {
        if(map!=null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Log.e("PostParameter", "key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter", "Url " + mUrl);
        }
        model.postNewsRequest(mUrl, headMap, map, body, c, this);
    }

    @Override
    public void OnPostArrayRequest(String mUrl,Map<String, Object> headMap, Map<String, Object> map, String[] images, Class c) {
        model.postArrayRequest(mUrl, headMap, map, images, c, this);
        if(map!=null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Log.e("PostParameter", "key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter", "Url " + mUrl);
        }
    }


    @Override
    public void onPostImgRequest(String mUrl,Map<String, Object> headMap, File value, Class c) {
        model.postImgRequest(mUrl,headMap, value, c, this);
        // Unlike the other methods, this one logs headMap entries, and it does so after the model
        // call.
        if(headMap!=null) {
            for (Map.Entry<String, Object> entry : headMap.entrySet()) {
                Log.e("PostParameter", "key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter", "Url " + mUrl);
        }
    }

    @Override
    public void OndeleteRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> map, int[] ids,Class c) {
        model.deleteRequest(mUrl, headMap, map, ids , c, this);
    }

    @Override
    public void OnPutRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> map,Class c) {
        model.putRequest(mUrl, headMap, map, c, this);
    }
    @Override
    public void OnPostArrayRequestFeed(String mUrl, Map<String, Object> headMap, Map<String, Object> map, String[] images,Class c) {
        model.postArrayRequestFeed(mUrl, headMap, map, images, c, this);
    }

    /**
     * 关联销毁
     */
    public void detach() {
        // After this the request methods have no model to call, so they are for use only before
        // detach().
        if (model != null) {
            model = null;
        }
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void RequestSuccess(Object data,String mUrl) {
        // The null check drops results that arrive after detach().
        if (view != null) {
            view.RequestSuccess(data,mUrl);
        }
    }

    @Override
    public void RequestError(String errorMsg,String mUrl) {
        if (view != null) {
            // Concatenating with "" turns a null message into the text "null" for the view.
            view.RequestError("" + errorMsg,mUrl);
        }
    }

    @Override
    public void RequestErrorBean(Object errorBean,String mUrl) {
        if (view != null) {
            view.RequestErrorBean(errorBean , mUrl);
        }
    }

}
