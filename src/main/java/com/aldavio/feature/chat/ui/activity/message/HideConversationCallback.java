/*
 * Last step of clearing a chat. Once the conversation hide call reports back, it posts a
 * global_conv_deleted BaseEvent with the conversation id on EventBus so other screens can drop it,
 * then finishes the settings activity on the UI thread. Success and error do exactly the same
 * thing, so the page always closes once the hide call answers.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.bean.BaseEvent;

import io.openim.android.sdk.listener.OnBase;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

class HideConversationCallback implements OnBase<String> {
    public final ClearChatCallback parent;
    /**
     * The id passed to the hide call, sent back as a one-element list in the event.
     */
    public final String conversationId;
    public HideConversationCallback(ClearChatCallback parent, String conversationId) {
        this.parent = parent;
        this.conversationId = conversationId;
    }

    @Override
    public void onError(int code, String error) {
        // 触发全局事件通知会话列表更新
        EventBus.getDefault().post(new BaseEvent("global_conv_deleted", Collections.singletonList(conversationId)));
        // 在UI线程中关闭页面
        parent.activity.runOnUiThread(() -> parent.activity.finish());
            }

    @Override
    public void onSuccess(String data) {
        // 触发全局事件通知会话列表更新
        EventBus.getDefault().post(new BaseEvent("global_conv_deleted", Collections.singletonList(conversationId)));
            // 在UI线程中关闭页面
            parent.activity.runOnUiThread(() -> parent.activity.finish());
            }
    }
