/*
 * Relays OpenIM SDK events to remote IOpenImCallback listeners. registerListeners installs one
 * listener object on each SDK manager; only the conversation and message listeners hold this hub.
 * Those listeners turn each event into a type string and a Gson JSON payload, then call broadcast.
 * broadcast walks the shared RemoteCallbackList under one lock and calls onEvent on every
 * registered callback. Callbacks are added to the public callbacks list by other code, and only
 * those present when broadcast runs receive the event.
 */
package com.aldavio.core.im;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.google.gson.Gson;

import io.openim.android.sdk.OpenIMClient;

/**
 * Global OpenIM event fan-out into {@link IOpenImCallback} listeners.
 */
public class OpenImEventListenerHub {
    /**
     * Shared serializer that the conversation and message listeners use to build event payloads.
     */
    public static final Gson gson = new Gson();
    public final RemoteCallbackList<IOpenImCallback> callbacks = new RemoteCallbackList<>();
    /**
     * Guards the whole begin/finish broadcast span, because RemoteCallbackList allows only one
     * active broadcast at a time.
     */
    public final Object lock = new Object();

    public final void broadcast(String type, String payloadJson) {
        synchronized (lock) {
            int n;
            try {
                n = callbacks.beginBroadcast();
            } catch (IllegalStateException e) {
                return;
            }
            try {
                for (int i = 0; i < n; i++) {
                    IOpenImCallback cb = callbacks.getBroadcastItem(i);
                    try {
                        cb.onEvent(type, payloadJson);
                    } catch (RemoteException e) {
                        e.getMessage();
                    }
                }
            } finally {
                // Runs in finally so the list is released even when onEvent throws an unchecked
                // exception; otherwise every later beginBroadcast would fail.
                callbacks.finishBroadcast();
            }
        }
    }

    public final void registerListeners() {
        // Only this listener and the message listener receive the hub, so only conversation and
        // message events are ever broadcast.
        OpenIMClient.getInstance().conversationManager.setOnConversationListener(new ConversationEventRelay(this));

        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(new MessageEventRelay(this));

        // Each remaining registration has its own try, so a failure on one manager does not stop
        // the registrations after it.
        try {
            OpenIMClient.getInstance().friendshipManager.setOnFriendshipListener(new NoOpFriendshipListener());
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            OpenIMClient.getInstance().userInfoManager.setOnUserListener(new NoOpUserListener());
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            OpenIMClient.getInstance().groupManager.setOnGroupListener(new NoOpGroupListener());
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            OpenIMClient.getInstance().messageManager.setCustomBusinessListener(new NoOpCustomBusinessListener());
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            OpenIMClient.getInstance().messageManager.setMessageKvInfoListener(new NoOpMessageKvInfoListener());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
