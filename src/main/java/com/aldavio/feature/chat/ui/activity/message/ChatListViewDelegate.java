/*
 * Holds the callbacks through which C2cChatActivity sets up its message list: the views, the
 * adapter slot, the layout manager and the pull-to-refresh listener. AdapterCallback routes taps
 * raised inside ChatC2cAdapter back through these callbacks, so an image tap opens the image
 * through the media handler.
 */
package com.aldavio.feature.chat.ui.activity.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.feature.chat.adapter.ChatC2cAdapter;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ChatListViewDelegate {

    public interface Callbacks {
        ChatViews getViews();

        LinearLayoutManager createLayoutManager(RecyclerView view);

        C2cChatActivity getHostActivity();

        ChatMediaHandler getMediaHandler();

        void setAdapter(ChatC2cAdapter adapter);

        ChatC2cAdapter getAdapter();

        C2cChatActivity getChatActivity();

        OnRefreshListener getRefreshListener();
    }

    public final Callbacks callbacks;

    public ChatListViewDelegate(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Image taps on a message open that message's image; a position that no longer holds an item
     * is ignored.
     */
    public static class AdapterCallback implements ChatC2cAdapter.OnImageClickListener {
        public final ChatListViewDelegate delegate;

        public AdapterCallback(ChatListViewDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onImageClick(int position, String imgUrl) {
            ChatC2cAdapter adapter = delegate.callbacks.getAdapter();
            ChatMediaHandler mediaHandler = delegate.callbacks.getMediaHandler();
            if (adapter == null || mediaHandler == null || position < 0 || position >= adapter.getData().size()) return;
            mediaHandler.openImage((ChatC2cBean) adapter.getItem(position), imgUrl);
        }
    }
}
