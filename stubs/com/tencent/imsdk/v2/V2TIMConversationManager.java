/*
 * Stand-in for Tencent IM (not served here): keeps each conversation's unread count and the
 * listeners; the total unread count is the sum of the kept counts (none arrive here: the app's
 * live IM is OpenIM).
 */
package com.tencent.imsdk.v2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final Map<String, Long> unreadByConversation = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (callback != null) {
            callback.onSuccess(totalUnread());
        }
    }

    private long totalUnread() {
        long total = 0;
        synchronized (unreadByConversation) {
            for (Long unread : unreadByConversation.values()) {
                total += unread;
            }
        }
        return total;
    }
}
