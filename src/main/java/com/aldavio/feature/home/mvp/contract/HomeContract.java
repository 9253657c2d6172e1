/*
 * Declares the home module's MVP roles: View and CallBack share the same three result methods, so
 * the presenter, acting as CallBack, can forward each model result to the View unchanged.
 */
package com.aldavio.feature.home.mvp.contract;

import com.aldavio.core.base.mvp.BaseView;

public interface HomeContract {
    interface Model {}

    interface View extends BaseView {
        void RequestError(String error,String requestUrl);
        void RequestErrorBean(Object errorBean,String requestUrl);
        void RequestSuccess(Object mSuccess,String requestUrl);
    }

    interface Presenter {}

    interface CallBack {
        void RequestError(String error,String requestUrl);
        void RequestErrorBean(Object errorBean,String requestUrl);
        void RequestSuccess(Object mSuccess,String requestUrl);
    }
}
