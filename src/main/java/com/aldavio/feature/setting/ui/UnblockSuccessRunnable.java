/*
 * UI-thread step of a successful IM unblock (UnblockCallback.onSuccess): tells the user, and
 * takes the released row out of the list and forgets it.
 */
package com.aldavio.feature.setting.ui;

import com.aldavio.core.base.util.ToastUtil;

public final class UnblockSuccessRunnable implements Runnable {
    public final UnblockCallback callback;

    public UnblockSuccessRunnable(UnblockCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        BlackListActivity activity = callback.activity;
        ToastUtil.showCustomToast("解除拉黑成功");
        if (activity.unblockBean != null && activity.adapter != null) {
            activity.adapter.remove(activity.unblockBean);
        }
        activity.unblockBean = null;
    }
}
