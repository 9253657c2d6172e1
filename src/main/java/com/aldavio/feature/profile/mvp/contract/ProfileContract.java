/*
 * Declares the callback shapes for the profile feature. View receives each request outcome
 * together with the request url, while Model and Presenter declare no methods.
 */
package com.aldavio.feature.profile.mvp.contract;

import com.aldavio.core.base.mvp.BaseView;

public interface ProfileContract {
    interface View extends BaseView{

        /**
         *
         * @param json 接口返回数据
         * @param url 网络接口
         */
        void RequestSuccess(Object json,String url);

        /**
         *
         * @param errorBean 接口返回数据
         * @param url 网络接口
         */
        void RequestErrorBean(Object errorBean,String url);

        /**
         *
         * @param error  错误信息
         * @param url    网络接口
         */
        void RequestError(String error,String url);
    }

    interface Model{

    }

    interface Presenter{

    }

    /**
     * CallBack repeats View's three outcome methods, so ProfileModel.post can report success, a
     * parsed error body or a plain error string without depending on View.
     */
    interface CallBack {


        void RequestSuccess(Object json, String url);

        void RequestErrorBean(Object errorBean,String url);

        void RequestError(String error, String url);
    }
}
