/*
 * Cancel button of SettingActivity's logout dialog. It only closes that dialog and skips the call
 * when the activity holds no dialog.
 */
package com.aldavio.feature.setting.ui;

import android.app.Dialog;
import android.view.View;

class LogoutCancelClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LogoutCancelClickListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog logoutDialog = this.activity.logoutDialog;
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
    }
}
