/*
 * Two steps of the profile editors: the close icon of EditPersonalActivity's address dialog
 * (dialog, tag 2) closes it; the IM remark update of EditChangeTextActivity failed (code, error):
 * the server keeps the remark, the user is told that the IM side failed.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.ToastUtil;

public final class ProfileEditorStep implements View.OnClickListener, Runnable {
    public final Dialog dialog;
    public final int code;
    public final String error;

    public ProfileEditorStep(Dialog dialog, int tag) {
        this.dialog = dialog;
        this.code = tag;
        this.error = null;
    }

    public ProfileEditorStep(int code, String error) {
        this.dialog = null;
        this.code = code;
        this.error = error;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    @Override
    public final void run() {
        AppLog.logError(new IllegalStateException("updateFriendRemark " + code + ":" + error));
        ToastUtil.showCustomToast("IM修改备注失败");
    }
}
