/*
 * The album entry of EditPersonalActivity's head-image dialog (tag 4): closes the dialog and opens
 * the picker for one image; its result reaches PersonalActivityResultCallback.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.PhotoPickerHelper;

public final class AvatarDialogClickListener implements View.OnClickListener {
    public final EditPersonalActivity activity;
    public final Dialog dialog;
    public final int tag;

    public AvatarDialogClickListener(EditPersonalActivity activity, Dialog dialog, int tag) {
        this.activity = activity;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (!PhotoPickerHelper.launchPicker(activity.activityResultLauncher, activity, 1, 1)) {
            ToastUtil.showCustomToast("未找到可用的图库应用");
        }
    }
}
