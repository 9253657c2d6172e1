/*
 * Start-up loads of the chat screen, posted by MessageLoaderCallbacks.updateUnread: tag 0 loads
 * the own profile, 1 the call prices and 2 the words that may not be sent.
 */
package com.aldavio.feature.chat.ui.activity.message;

final class StartupLoadRunnable implements Runnable {
    public final ChatApiDelegate delegate;
    public final int tag;

    public StartupLoadRunnable(ChatApiDelegate delegate, int tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (!delegate.isAlive()) return;
        switch (tag) {
            case 0:
                delegate.loadSelfInfo();
                break;
            case 1:
                delegate.loadImFee();
                break;
            default:
                delegate.loadSensitiveWords();
                break;
        }
    }
}
