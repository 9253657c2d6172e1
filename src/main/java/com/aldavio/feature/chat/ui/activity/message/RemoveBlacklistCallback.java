/*
 * Callback for the IM removeBlacklist call made after the server accepted an unblock. On success
 * it adds activity.userId as a friend again, ignoring the outcome. On error it sets the switch to
 * !isBlacklisted on the UI thread, which is checked again, since isBlacklisted is false during an
 * unblock.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.OpenImFriendManager;

import io.openim.android.sdk.listener.OnBase;

class RemoveBlacklistCallback implements OnBase<String> {
    public final MessageSettingActivity activity;

    public RemoveBlacklistCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
                            // IM 解除拉黑成功后添加好友

                                    OpenImFriendManager.addFriend(new ReAddFriendCallback(), activity.userId);

                        }
    @Override
    public void onError(int code, String error) {
                            // 解除拉黑失败，恢复开关状态
                            activity.runOnUiThread(() -> activity.blacklistSwitch.setChecked(!activity.isBlacklisted));
                        }
}
