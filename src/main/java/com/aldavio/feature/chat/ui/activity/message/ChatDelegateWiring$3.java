/*
 * Pauses Glide image loading for the activity while the chat list is dragged or settling, and
 * resumes it once scrolling stops.
 */
package com.aldavio.feature.chat.ui.activity.message;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.aldavio.core.base.util.AppLog;

class ChatDelegateWiring$3 extends RecyclerView.OnScrollListener {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$3(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 滚动期间暂停 Glide 请求，停止后恢复
        switch (newState) {
            // States other than these three are ignored. Exceptions from Glide.with, such as one
            // for a destroyed activity, are only logged.
            case RecyclerView.SCROLL_STATE_IDLE:
                try { Glide.with(this.activity).resumeRequests(); } catch (Exception e) { AppLog.logException(e); }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                try { Glide.with(this.activity).pauseRequests(); } catch (Exception e) { AppLog.logException(e); }
                break;
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
