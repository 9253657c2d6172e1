/*
 * Declares the request contract for the square feature: the model reports each finished request to
 * a CallBack, and the view receives the same three outcomes (success, error message, error
 * object), each keyed by a request tag.
 */
package com.aldavio.feature.square.mvp.contract;

import com.aldavio.core.base.mvp.BaseView;

public interface SquareContract {
    interface View extends BaseView {

        void RequestSuccess(Object o, String requestTag);

        void RequestError(String o, String requestTag);

        void RequestErrorBean(Object o, String requestTag);
    }

    interface Presenter {

    }

    interface CallBack {

        void RequestSuccess(Object o, String requestTag);

        void RequestError(String message, String requestTag);

        void RequestErrorBean(Object o, String key);
    }

    interface Model {

    }
}
