/*
 * UI-thread step of a failed IM login after a phone or WeChat login on LoginActivity: closes the
 * loading dialog and tells the user, who stays on the login screen and can try again.
 */
package com.aldavio.feature.login.ui;

import com.aldavio.core.base.util.ToastUtil;

public final class ImLoginFailureRunnable implements Runnable {
    public final LoginActivity activity;
    public final String errMsg;

    public ImLoginFailureRunnable(LoginActivity activity, String errMsg) {
        this.activity = activity;
        this.errMsg = errMsg;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
        ToastUtil.showCustomToast("登录失败！" + (errMsg != null ? errMsg : ""));
    }
}
