/*
 * Stand-in for TUICore's ToastUtil (not served here): shows a short toast through the app's own
 * toast helper, which holds the application context.
 */
package com.tencent.qcloud.tuicore.util;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        com.example.applibrary.util.ToastUtil.showToast(message);
    }
}
