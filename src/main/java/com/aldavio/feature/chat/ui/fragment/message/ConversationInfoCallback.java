/*
 * Handles the first attempt at loading a ConversationInfo for one conversation and user. A
 * non-null result is posted onto the processor's RecyclerView as a ConversationApplyTask tagged 0. An
 * error schedules a ConversationRetryTask on that view 2000 ms later. With no RecyclerView, both
 * outcomes are dropped.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.view.View;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class ConversationInfoCallback implements OnBase<ConversationInfo> {

    public final ConversationProcessor processor;
    public final String conversationId;
    public final String userId;

    public ConversationInfoCallback(ConversationProcessor processor, String conversationId, String userId) {
        this.processor = processor;
        this.conversationId = conversationId;
        this.userId = userId;
    }

    @Override
    public final void onError(int code, String error) {
        // 检查视图是否存活
        View mainView = processor.callbacks.getRecyclerView();
        if (mainView == null) return;

        mainView.postDelayed(new ConversationRetryTask(this, conversationId, userId, 0), 2000);
    }

    @Override
    public final void onSuccess(ConversationInfo data) {
        // A null result is ignored and, unlike an error, does not schedule a retry.
        if (data == null) return;
        // 检查视图是否存活
        View mainView = processor.callbacks.getRecyclerView();
        if (mainView == null) return;

        mainView.post(new ConversationApplyTask(this, conversationId, userId, data, 0));
    }
}
