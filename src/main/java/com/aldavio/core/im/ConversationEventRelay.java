/*
 * Turns OpenIM conversation callbacks into hub broadcasts. New and changed conversation lists are
 * serialized whole with the hub's Gson, and the total unread count becomes a small hand-built JSON
 * object.
 */
package com.aldavio.core.im;

import com.aldavio.core.base.util.AppLog;

import io.openim.android.sdk.listener.OnConversationListener;

import java.util.List;

// Sync and input-status callbacks use the interface's default methods.
class ConversationEventRelay implements OnConversationListener {
    public final OpenImEventListenerHub hub;

    public ConversationEventRelay(OpenImEventListenerHub openImEventListenerHub) {
        this.hub = openImEventListenerHub;
    }

    @Override // io.openim.android.sdk.listener.OnConversationListener
    public final void onNewConversation(List list) {
        try {
            if (list != null) {
                list.size();
            }
            // A null list still broadcasts, with Gson producing the payload text "null".
            this.hub.broadcast("conv_new", OpenImEventListenerHub.gson.toJson(list));
        } catch (Exception e) {
            // Serialization or broadcast failures are logged here instead of propagating back into
            // the SDK callback.
            AppLog.logException(e);
        }
    }

    @Override // io.openim.android.sdk.listener.OnConversationListener
    public final void onConversationChanged(List list) {
        try {
            if (list != null) {
                list.size();
            }
            this.hub.broadcast("conv_change", OpenImEventListenerHub.gson.toJson(list));
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    @Override // io.openim.android.sdk.listener.OnConversationListener
    public final void onTotalUnreadMessageCountChanged(int count) {
        // An int needs no escaping, so plain concatenation is valid JSON; a count of 5 gives
        // {"count":5}.
        String payload = "{\"count\":" + count + "}";
        this.hub.broadcast("conv_total_unread", payload);
    }
}
