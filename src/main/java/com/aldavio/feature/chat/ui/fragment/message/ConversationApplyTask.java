/*
 * Applies a conversation fetched for a queued message to the list on the UI thread: tag 0 comes
 * from the first lookup (ConversationInfoCallback), tag 1 from its retry.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.Collections;

class ConversationApplyTask implements Runnable {
    public final Object callback;
    public final String conversationId;
    public final String userId;
    public final ConversationInfo data;
    public final int tag;

    public ConversationApplyTask(Object callback, String conversationId, String userId, ConversationInfo data, int tag) {
        this.callback = callback;
        this.conversationId = conversationId;
        this.userId = userId;
        this.data = data;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ConversationProcessor processor = tag == 0
                ? ((ConversationInfoCallback) callback).processor
                : ((ConversationInfoRetryCallback) callback).infoCallback.processor;
        if (!processor.callbacks.isAttached()) return;
        processor.applyUpdates(Collections.singletonList(data), false);
    }
}
