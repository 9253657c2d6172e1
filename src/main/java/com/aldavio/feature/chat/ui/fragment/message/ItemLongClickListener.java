/*
 * Long press on a conversation row: opens the fragment's long-press menu for that row.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

/**
 * The listener reads fragment.longPressHandler on each press rather than keeping a copy, so a
 * handler set after this listener was built is still used.
 */
class ItemLongClickListener implements OnItemChildLongClickListener {
    public final MessageListFragment fragment;

    public ItemLongClickListener(MessageListFragment fragment) { this.fragment = fragment; }

    @Override
    public final boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ConversationLongPressHandler handler = fragment.longPressHandler;
        // A null handler returns false and leaves the long press unconsumed; otherwise the result
        // of show decides.
        return handler != null && handler.show(view, position);
    }
}
