/*
 * Implements the Model side of MyContract by handing each request to the RetrofitUtils singleton
 * and turning the response into callback calls. Every method registers an anonymous
 * OnHttpListener: onSuccess gets the body text, onError a message, and both report back with the
 * request URL. The GET, int-array key and JSON POST paths read the body's code field to choose
 * between a bean of the caller's class and an ErrorBean. The array, image, delete, put and feed
 * paths parse every body straight into the caller's class.
 */
package com.example.applibrary.mvp.model;

import android.util.Log;

import com.aldavio.core.base.bean.ErrorBean;
import com.example.applibrary.mvp.contract.MyContract;
import com.example.applibrary.mvp.mvpUtils.RetrofitUtils;
import com.example.applibrary.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of requests.
 */
public class MyModel implements MyContract.Model {
    /**
     * @param headMap 请求头，不需要则传null
     * @param mMap     请求的参数
     */

    @Override
    public void getRequest(final String mUrl, Map<String,Object> headMap, Map<String, Object> mMap, final Class mClass, final MyContract.CallBack callBack) {
        // Success means the code field reads as the string "0"; optString turns a numeric 0 into
        // "0", and a missing code gives an empty string, which takes the error branch.
        RetrofitUtils.getInstance().get(mUrl,headMap,mMap).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) throws JSONException {
                // Logs only the body length, not its content.
                Log.e("LoginResult", mUrl + ":" +jsonStr.length());
                // A body that is not a JSON object throws JSONException out of onSuccess before
                // either callback runs.
                JSONObject jsonObject = new JSONObject(jsonStr);
                Gson gson = new Gson();
                if (jsonObject.optString("code").equals("0")) {
                    // Gson maps the whole body, code included, into the caller's class; with a raw
                    // Class the result is typed only as Object, so the listener must cast it.
                    Object rootBean = gson.fromJson(jsonStr, mClass);
                    callBack.RequestSuccess(rootBean,mUrl);
                } else {
                    // The same body is read again as ErrorBean, so the listener gets the server's
                    // code instead of an exception.
                    ErrorBean errorBean = gson.fromJson(jsonStr,ErrorBean.class);
                    callBack.RequestErrorBean(errorBean,mUrl);
                }
            }

            @Override
            public void onError(String e) {
                Log.e("OnError", mUrl + "：" +e);
                // Prefixing an empty string turns a null message into the text "null" instead of
                // passing null on.
                callBack.RequestError("" + e,mUrl);
            }
        });
    }

    /**
     * Same flow as getRequest, but success here means code "200" instead of "0"; a body answering
     * code 0 goes to RequestErrorBean.
     */
    @Override
    public void getKeyRequest(final String mUrl, Map<String,Object> headMap,int[] mMap, final Class mClass, final MyContract.CallBack callBack) {

        RetrofitUtils.getInstance().getKey(mUrl,headMap,mMap).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) throws JSONException {
                Log.e("LoginResult", mUrl + ":" +jsonStr.length());
                JSONObject jsonObject = new JSONObject(jsonStr);
                Gson gson = new Gson();
                if (jsonObject.optString("code").equals("200")) {
                    Object rootBean = gson.fromJson(jsonStr, mClass);
                    callBack.RequestSuccess(rootBean,mUrl);
                } else {
                    ErrorBean errorBean = gson.fromJson(jsonStr,ErrorBean.class);
                    callBack.RequestErrorBean(errorBean,mUrl);
                }
            }

            @Override
            public void onError(String e) {
                Log.e("OnError", mUrl + "：" +e);
                callBack.RequestError("" + e,mUrl);
            }
        });
    }

    /**
     * This String-array overload does no JSON parsing: mClass is ignored and RequestSuccess gets
     * the raw body String even when the body carries an error code, so only transport errors reach
     * RequestError.
     */
    @Override
    public void getKeyRequest(final String mUrl, Map<String, Object> headMap, String[] mMap, final Class mClass, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance().getKey(mUrl,headMap,mMap).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) throws JSONException {
                Log.e("LoginResult", mUrl + ":" +jsonStr.length());
                callBack.RequestSuccess(jsonStr,mUrl);
            }

            @Override
            public void onError(String e) {
                Log.e("OnError", mUrl + "：" +e);
                callBack.RequestError("" + e,mUrl);
            }
        });
    }

    /**
     *
     * @param mUrl
     * @param headMap
     * @param mMap
     * @param mRequestBody :requestBody请求，即传json格式，需要将参数都转成json格式，在将json格式转成requestBody.
     * @param mClass
     * @param callBack
     */
    @Override
    public void postNewsRequest(final String mUrl, Map<String, Object> headMap, Map<String, Object> mMap, RequestBody mRequestBody, final Class mClass, final MyContract.CallBack callBack) {
        // The caller builds mRequestBody; headMap and mMap are handed to postNews alongside it.
        RetrofitUtils.getInstance().postNews(mUrl,headMap,mMap,mRequestBody).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) throws JSONException {
                Log.e("=======Response======", "length:" + jsonStr.length());
                if (headMap!=null){
                    // Logs header names only, not their values.
                    Log.e("=======headMap======", headMap.keySet().toString() + "");
                }
                JSONObject jsonObject = new JSONObject(jsonStr);
                Gson gson = new Gson();
                // optInt returns 0 when code is missing or not numeric, so such a body counts as
                // success here, whereas getRequest sends a missing code to the error branch; both
                // "0" and 0 succeed.
                Integer code = jsonObject.optInt("code");
                if (code == 0) {
                    Object rootBean = gson.fromJson(jsonStr, mClass);
                    callBack.RequestSuccess(rootBean,mUrl);
                } else {
                    try {
                        ErrorBean errorBean = gson.fromJson(jsonStr,ErrorBean.class);
                        // Codes 40001 and 40002 also show a login toast before the error
                        // callback fires, so the caller still gets a result for that request.
                        if (errorBean.getCode().equals("40001")||errorBean.getCode().equals("40002")){
                            ToastUtil.showToast("请先登录！");
                            callBack.RequestErrorBean(errorBean,mUrl);
                        }else{
                            callBack.RequestErrorBean(errorBean,mUrl);
                        }

                    }catch (JsonIOException e){
                        // When Gson raises JsonIOException, the raw body String goes to
                        // RequestErrorBean instead of an ErrorBean, so listeners can see either
                        // type on this path.
                        callBack.RequestErrorBean(jsonStr,mUrl);
                        Log.e("zzz","sss:"+e.getMessage().toString());
                    }

                }
            }

            @Override
            public void onError(String e) {
                Log.e("=======Response======", mUrl + "======>" + e);
                // The match is exact, so a message such as "connect timed out" shows no toast but
                // is still reported below.
                if (e.equals("Read timed out")||e.equals("timeout"))//连接超时
                    ToastUtil.showToast("网络连接超时~");

                // RequestError fires whether or not the timeout toast was shown.
                callBack.RequestError(e,mUrl);
            }
        });
    }

    /**
     * This method and postImgRequest, deleteRequest, putRequest and postArrayRequestFeed never
     * read a code field: any body that parses goes to RequestSuccess, so callers must check the
     * bean's own code.
     */
    @Override
    public void postArrayRequest(final String mUrl, Map<String, Object> headMap, Map<String, Object> mMap, String[] mMultipartBodies, final Class mClass, final MyContract.CallBack callBack) {
        RetrofitUtils.getInstance().postArray(mUrl,headMap,mMap,mMultipartBodies).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("jsonStr", ":" +jsonStr.length());

                Gson gson = new Gson();
                // A body that Gson cannot map to mClass makes fromJson throw out of onSuccess, and
                // no callback fires.
                Object rootBean = gson.fromJson(jsonStr, mClass);
                callBack.RequestSuccess(rootBean,mUrl);
            }

            @Override
            public void onError(String e) {
               callBack.RequestError(e,mUrl);
            }
        });
    }

    @Override
    public void postImgRequest(final String mUrl, Map<String, Object> headMap, File file, final Class mClass, final MyContract.CallBack callBack) {
        // The file goes to postImgNews with the headers only; mMap-style parameters are not part
        // of this call.
        RetrofitUtils.getInstance().postImgNews(mUrl,headMap,file).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("LoginResult", "bigResult：" + mUrl + ":" +jsonStr.length());

                Gson gson = new Gson();
                Object rootBean = gson.fromJson(jsonStr, mClass);
                callBack.RequestSuccess(rootBean,mUrl);
            }

            @Override
            public void onError(String e) {
                callBack.RequestError(e,mUrl);
                Log.e("LoginResult", "bigResult:" + mUrl + ":" +e);
            }
        });
    }

    @Override
    public void deleteRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> mMap, int[] ids, final Class mClass, final MyContract.CallBack callBack) {
       // The ids array is handed to deleteNews alongside mMap, and the response is parsed without
       // a code check.
       RetrofitUtils.getInstance().deleteNews(mUrl,headMap,mMap,ids).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
           @Override
           public void onSuccess(String jsonStr) {
               Log.e("jsonStr", "bigResult:" +jsonStr.length());

               Gson gson = new Gson();
               Object rootBean = gson.fromJson(jsonStr, mClass);
               callBack.RequestSuccess(rootBean,mUrl);
           }

           @Override
           public void onError(String e) {
               callBack.RequestError(e,mUrl);
               Log.e("jsonStr", ":" + mUrl + ":" +e);
           }
       });
    }

    @Override
    public void putRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> mMap, final Class mClass, final MyContract.CallBack callBack) {
        // putNews receives only the headers and mMap, with no separate body argument.
        RetrofitUtils.getInstance().putNews(mUrl,headMap,mMap).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("jsonStr", "bigResult:" +jsonStr.length());

                Gson gson = new Gson();
                Object rootBean = gson.fromJson(jsonStr, mClass);
                callBack.RequestSuccess(rootBean,mUrl);
            }

            @Override
            public void onError(String e) {
                callBack.RequestError(e,mUrl);
                Log.e("jsonStr", ":" + mUrl + ":" +e);
            }
        });
    }

    @Override
    public void postArrayRequestFeed(String mUrl, Map<String, Object> headMap, Map<String, Object> mMap, String[] mMultipartBodies, final Class mClass, final MyContract.CallBack callBack) {
        // Handling matches postArrayRequest; only the RetrofitUtils entry point, postArrayFeed,
        // differs.
        RetrofitUtils.getInstance().postArrayFeed(mUrl, headMap, mMap, mMultipartBodies).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("jsonStr", "bigResult:" + jsonStr.length());

                Gson gson = new Gson();
                Object rootBean = gson.fromJson(jsonStr, mClass);
                callBack.RequestSuccess(rootBean, mUrl);
            }

            @Override
            public void onError(String e) {
                callBack.RequestError(e, mUrl);
                Log.e("jsonStr", ":" + mUrl + ":" + e);
            }
        });
    }
}
