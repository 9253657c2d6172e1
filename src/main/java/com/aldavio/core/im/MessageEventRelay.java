/*
 * Turns received messages into hub broadcasts. Live and offline messages both become "msg_recv"
 * events carrying one Message each, so receivers handle them the same way.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.models.Message;

import java.util.List;

// Callbacks other than new and offline messages use the interface's default methods.
class MessageEventRelay implements OnAdvanceMsgListener {
    public final OpenImEventListenerHub hub;

    public MessageEventRelay(OpenImEventListenerHub openImEventListenerHub) {
        this.hub = openImEventListenerHub;
    }

    @Override // io.openim.android.sdk.listener.OnAdvanceMsgListener
    public final void onRecvNewMessage(Message data) {
        try {
            if (data != null) {
                data.getSendID();
            }
            if (data != null) {
                data.getClientMsgID();
            }
            // A null message is still broadcast, with "null" as its payload.
            this.hub.broadcast("msg_recv", OpenImEventListenerHub.gson.toJson(data));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override // io.openim.android.sdk.listener.OnAdvanceMsgListener
    public final void onRecvOfflineNewMessage(List list) {
        // A null offline batch produces no broadcasts.
        if (list == null) {
            return;
        }
        list.size();
        List<Message> msgList = list;
        for (Message message : msgList) {
            // The try is per message, so one message that fails to serialize or deliver does not
            // stop the rest of the batch.
            try {
                this.hub.broadcast("msg_recv", OpenImEventListenerHub.gson.toJson(message));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
