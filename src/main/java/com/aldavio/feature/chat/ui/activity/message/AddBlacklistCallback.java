/*
 * Callback for the IM addBlacklist call made after the server accepted a block. Success keeps the
 * switch as it is. On error, including the -2 raised locally for official accounts, it sets the
 * switch to !isBlacklisted on the UI thread, e.g. true → unchecked.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

class AddBlacklistCallback implements OnBase<String> {
    public final MessageSettingActivity activity;

    public AddBlacklistCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
    }
    @Override
    public void onError(int code, String error) {
                            // 拉黑失败，恢复开关状态
                            activity.runOnUiThread(() -> activity.blacklistSwitch.setChecked(!activity.isBlacklisted));
                        }

}
