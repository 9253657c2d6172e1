/*
 * Implements the model by sending each request through the RetrofitUtils singleton and turning its
 * listener callbacks into MyContract.CallBack outcomes. Success handlers parse the response text
 * with a new Gson into the caller's Class. getKeyRequest(int[]), getRequest and postNewsRequest
 * first read the JSON code field and send non-success bodies to RequestErrorBean as an ErrorBean.
 * The array, image, delete and put requests parse every successful body as the target type without
 * checking it, while the String-array getKeyRequest passes the raw text through. Transport
 * failures go to RequestError with the error message, and the class keeps no state, so one
 * instance can serve any number of requests.
 */
package com.aldavio.aldavio_social_app_android.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.aldavio.aldavio_social_app_android.base.BaseApplication;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.feature.login.ui.LoginActivity;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyModel implements MyContract.Model {
    public MyModel() {
    }

    /**
     * Treats the string "200" in code as success; optString yields "" when code is absent, so such
     * a body goes to the error branch. A body that is not JSON makes the JSONObject constructor
     * throw JSONException out of onSuccess.
     */
    @Override
    public void getKeyRequest(final String mUrl, Map<String, Object> headMap, int[] params, final Class kind, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance()
                .getKey(mUrl, headMap, params)
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String jsonStr) throws JSONException {
                        Log.e("LoginResult",mUrl+":"+jsonStr.length());
                        JSONObject json = new JSONObject(jsonStr);
                        Gson gson=new Gson();
                        // A numeric 200 also matches, because optString renders a number as its
                        // text.
                        if (json.optString("code").equals("200"))
                        {
                            // kind is a raw Class, so the parsed object reaches the callback typed
                            // as Object and the receiver must cast it to the type it asked for.
                            Object rootBean = gson.fromJson(jsonStr, kind);
                            callBack.RequestSuccess(rootBean,mUrl);
                        }else
                        {
                            ErrorBean rootBean = gson.fromJson(jsonStr, ErrorBean.class);
                            callBack.RequestErrorBean(rootBean,mUrl);
                        }

                    }
                    // The message is prefixed with an empty string, so a null message reaches the
                    // callback as the text "null".
                    @Override
                    public void onError(String error) {
                        Log.e("OnError",mUrl+"："+error);
                        callBack.RequestError(""+error,mUrl);
                    }
                });
    }

    /**
     * Does no parsing: the response text goes to RequestSuccess as a String and kind is not used,
     * so the receiver must parse it itself.
     */
    @Override
    public void getKeyRequest(final String mUrl, Map<String, Object> headMap, String[] params, final Class kind, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance()
                .getKey(mUrl, headMap, params)
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String jsonStr) throws JSONException {
                        Log.e("LoginResult",mUrl+":"+jsonStr.length());
                        callBack.RequestSuccess(jsonStr,mUrl);
                    }
                    @Override
                    public void onError(String error) {
                        Log.e("OnError",mUrl+"："+error);
                        callBack.RequestError(""+error,mUrl);
                    }
                });
    }

    /**
     * Unlike getKeyRequest(int[]), success here is the string "0" in code; a body with code 200 is
     * reported through RequestErrorBean.
     */
    @Override
    public void getRequest(final String mUrl, Map<String, Object> headMap, Map<String, Object> params, final Class kind, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance().get(mUrl,headMap, params)
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String jsonStr) throws JSONException {
                        Log.e("LoginResult",mUrl+":"+jsonStr.length());
                        JSONObject json = new JSONObject(jsonStr);
                        Gson gson=new Gson();
                        if (json.optString("code").equals("0")) {
                            Object rootBean = gson.fromJson(jsonStr, kind);
                            callBack.RequestSuccess(rootBean, mUrl);
                        }else
                        {
                            ErrorBean rootBean = gson.fromJson(jsonStr, ErrorBean.class);
                            callBack.RequestErrorBean(rootBean, mUrl);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("OnError",mUrl+"："+error);
                        callBack.RequestError(""+error,mUrl);
                    }
                });
    }

    /**
     * Reads code with optInt, which returns 0 when code is missing or not numeric. A body with no
     * code at all is therefore parsed as kind and reported as success; for example, {"data":1}
     * takes the success branch.
     */
    @Override
    public void postNewsRequest(final String mUrl, Map<String, Object> headMap,Map<String, Object> params, RequestBody file,final Class kind, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance()
                .postNews(mUrl, headMap, params, file)
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String jsonStr) throws JSONException {
                        // Only the key set is logged, so header values stay out of the log.
                        if (headMap != null)
                        {
                            Log.e("=======headMap======",headMap.keySet().toString());
                        }
                        JSONObject json = new JSONObject(jsonStr);
                        Gson gson=new Gson();
                        if (Integer.valueOf(json.optInt("code")) == 0) {
                            Object rootBean = gson.fromJson(jsonStr, kind);
                            callBack.RequestSuccess(rootBean, mUrl);
                        }else
                        {
                            // Only JsonIOException is caught, and in that case the raw JSON string
                            // is passed to RequestErrorBean instead of an ErrorBean, so receivers
                            // of this path may get either type.
                            try
                            {
                                ErrorBean rootBean = gson.fromJson(jsonStr, ErrorBean.class);
                                // These two codes mean the session is not logged in: the user is
                                // sent to LoginActivity and the error callback still fires, so
                                // callers get an outcome for this request.
                                if (rootBean.getCode().equals("40001") || rootBean.getCode().equals("40002")){
                                    ToastUtil.showToast("请先登录！");
                                    // Uses the application context from BaseApplication because
                                    // the model holds no Activity reference.
                                    IntentUtil.overlay(BaseApplication.getmContext(), LoginActivity.class);
                                    callBack.RequestErrorBean(rootBean, mUrl);
                                }else {
                                    callBack.RequestErrorBean(rootBean, mUrl);
                                }
                            }catch (JsonIOException r){
                                callBack.RequestErrorBean(jsonStr, mUrl);
                                Log.e("zzz","sss:"+r.getMessage().toString());
                            }
                        }
                    }
                    @Override
                    public void onError(String error) {
                        Log.e("=======Response======",mUrl+"======>"+error);
                        // Matches exact message text only. "Read timed out" and "timeout" get a
                        // timeout toast, a message equal to one fixed host name gets a weak-signal
                        // toast, and any other error shows no toast; RequestError is called in
                        // every case.
                        if(error.equals("Read timed out")||error.equals("timeout")){
                            ToastUtil.showToast("网络连接超时~");
                        }else if (error.equals("www.social-app.example")){
                            ToastUtil.showToast("网络信号弱~");
                        }
                        callBack.RequestError(error, mUrl);
                    }
                });
    }
    /**
     * Parses every successful body straight into kind with no code check, so the receiver must
     * inspect any status fields on the parsed object itself.
     */
    @Override
    public void postArrayRequest(final String mUrl, Map<String, Object> headMap,Map<String, Object> Pmap, String[] file, final Class kind, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance()
                .postArray(mUrl, headMap, Pmap, file)
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        Log.e("jsonStr",":"+jsonStr.length());
                        Gson gson=new Gson();
                        Object rootBean = gson.fromJson(jsonStr, kind);
                        callBack.RequestSuccess(rootBean,mUrl);
                    }
                    @Override
                    public void onError(String error) {
                        callBack.RequestError(error, mUrl);
                    }
                });
    }

    /**
     * Same handling as postArrayRequest but through postArrayFeed; the parameters are not declared
     * final, which compiles because they are effectively final and only read inside the listener.
     */
    @Override
    public void postArrayRequestFeed(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap, String[] file, Class kind, MyContract.CallBack callBack) {
        RetrofitUtils.getInstance().
                postArrayFeed(mUrl, headMap, Pmap, file).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("jsonStr","bigResult:"+jsonStr.length());
                Gson gson=new Gson();
                Object rootBean = gson.fromJson(jsonStr, kind);
                callBack.RequestSuccess(rootBean,mUrl);
            }
            @Override
            public void onError(String error) {
                callBack.RequestError(error, mUrl);
                Log.e("jsonStr",":"+mUrl+":"+error);
            }
        });
    }

    /**
     * Sends no header map; the file and parameters go to postImgNews, and the body is parsed as
     * kind without a code check.
     */
    @Override
    public void postImgRequest(final String mUrl, Map<String, Object> params, File file, final Class kind, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance()
                .postImgNews(mUrl,params,file)
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        Log.e("LoginResult","bigResult："+mUrl+":"+jsonStr.length());
                        Gson gson=new Gson();
                        Object rootBean = gson.fromJson(jsonStr, kind);
                        callBack.RequestSuccess(rootBean, mUrl);

                    }
                    @Override
                    public void onError(String error) {
                        callBack.RequestError(error, mUrl);
                        Log.e("LoginResult","bigResult:"+mUrl+":"+error);
                    }
                });
    }

    /**
     * configure is passed to deleteNews unchanged, and the body is parsed without a code check, so
     * an empty response text makes Gson return null, which RequestSuccess then receives as the
     * result.
     */
    @Override
    public void deleteRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> pMap, int[] configure, Class kind, MyContract.CallBack callBack) {
        RetrofitUtils.getInstance().
                deleteNews(mUrl, headMap, pMap, configure).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("jsonStr","bigResult:"+jsonStr.length());
                Gson gson=new Gson();
                Object rootBean = gson.fromJson(jsonStr, kind);
                callBack.RequestSuccess(rootBean,mUrl);
            }
            @Override
            public void onError(String error) {
                callBack.RequestError(error, mUrl);
                Log.e("jsonStr",":"+mUrl+":"+error);
            }
        });
    }

    /**
     * PUT counterpart with no configuration array; outcome handling matches deleteRequest.
     */
    @Override
    public void putRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> pMap, Class kind, MyContract.CallBack callBack) {
        RetrofitUtils.getInstance().
                putNews(mUrl, headMap, pMap).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("jsonStr","bigResult:"+jsonStr.length());
                Gson gson=new Gson();
                Object rootBean = gson.fromJson(jsonStr, kind);
                callBack.RequestSuccess(rootBean,mUrl);
            }
            @Override
            public void onError(String error) {
                callBack.RequestError(error, mUrl);
                Log.e("jsonStr",":"+mUrl+":"+error);
            }
        });
    }
}
