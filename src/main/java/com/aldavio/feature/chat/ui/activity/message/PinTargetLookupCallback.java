/*
 * Resolves a conversation id for a pin toggle made while activity.conversationId was empty, then
 * calls setConversationPinned with the requested state. On success it stores the returned id, or
 * one built from userId when none comes back. On error it uses any id already present, or builds
 * one, but keeps it in a local only, so the field stays empty.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.OpenImMessageManager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class PinTargetLookupCallback implements OnBase<ConversationInfo> {
    public final MessageSettingActivity activity;
    /**
     * The state the user asked for, captured when the switch changed, because isPinned may change
     * before this lookup returns.
     */
    public final boolean pinned;

    public PinTargetLookupCallback(MessageSettingActivity activity, boolean checked) {
        this.activity = activity;
        pinned = checked;
    }

    @Override
    public void onSuccess(ConversationInfo data) {
                        if (data != null && data.getConversationID() != null && !data.getConversationID().isEmpty()) {
                            activity.conversationId = data.getConversationID();
                        } else {
                            activity.conversationId = OpenImMessageManager.buildConversationId(activity.userId);
                        }
                        MessageSettingActivity.setConversationPinned(activity, activity.conversationId, pinned);
                    }
    @Override
    public void onError(int code, String error) {
                            // 生成新的会话ID并重试
                            String newConversationId = activity.conversationId;
                            if (newConversationId == null || newConversationId.isEmpty()) {
                                newConversationId = OpenImMessageManager.buildConversationId(activity.userId);
                            }
                            MessageSettingActivity.setConversationPinned(activity, newConversationId, pinned);
                        }
}
