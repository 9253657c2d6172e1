/*
 * Callback for clearConversationAndDeleteAllMsg started from the clear-chat dialog. On success it
 * builds the conversation id again from the activity's userId and adds it to ConversationBlacklist
 * under the logged-in user id stored in SpUtil. It then hides the conversation with
 * HideConversationCallback, which closes the page. On error it only shows the message, and the
 * page stays open.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.ConversationBlacklist;
import com.aldavio.core.im.OpenImConversationManager;
import com.aldavio.core.im.OpenImMessageManager;

import io.openim.android.sdk.listener.OnBase;

class ClearChatCallback implements OnBase<String> {
    public final MessageSettingActivity activity;


    public ClearChatCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // 先添加到黑名单，再隐藏会话
        String convId = OpenImMessageManager.buildConversationId(this.activity.userId);
        // Done before hideConversation, so the id is already recorded when the page closes.
        ConversationBlacklist.add(activity, SpUtil.getString(this.activity, "user_id", ""), convId);
        OpenImConversationManager.hideConversation(new HideConversationCallback(this, convId), convId);
    }

    @Override
    public void onError(int code, String error) {
        activity.runOnUiThread(() -> ToastUtil.showCustomToast(error));
    }
}
