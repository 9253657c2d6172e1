/*
 * Loads the conversation for activity.userId during initData to set the pin switch. It returns if
 * the activity is finishing or destroyed. It adopts the returned conversation id when non-empty,
 * replacing one built from userId or the extra. It then sets pinSwitch and isPinned together on
 * the UI thread. A null result counts as not pinned, and an error keeps the value taken from the
 * intent.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class PinStateCallback implements OnBase<ConversationInfo> {
    public final MessageSettingActivity activity;

    public PinStateCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ConversationInfo data) {
        
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        
                        if (data != null && data.getConversationID() != null && !data.getConversationID().isEmpty()) {
                            activity.conversationId = data.getConversationID();
                        }
                        
                        // 默认不置顶
                        boolean currentPinned = false;
                        if (data != null) {
                            currentPinned = data.isPinned();
                        }
                        
                        // 更新置顶开关状态
                        final boolean finalCurrentPinned = currentPinned;
                        activity.runOnUiThread(() -> {
                            activity.pinSwitch.setChecked(finalCurrentPinned);
                            activity.isPinned = finalCurrentPinned;
                        });
                    }
    @Override
    public void onError(int code, String error) {}
}
