/*
 * Keeps the newest messages in view while the keyboard opens or closes: both the shown and the
 * hidden event scroll the chat list to its bottom.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.ui.util.KeyBoardListener;

class ChatDelegateWiring$2 implements KeyBoardListener.OnSoftKeyBoardChangeListener {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$2(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final void onKeyboardShown() { this.activity.scrollToBottom(); }

    @Override
    public final void onKeyboardHidden() { this.activity.scrollToBottom(); }
}
