/*
 * UI-thread steps, by tag:
 * 0-2 ImageInfoActivity: the follow button shows the follow state just answered (0 "关注",
 *     otherwise "已关注") after a follow (0), an unfollow (1) or the initial query (2);
 * 4 RealNameAuthenticationActivity: the face SDK could not start, its code and reason are shown;
 * 5 EditChangeTextActivity: the nickname could not be passed to the IM profile.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.util.ToastUtil;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public final class ProfileUiTask implements Runnable {
    public final Object host;
    public final int tag;

    public ProfileUiTask(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
            case 1:
            case 2:
                ImageInfoActivity activity = (ImageInfoActivity) host;
                activity.followButton.setText(activity.followState == 0 ? "关注" : "已关注");
                break;
            case 4:
                WbFaceError error = (WbFaceError) host;
                ToastUtil.showCustomToast("拉起人脸失败:" + error.getCode() + ":" + error.getReason());
                break;
            case 5:
                ToastUtil.showCustomToast("修改失败");
                break;
        }
    }
}
