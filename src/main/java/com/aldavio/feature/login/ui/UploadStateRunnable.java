/*
 * UI-thread report of the head-image upload started from LmproveInformationActivity: tag 1 is a
 * finished upload, tag 0 a failed one.
 */
package com.aldavio.feature.login.ui;

import com.aldavio.core.base.util.ToastUtil;

public final class UploadStateRunnable implements Runnable {
    public final int tag;

    public UploadStateRunnable(int tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (tag == 1) {
            ToastUtil.showCustomToast("头像上传成功");
        } else {
            ToastUtil.showCustomToast("头像上传失败，请重试");
        }
    }
}
