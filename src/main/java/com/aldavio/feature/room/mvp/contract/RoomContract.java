/*
 * Groups the room MVP roles, where Model and Presenter are empty markers. CallBack carries request
 * outcomes from the model to the presenter, and View mirrors the same three outcomes for the
 * screen. Each outcome is tagged with the request url, so one handler can serve several endpoints.
 */
package com.aldavio.feature.room.mvp.contract;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.mvp.BaseView;

public interface RoomContract {
    interface Model {
    }
    interface Presenter {
    }

    interface CallBack {
        void RequestSuccess(Object object, String url);

        void RequestError(String error, String url);

        void onBusinessError(ErrorBean errorBean, String url);
    }

    interface View extends BaseView{
        public void RequestSuccess(Object object, String url);

        public void RequestError(String error, String url);

        public void onBusinessError(ErrorBean errorBean, String url);
    }
}
