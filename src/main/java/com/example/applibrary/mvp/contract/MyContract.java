/*
 * Declares the MVP contract for generic HTTP calls: a Presenter takes a request from the view
 * layer, a Model runs it, and results come back through CallBack and IView, whose result methods
 * match one for one. Every result method carries the request URL alongside the payload, which lets
 * one listener tell responses apart by endpoint. Classes and callbacks are raw types, so each
 * Model implementation decides the payload's real class.
 */
package com.example.applibrary.mvp.contract;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public interface MyContract {

    /**
     * 文件上传下载进度监听
     */

    interface progress {
         /**
          * The signature fixes no unit for the two values, only that both are longs.
          */
         void progress(long successDate , long totalDate);
    }

    /**
     * CallBack相当于原生的onListener
     * @param <T>传入解析的类
     */
    interface CallBack<T> {
        /**
         * In MyModel the payload is either a bean of the requested class or, for the String-array
         * key request, the raw body String.
         */
        void RequestSuccess(T t , String url);//请求成功
        /**
         * Receives a transport-level failure message rather than a parsed body.
         */
        void RequestError(String error , String url);
        /**
         * Receives a body whose code marks failure; despite T, MyModel may pass an ErrorBean or
         * the raw body String here.
         */
        void RequestErrorBean(T t, String url);
    }
    /**
     * Model类中相当于用Iview的update（）接收参数，需要执行具体的请求方法
     */
    interface Model {
        /**
         * headMap may be null; mClass names the type the body is parsed into on success, and
         * callBack receives that result with mUrl.
         */
        void getRequest(String mUrl,Map<String,Object> headMap,Map<String, Object> mMap, Class mClass, CallBack callBack);
        void getKeyRequest(String mUrl,Map<String,Object> headMap,int[] mMap, Class mClass, CallBack callBack);
        /**
         * Overload on String[] rather than int[]; in MyModel this variant hands back the unparsed
         * body.
         */
        void getKeyRequest(String mUrl,Map<String,Object> headMap,String[] mMap, Class mClass, CallBack callBack);
        void postNewsRequest(String mUrl, Map<String,Object> headMap, Map<String, Object> mMap,RequestBody mRequestBody, Class mClass, CallBack callBack);
        void postArrayRequest(String mUrl, Map<String,Object> headMap, Map<String, Object> mMap, String[] mMultipartBodies, Class mClass, CallBack callBack);
        void postArrayRequestFeed(String mUrl, Map<String,Object> headMap, Map<String, Object> mMap, String[] mMultipartBodies, Class mClass, CallBack callBack);
        void postImgRequest(String mUrl,Map<String,Object> headMap,File file,Class mClass,CallBack callBack);
        void deleteRequest(String mUrl,Map<String,Object> headMap,Map<String, Object> mMap,int[] ids,Class mClass, CallBack callBack);
        void putRequest(String mUrl,Map<String,Object> headMap, Map<String, Object> mMap,Class mClass, CallBack callBack);
    }

    /**
     * IView类中用作接收数据
     * @param <T>
     */
    interface IView<T> {
        /**
         * Same three outcomes as CallBack, so a CallBack result can be forwarded to the view
         * unchanged.
         */
        void RequestSuccess(T t,String url);
        void RequestErrorBean(T t,String url);
        void RequestError(String error,String url);
    }
    /**
     * Presenter连接IView和Model并且做中介传递数据
     */
    interface Presenter {
        /**
         * Presenter methods mirror the Model ones but omit the CallBack parameter.
         */
        void OnGetRequest(String mUrl,Map<String,Object> headMap,Map<String, Object> mMap,Class mClass);
        /**
         * Unlike the Model overloads, both key variants also take an Object mRequestBody.
         */
        void OnGetKeyRequest(String mUrl,Map<String,Object> headMap,int[] mMap, Object mRequestBody, Class mClass);
        void OnGetKeyRequest(String mUrl,Map<String,Object> headMap,String[] mMap, Object mRequestBody, Class mClass);
        void OnPostNewsRequest(String mUrl, Map<String,Object> headMap, Map<String, Object> mMap,RequestBody mRequestBody, Class mClass);
        void OnPostArrayRequest(String mUrl, Map<String,Object> headMap, Map<String, Object> mMap, String[] mMultipartBodies, Class mClass);
        void OnPostArrayRequestFeed(String mUrl, Map<String,Object> headMap, Map<String, Object> mMap, String[] mMultipartBodies, Class mClass);
        void onPostImgRequest(String mUrl,Map<String,Object> headMap,File file,Class mClass);
        void OndeleteRequest(String mUrl,Map<String,Object> headMap,Map<String, Object> mMap,int[] ids,Class mClass);
        void OnPutRequest(String mUrl,Map<String,Object> headMap, Map<String, Object> mMap,Class mClass);
    }
}
