/*
 * UI-thread step of a failed OSS upload: the avatar of EditPersonalActivity (tag 0), a photo-wall
 * picture of MyPhotoActivity (1) or the real-person avatar of RealPersonalActivity (2). The user is
 * told to try again; nothing is sent.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.util.ToastUtil;

public final class UploadFailRunnable implements Runnable {
    public final int tag;

    public UploadFailRunnable(int tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        ToastUtil.showCustomToast(tag == 1 ? "Oss存储异常" : "图片上传失败，请重试");
    }
}
