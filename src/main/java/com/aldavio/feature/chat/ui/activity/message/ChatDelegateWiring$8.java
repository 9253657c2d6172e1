/*
 * Connects ChatSnapshotHelper to the adapter. It reads the current messages and applies a merged
 * list through a diff update. It rebuilds the loader's sent id set when a snapshot starts. When
 * the snapshot ends, it posts ErrorPostRunnable with 1 to the chat list.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.chat.adapter.ChatC2cAdapter;

import java.util.ArrayList;
import java.util.List;

class ChatDelegateWiring$8 implements ChatSnapshotHelper.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$8(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final void setMessages(ArrayList merged) {
        if (this.activity.adapter != null) DiffUtilHelper.applyDiffUpdate(this.activity.adapter, merged, ChatC2cAdapter.diffCallback);
    }

    @Override
    public final void onSnapshotStart() {
        this.activity.messageLoader.rebuildSentMsgIds();
    }

    @Override
    public final void onSnapshotEnd() {
        // Posting defers the runnable to the list view's message queue; a null list view skips it.
        if (this.activity.views.chatRecyclerView != null)
            this.activity.views.chatRecyclerView.post(new ErrorPostRunnable(this.activity, 1));
    }

    /**
     * Snapshot records come from the pending message manager's loadPendingMessages, the same
     * source as ChatDelegateWiring$9.getPendingRecords.
     */
    @Override
    public final ArrayList getSnapshotRecords() { return this.activity.pendingMessageManager.loadPendingMessages(); }

    @Override
    public final void refreshView() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }
}
