/*
 * Runnable of the ConversationEventDispatcher, one class for its timed jobs, told apart by tag:
 * 0 the debounced list refresh, 1 the forced reload, 2 the reconnect retry, 3 a replay of the
 * events held back while new messages were suppressed.
 */
package com.aldavio.feature.chat.ui.fragment.message;

class ConversationTask implements Runnable {
    public final ConversationEventDispatcher dispatcher;
    public final int tag;

    public ConversationTask(ConversationEventDispatcher dispatcher, int tag) {
        this.dispatcher = dispatcher;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ConversationEventDispatcher d = dispatcher;
        ConversationEventDispatcher.Callbacks callbacks = d.callbacks;
        switch (tag) {
            case 0:
                d.refreshQueued = false;
                callbacks.refreshList(true, false);
                break;
            case 1:
                d.reloadQueued = false;
                callbacks.reloadConversations();
                callbacks.setRefreshing(false);
                callbacks.refreshList(true, true);
                break;
            case 2:
                // Still offline: the connect state is left to the SDK listeners.
                if (callbacks.isConnected()) {
                    callbacks.clearConnectState();
                }
                break;
            case 3:
                if (d.pendingTask == this) d.pendingTask = null;
                d.eventPending = false;
                callbacks.refreshList(true, true);
                break;
            default:
                break;
        }
    }
}
