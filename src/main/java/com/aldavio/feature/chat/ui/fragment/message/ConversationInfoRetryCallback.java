/*
 * Handles the retried ConversationInfo load, reaching the processor through the first-attempt
 * callback. Errors end the chain with no further retry. A non-null result is posted onto the
 * RecyclerView as a ConversationApplyTask tagged 1 rather than 0.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.view.View;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class ConversationInfoRetryCallback implements OnBase<ConversationInfo> {

    public final ConversationInfoCallback infoCallback;
    public final String conversationId;
    public final String userId;

    public ConversationInfoRetryCallback(ConversationInfoCallback callback, String conversationId, String userId) {
        this.infoCallback = callback;
        this.conversationId = conversationId;
        this.userId = userId;
    }

    @Override
    public final void onError(int code, String error) {
    }

    @Override
    public final void onSuccess(ConversationInfo data) {
        if (data == null) return;
        // 检查视图是否存活
        View mainView = infoCallback.processor.callbacks.getRecyclerView();
        if (mainView == null) return;

        mainView.post(new ConversationApplyTask(this, conversationId, userId, data, 1));
    }
}
