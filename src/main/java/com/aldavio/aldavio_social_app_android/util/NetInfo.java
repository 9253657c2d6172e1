/*
 * Shows a short toast for error text starting with one of two network-failure prefixes; any other
 * text shows nothing, and null throws.
 */
package com.aldavio.aldavio_social_app_android.util;

import com.example.applibrary.util.ToastUtil;

public class NetInfo {

    public static void ErrorInfo(String errorInfo){

         if (errorInfo.startsWith("Failed to connect to")) {
            ToastUtil.showToast("网络信号弱");
        } else if (errorInfo.startsWith("Unable to resolve host")) {
            ToastUtil.showToast("网络连接失败");
        }
    }
}
