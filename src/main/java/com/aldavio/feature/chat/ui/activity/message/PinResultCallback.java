/*
 * Callback for pinConversation. Success keeps the state the pin listener already set. On error, on
 * the UI thread, it flips isPinned back, sets the switch to match and shows the error text.
 * Example: a failed pin moves isPinned from true to false and unchecks the switch.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.util.ToastUtil;

import io.openim.android.sdk.listener.OnBase;

class PinResultCallback implements OnBase<String> {
    public final MessageSettingActivity activity;

    public PinResultCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
                }
    @Override
    public void onError(int code, String error) {
                // 在UI线程中显示错误信息
                activity.runOnUiThread(() -> {
                    // 出错时回滚状态
                    activity.isPinned = !activity.isPinned;
                    activity.pinSwitch.setChecked(activity.isPinned);
                    ToastUtil.showCustomToast("操作失败：" + error);
                });
            }
}
