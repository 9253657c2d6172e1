package com.aldavio.feature.login.mvp.contract;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.mvp.BaseView;

/**
 * Login模块专用的MVP契约接口
 * 包含Login模块特有的View、Presenter、Model接口定义
 */
public interface LoginContract {

    /**
     * Login模块专用的View接口
     * 继承自BaseView
     */
    interface View extends BaseView {
        /**
         * 请求成功回调
         * @param result 响应结果
         * @param inputClass 附加参数
         */
        void RequestSuccess(Object result, String inputClass);

        /**
         * 请求错误回调
         * @param error 错误信息
         * @param inputClass 附加参数
         */
        void RequestError(String error, String inputClass);

        /**
         * 业务错误回调
         * @param errorBean 错误Bean
         * @param inputClass 附加参数
         */
        void onBusinessError(ErrorBean errorBean, String inputClass);
    }

    /**
     * Login模块专用的Presenter接口
     * 扩展接口，可以添加Login模块特有的业务逻辑方法
     */
    interface Presenter {
        // Login模块特有的业务逻辑方法可以在这里定义
    }

    /**
     * Login模块专用的Model接口
     * 扩展接口，可以添加Login模块特有的数据请求方法
     */
    interface Model {
        // Login模块特有的数据请求方法可以在这里定义
    }

    /**
     * Login模块专用的CallBack接口
     * 包含Login模块特有的回调方法
     */
    interface CallBack {
        /**
         * 请求成功回调
         * @param result 响应结果
         * @param methodName 请求路径（用于区分不同的请求）
         */
        void RequestSuccess(Object result, String methodName);

        /**
         * 请求错误回调
         * @param error 错误信息
         * @param methodName 请求路径（用于区分不同的请求）
         */
        void RequestError(String error, String methodName);

        /**
         * 业务错误回调
         * @param errorBean 错误Bean，包含错误码和错误消息
         * @param methodName 请求路径（用于区分不同的请求）
         */
        void onBusinessError(ErrorBean errorBean, String methodName);
    }
}
