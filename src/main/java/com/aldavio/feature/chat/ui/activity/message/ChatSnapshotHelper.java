/*
 * Drops from the chat list the rows that are still unsent local drafts with no saved snapshot
 * record, and returns how many it dropped. The message list and the snapshot records are read and
 * written only through Callbacks.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.feature.chat.bean.ChatC2cBean;

/**
 * 快照辅助类
 * 功能：移除未记录在快照中的本地待发送消息
 */
public class ChatSnapshotHelper {

    public final String conversationId;
    public final Callbacks callbacks;

    public ChatSnapshotHelper(String conversationId, Callbacks callbacks) {
        this.conversationId = conversationId;
        this.callbacks = callbacks;
    }

    /**
     * Callbacks：与 ChatSnapshotHelper 建立双向通信，使 Helper 能通过回调委托 Activity 完成相关操作
     */
    public interface Callbacks {
        // 获取当前消息列表（用于 countPendingMessages 统计）
        java.util.List getMessages();

        // 更新消息列表（移除待发送消息后的新列表）
        void setMessages(java.util.ArrayList messages);

        // 获取已存储的快照记录列表
        java.util.ArrayList getSnapshotRecords();

        // 通知 UI 层刷新
        void refreshView();

        // 快照开始/结束通知
        void onSnapshotStart();
        void onSnapshotEnd();
    }

    /**
     * 统计并移除未记录在快照中的本地待发送消息，返回移除的数量
     */
    public int countPendingMessages() {
        java.util.List messages = callbacks.getMessages();
        // A null list returns 0 and nothing is replaced.
        if (messages == null) return 0;

        java.util.HashSet<String> snapMap = new java.util.HashSet<>();
        try {
            // 读取已存储的快照记录
            java.util.ArrayList<String[]> records = callbacks.getSnapshotRecords();
            // 将快照消息 ID 存入 HashSet，用于快速 O(1) 判断是否已存储
            for (String[] r : records) {
                // Only the first element of each record is used, as the message ID; null and empty
                // records are skipped.
                if (r != null && r.length > 0) snapMap.add(r[0]);
            }
        } catch (Throwable ignore) {
            // Any error while reading the records, including a null record list, returns 0 before
            // the list is touched.
            return 0;  // 快照读取失败，保守返回 0
        }

        // 若该 pending 消息已有对应的快照记录，则保留，不计数
        int pendingCount = 0;
        java.util.ArrayList<ChatC2cBean> filtered = new java.util.ArrayList<>();
        for (ChatC2cBean m : (java.util.List<ChatC2cBean>) messages) {
            // A row is dropped only if it is self-sent, has status 0, has an ID starting with
            // local_pending_, and that ID is absent from the snapshot IDs. For example, a self row
            // local_pending_7 with status 0 and no record is dropped, while the same row with a
            // record, or with status 1, is kept.
            if (m != null && m.isSelf()
                    && m.getStatus() == 0
                    && m.getMsgID() != null
                    && m.getMsgID().startsWith("local_pending_")
                    && !snapMap.contains(m.getMsgID())) {
                pendingCount++;  // 确认为待发送消息，计数加 1
            } else {
                filtered.add(m);  // 保留该消息，添加到新列表
            }
        }

        if (pendingCount > 0) {
            // setMessages is called only when something was dropped; null rows are kept.
            callbacks.setMessages(filtered);
        }

        return pendingCount;
    }
}
