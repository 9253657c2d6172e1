/*
 * Handles the result of an OpenIM logout. Success and error both go on to SettingActivity.logout,
 * so the app's own logout runs either way; an error first shows its code and message in a toast.
 */
package com.aldavio.feature.setting.ui;

import android.app.Activity;

import com.aldavio.core.base.util.ToastUtil;

import io.openim.android.sdk.listener.OnBase;

class ImLogoutCallback implements OnBase<String> {
    public final Activity activity;

    public ImLogoutCallback(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final int errorCode, final String errorMsg) {
        ToastUtil.showCustomToast("errorCode" + ":" + errorCode + ":" + errorMsg);
        SettingActivity.logout(this.activity);
    }

    @Override
    public final void onSuccess(final String s) {
        SettingActivity.logout(this.activity);
    }
}
