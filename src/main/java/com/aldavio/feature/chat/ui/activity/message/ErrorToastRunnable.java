/*
 * Main-thread step of C2cActivity when sending a text message failed: tells the user.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.util.ToastUtil;

final class ErrorToastRunnable implements Runnable {

    @Override
    public void run() {
        ToastUtil.showCustomToast("发送失败");
    }
}
