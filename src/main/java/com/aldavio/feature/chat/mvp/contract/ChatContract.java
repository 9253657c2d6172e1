/*
 * Declares the callback surface shared by the chat model, presenter and view. View and CallBack
 * carry the same three result methods, so the presenter can take network results as a CallBack and
 * pass them unchanged to the View. Model and Presenter declare nothing.
 */
package com.aldavio.feature.chat.mvp.contract;

import com.aldavio.core.base.mvp.BaseView;

public interface ChatContract  {

    interface Model {
    }


    interface View extends BaseView{

        void RequestError(String message, String type);
        void RequestErrorBean(Object msg, String type);
        void RequestSuccess(Object msg, String type);

    }


    interface Presenter {

    }


    interface CallBack {

        void RequestError(String message, String type);
        void RequestErrorBean(Object msg, String type);
        void RequestSuccess(Object msg, String type);

    }

}
