/*
 * Stand-in for Tencent IM (not served here): keeps the message listeners. No message arrives
 * through it (the app's live IM is OpenIM).
 */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Sent one-to-one messages, by peer, oldest first. */
    private final java.util.Map<String, List<V2TIMMessage>> history = new java.util.HashMap<>();

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMManager.getInstance().getLoginUser(), null, new V2TIMTextElem(text));
    }

    /**
     * Keeps a one-to-one message in the peer's history (nothing leaves the device: the app's live IM
     * is OpenIM) and answers with the message, or with "not logged in".
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return null;
        }
        if (message == null || receiver == null) {
            if (callback != null) callback.onError(6017, "invalid message or receiver");
            return null;
        }
        synchronized (history) {
            List<V2TIMMessage> list = history.get(receiver);
            if (list == null) {
                list = new java.util.ArrayList<>();
                history.put(receiver, list);
            }
            list.add(message);
        }
        if (callback != null) callback.onSuccess(message);
        return String.valueOf(System.identityHashCode(message));
    }

    /** Up to option's count of the peer's kept messages older than its last message, newest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (callback == null) return;
        List<V2TIMMessage> result = new java.util.ArrayList<>();
        synchronized (history) {
            List<V2TIMMessage> list = option == null ? null : history.get(option.getUserID());
            if (list != null) {
                int end = list.size();
                if (option.getLastMsg() != null && list.contains(option.getLastMsg())) {
                    end = list.indexOf(option.getLastMsg());
                }
                int limit = option.getCount() > 0 ? option.getCount() : end;
                for (int i = end - 1; i >= 0 && result.size() < limit; i--) {
                    result.add(list.get(i));
                }
            }
        }
        callback.onSuccess(result);
    }
}
