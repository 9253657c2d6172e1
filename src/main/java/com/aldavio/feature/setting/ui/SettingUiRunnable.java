/*
 * Runs a settings screen's successful reply on the UI thread. Tag 1 is FeedBackActivity: a
 * PublicBean for /v2/prosecution/people confirms the feedback and closes the screen.
 */
package com.aldavio.feature.setting.ui;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;

public final class SettingUiRunnable implements Runnable {
    public final int tag;
    public final Object host;
    public final Object data;
    public final String url;

    public SettingUiRunnable(int tag, Object host, Object data, String url) {
        this.tag = tag;
        this.host = host;
        this.data = data;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 1:
                if (data instanceof PublicBean && "/v2/prosecution/people".equals(url)) {
                    ToastUtil.showCustomToast("反馈成功");
                    AppManager.getInstance().finishActivity((FeedBackActivity) host);
                }
                break;
            default:
                break;
        }
    }
}
