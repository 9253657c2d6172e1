/*
 * Defines the contract that links views, presenters and the HTTP model in this MVP layer. Each
 * Model method takes a URL, optional header and parameter maps, a target Class for parsing and a
 * CallBack. Presenter methods mirror them with an On prefix but take no callback. IView and
 * CallBack declare the same three outcomes, so results the model reports can be handed to a view
 * unchanged. The url argument comes with every outcome, so one listener serving several requests
 * can tell them apart.
 */
package com.aldavio.aldavio_social_app_android.mvp.contract;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public interface MyContract {
    interface IView<T> {      /*T是泛型，用来接收任何类型的数据*/
        /**
         * In MyModel the result is a Gson-parsed instance of the requested Class, or the raw
         * response text for the String-array getKeyRequest.
         */
        void RequestSuccess(T result, String url);
        /**
         * Receives the body parsed as an ErrorBean when the server's code field marks failure; one
         * path in MyModel passes the raw JSON string instead.
         */
        void RequestErrorBean(T result,String url);
        /**
         * Carries only the transport error message, with no parsed body.
         */
        void RequestError(String result,String url);
    }
    interface CallBack<T> {      /*T是泛型，用来接收任何类型的数据*/
        void RequestSuccess(T result,String url);
        void RequestErrorBean(T result,String url);
        void RequestError(String result,String url);
    }
    interface progress{
        void progress(long total, long current);
    }
    interface Model {
        /**
         * Overloaded with the String-array form below, and Java picks the overload by the static
         * type of the third argument; in MyModel only the String-array form skips JSON parsing.
         */
        void getKeyRequest(String mUrl, Map<String, Object> headMap, int[] configure, Class kind, CallBack callBack);

        void getRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap, Class kind, CallBack callBack);
        void postNewsRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap,RequestBody file, Class kind, CallBack callBack);
        void postArrayRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap, String[] configure, Class kind, CallBack callBack);
        void postArrayRequestFeed(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap, String[] configure, Class kind, CallBack callBack);
        void postImgRequest(String mUrl, Map<String, Object> Pmap, File file, Class kind, CallBack callBack);
        void deleteRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> pMap, int[] configure, Class kind, CallBack callBack);
        void putRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> pMap, Class kind, CallBack callBack);

        void getKeyRequest(String mUrl, Map<String, Object> headMap, String[] params, Class kind, CallBack callBack);
    }
    interface Presenter {
        void OnGetKeyRequest(String mUrl, Map<String, Object> headMap, int[] configure, Object Self, Class object);
        /*请求数据*/
        void OnGetRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap, Class object);
        void OnPostNewsRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap,RequestBody file, Class object);
        void OnPostArrayRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap, String[] configure, Class object);
        void OnPostArrayRequestFeed(String mUrl, Map<String, Object> headMap, Map<String, Object> Pmap, String[] configure, Class object);
        void onPostImgRequest(String mUrl, Map<String, Object> Pmap, File file, Class object);
        void OndeleteRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> pMap, int[] configure, Class object);
        void OnPutRequest(String mUrl, Map<String, Object> headMap, Map<String, Object> pMap, Class object);

        void OnGetKeyRequest(String mUrl, Map<String, Object> headMap, String[] params, Object Self, Class type);
    }
}
