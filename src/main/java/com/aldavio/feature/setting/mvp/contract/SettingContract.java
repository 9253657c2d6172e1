package com.aldavio.feature.setting.mvp.contract;

import com.aldavio.core.base.mvp.BaseView;

/**
 * 【设置模块 MVP Contract】
 */
public interface SettingContract {

    /**
     *（View 层接口）
     */
    interface View extends BaseView {

        /** 网络请求成功回调 */
        void RequestSuccess(Object data, String url);

        /** 网络请求错误回调 */
        void RequestErrorBean(Object errorMessage, String url);

        /** 网络请求错误回调（字符串形式） */
        void RequestError(String error, String url);
    }

    /**
     * （Model 层接口）
     */
    interface Model {
    }

    /**
     * 网络请求回调（CallBack 接口）
     */
    interface CallBack {
        /** 网络请求成功 */
        void RequestSuccess(Object data, String path);

        /** 网络请求失败（错误Bean） */
        void RequestErrorBean(Object error, String path);

        /** 网络请求失败（错误字符串） */
        void RequestError(String error, String path);
    }

    /**
     *（Presenter 层接口）
     */
    interface Presenter {
    }
}
