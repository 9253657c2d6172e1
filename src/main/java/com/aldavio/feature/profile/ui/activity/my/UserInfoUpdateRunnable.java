/*
 * UI-thread step of EditChangeTextActivity after the new nickname was passed to the IM profile:
 * success (tag 0) caches it, tells listeners to reload the profile and closes the page; failure
 * (tag 1) only tells the user.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public final class UserInfoUpdateRunnable implements Runnable {
    public final EditChangeTextActivity activity;
    public final int tag;

    public UserInfoUpdateRunnable(EditChangeTextActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (tag == 0) {
            ToastUtil.showCustomToast("修改成功");
            SpUtil.putString(activity, "user_nick_name", activity.mNewContent);
            EventBus.getDefault().post(new EventUtil("refresh_personal"));
            AppManager.getInstance().finishActivity(activity);
        } else {
            ToastUtil.showCustomToast("修改失败");
        }
    }
}
