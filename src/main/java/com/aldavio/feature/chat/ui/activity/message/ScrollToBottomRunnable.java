/*
 * Posted on the chat list once a snapshot or a page is shown: scrolls to the newest message.
 */
package com.aldavio.feature.chat.ui.activity.message;

final class ScrollToBottomRunnable implements Runnable {
    public final C2cChatActivity activity;
    public final int tag;

    public ScrollToBottomRunnable(C2cChatActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void run() {
        activity.scrollToBottom();
    }
}
