/*
 * Maps a raw network error message to a fixed Chinese hint by substring checks and shows it as a
 * toast. Null or empty messages show nothing.
 */
package com.aldavio.core.base.util;

import android.text.TextUtils;

/**
 * 网络工具类：把网络错误信息转换为友好提示并显示。
 */
public class NetInfo {
  
    public static void showNetworkError(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // 根据常见网络错误信息提供更友好的提示
        String friendlyMessage;
        // Checks run in order and the first match wins, so "timeout after 500ms" yields the
        // timeout hint, not the server-error one.
        if (message.contains("timeout") || message.contains("Timeout") || message.contains("timed out")) {
            friendlyMessage = "请求超时，请检查网络后重试";
        } else if (message.startsWith("Failed to connect to") || message.contains("connect failed")) {
            friendlyMessage = "无法连接服务器，请稍后重试";
        } else if (message.startsWith("Unable to resolve host")) {
            friendlyMessage = "网络连接失败，请检查网络设置";
        } else if (message.contains("404")) {
            friendlyMessage = "请求的资源不存在";
        } else if (message.contains("500")) {
            friendlyMessage = "服务器内部错误，请稍后再试";
        } else if (message.contains("502") || message.contains("503")) {
            friendlyMessage = "服务器繁忙，请稍后再试";
        } else if (message.contains("SSL") || message.contains("ssl")) {
            friendlyMessage = "安全连接失败，请检查网络";
        } else {
            // Fallback hint for messages that match none of the checks above.
            friendlyMessage = "网络请求失败，请重试";
        }
        ToastUtil.showCustomToast(friendlyMessage);
    }

}
