/*
 * Conversation lookup callback that passes the result to refreshFromConversation while the
 * Activity is alive, and always clears syncingLatest afterwards, even on an exception.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

class  LatestConversationCallback implements OnBase<ConversationInfo> {
    public final ChatMessageLoader loader;

    public LatestConversationCallback(ChatMessageLoader loader) { this.loader = loader; }
    @Override public final void onSuccess(ConversationInfo data) {
        try {
            if (!loader.activity.isFinishing() && !loader.activity.isDestroyed()) {
                ChatMessageLoader.refreshFromConversation(loader, data);
            }
        }
        catch (Exception e) { e.getMessage(); }
        finally { loader.syncingLatest.set(false); }
    }
    /**
     * Errors clear syncingLatest as well, so a later gap check can start another resync.
     */
    @Override public final void onError(int errCode, String errMsg) { loader.syncingLatest.set(false); }
}
