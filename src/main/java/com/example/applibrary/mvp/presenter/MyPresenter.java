/*
 * Sits between a screen and MyModel: each request method hands its URL, headers, parameters and
 * result class to the model, passing this presenter as the callback. The model later reports back
 * through RequestSuccess, RequestError or RequestErrorBean. Each of these forwards the result to
 * the view together with the URL, so one view can tell several concurrent requests apart. Once
 * detach has cleared the view, late results are dropped instead of reaching a screen that has
 * gone.
 */
package com.example.applibrary.mvp.presenter;

import android.util.Log;

import com.example.applibrary.mvp.contract.MyContract;
import com.example.applibrary.mvp.model.MyModel;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class MyPresenter implements MyContract.Presenter,MyContract.CallBack{

    private MyModel myModel;
    private MyContract.IView iView;


    /**
     * Each presenter builds its own model, so the view is the only thing supplied from outside.
     */
    public MyPresenter(MyContract.IView iView){
        this.iView = iView;
        myModel = new MyModel();
    }

    /**
     * Before a GET is sent, the parameter map and URL are written to the error log under the
     * PostParameter tag. With a null map nothing is logged, but the request still goes out.
     */
    @Override
    public void OnGetRequest(String mUrl, Map<String, Object> headMap ,Map<String, Object> map, Class kind) {
        if (map!=null){
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Log.e("PostParameter","key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter","Url " + mUrl);
        }
        myModel.getRequest(mUrl,headMap,map,kind,this);
    }

    /**
     * Both key-request overloads pass the configure array straight through to the model and log
     * nothing.
     */
    @Override
    public void OnGetKeyRequest(String mUrl, Map<String, Object> headMap, int[] configure, Object body, Class kind) {

        myModel.getKeyRequest(mUrl,headMap,configure,kind,this);
    }

    @Override
    public void OnGetKeyRequest(String mUrl, Map<String, Object> headMap, String[] configure, Object body, Class kind) {

        myModel.getKeyRequest(mUrl,headMap,configure,kind,this);

    }

    @Override
    public void OnPostNewsRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> map, okhttp3.RequestBody body, Class kind) {

        if (map!=null){
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Log.e("PostParameter","key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter","Url " + mUrl);
        }
        myModel.postNewsRequest(mUrl,headMap,map,body,kind,this);
    }

    /**
     * Here the model call is made before the parameters are logged, the reverse of the GET and
     * news-post paths.
     */
    @Override
    public void OnPostArrayRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> map, String[] configure, Class kind) {

        myModel.postArrayRequest(mUrl,headMap,map,configure,kind,this);

        if (map!=null){
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Log.e("PostParameter","key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter","Url " + mUrl);
        }

    }

    /**
     * The image upload takes no header map; only the URL, parameters and file reach the model.
     */
    @Override
    public void onPostImgRequest(String mUrl, Map<String, Object> map, File file, Class kind) {

        myModel.postImgRequest(mUrl,map,file,kind,this);

        if (map!=null){
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Log.e("PostParameter","key = " + entry.getKey() + ", value = " + entry.getValue());
            }
            Log.e("PostParameter","Url " + mUrl);
        }
    }

    @Override
    public void OndeleteRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> map, int[] configure, Class kind) {

        myModel.deleteRequest(mUrl,headMap,map,configure,kind,this);

    }

    @Override
    public void OnPutRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> map, Class kind) {

        myModel.putRequest(mUrl,headMap,map,kind,this);

    }

    @Override
    public void OnPostArrayRequestFeed(String mUrl, Map<String, Object> headMap, Map<String, Object> map, String[] configure, Class kind) {
        myModel.postArrayRequestFeed(mUrl,headMap,map,configure,kind,this);
    }

    /**
     * Clearing the view is what stops the callbacks below from reaching it; the model reference is
     * cleared too.
     */
    public void detach(){
        if (myModel != null){
            myModel = null;
        }
        if (iView !=  null){
            iView = null;
        }
    }

    @Override
    public void RequestSuccess(Object data,String mUrl) {
        if (iView !=  null){
            iView.RequestSuccess(data,mUrl);
        }
    }

    /**
     * Appending an empty string turns a null message into the text "null", so the view always
     * receives a non-null string.
     */
    @Override
    public void RequestError(String errorMsg,String mUrl) {
        if (iView !=  null){
            iView.RequestError(errorMsg+"",mUrl);
        }
    }

    @Override
    public void RequestErrorBean(Object data,String mUrl) {
        if (iView !=  null){
            iView.RequestErrorBean(data,mUrl);
        }
    }
}
