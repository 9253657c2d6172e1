/*
 * Adapts C2cChatActivity to ChatListViewDelegate.Callbacks by forwarding every call to the held
 * activity. Views, media handler and adapter are read from its fields. setAdapter writes the
 * adapter back into the activity, so later callbacks and the other wiring classes all see the same
 * instance.
 */
package com.aldavio.feature.chat.ui.activity.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.feature.chat.adapter.ChatC2cAdapter;

class ChatDelegateWiring$1 implements ChatListViewDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$1(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final ChatViews getViews() { return this.activity.views; }

    /**
     * Returns the layout manager that initRecyclerview builds for the view, passing true and null
     * as its last two arguments.
     */
    @Override
    public final LinearLayoutManager createLayoutManager(RecyclerView view) { return this.activity.initRecyclerview(view, true, null); }

    @Override
    public final C2cChatActivity getHostActivity() { return this.activity; }

    @Override
    public final ChatMediaHandler getMediaHandler() { return this.activity.mediaHandler; }

    @Override
    public final void setAdapter(ChatC2cAdapter adapter) { this.activity.adapter = adapter; }

    @Override
    public final ChatC2cAdapter getAdapter() { return this.activity.adapter; }

    @Override
    public final C2cChatActivity getChatActivity() { return this.activity; }
}
