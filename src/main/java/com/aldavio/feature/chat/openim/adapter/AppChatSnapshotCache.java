/*
 * Keeps, per conversation key, a copy of the most recent chat beans in a shared ChatSnapshotCache.
 * Writes are serialized by locking on the cache object.
 */
package com.aldavio.feature.chat.openim.adapter;

import com.aldavio.core.im.ChatSnapshotCache;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.ArrayList;
import java.util.List;

public class AppChatSnapshotCache {

    public static final ChatSnapshotCache<List<ChatC2cBean>> snapshotCache = new ChatSnapshotCache<>();

    public static void saveSnapshot(String conversationKey, List<ChatC2cBean> chatBeanList) {
        synchronized (snapshotCache) {
            // Null or empty keys and empty lists are ignored, and any earlier snapshot for that
            // key stays in place.
            if (conversationKey != null && !conversationKey.isEmpty() && !chatBeanList.isEmpty()) {
                // 只保留最近 50 条
                ArrayList<ChatC2cBean> snapshot = chatBeanList.size() > 50
                        ? new ArrayList<>(chatBeanList.subList(chatBeanList.size() - 50, chatBeanList.size()))
                        : new ArrayList<>(chatBeanList);
                // The stored list is a new copy. For 120 messages it holds indices 70 to 119, and
                // later changes to the caller's list do not reach it.
                snapshotCache.map.put(conversationKey, snapshot);
            }
        }
    }
}
