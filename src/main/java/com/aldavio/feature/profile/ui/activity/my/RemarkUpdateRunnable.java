/*
 * UI-thread step of EditChangeTextActivity after the remark reached the IM friend list (tag 0):
 * the chat settings page is closed too, so it shows the new remark when opened again.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.chat.ui.activity.message.MessageSettingActivity;

public final class RemarkUpdateRunnable implements Runnable {
    public final EditChangeTextActivity activity;
    public final int tag;

    public RemarkUpdateRunnable(EditChangeTextActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void run() {
        AppManager.getInstance().finishActivitiesOfClass(MessageSettingActivity.class);
        AppManager.getInstance().finishActivity(activity);
        ToastUtil.showCustomToast("修改成功");
    }
}
