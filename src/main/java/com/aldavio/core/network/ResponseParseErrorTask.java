/*
 * Posted to the main thread by TokenInterceptor when a reply could not be inspected as JSON;
 * tells the user that the data could not be read.
 */
package com.aldavio.core.network;

import com.aldavio.core.base.util.ToastUtil;

class ResponseParseErrorTask implements Runnable {
    @Override
    public final void run() {
        ToastUtil.showCustomToast("数据解析失败");
    }
}
