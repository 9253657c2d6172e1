/*
 * Decides whether two ConversationInfo snapshots are the same conversation, matched by
 * conversation ID, and whether their displayed fields are unchanged, using a null-tolerant
 * equality helper.
 */
package com.aldavio.feature.chat.adapter;

import com.aldavio.core.ui.util.DiffUtilHelper;

import io.openim.android.sdk.models.ConversationInfo;

/**
 * 会话列表的DiffUtil回调实现
 */
class ConversationDiffCallback implements DiffUtilHelper.DiffCallback<ConversationInfo> {

    @Override
    public final boolean areItemsTheSame(ConversationInfo oldItem, ConversationInfo newItem) {
        // 使用conversationID作为唯一标识符
        String oldId = oldItem.getConversationID();
        String newId = newItem.getConversationID();
        // Two null IDs count as the same conversation, while a null ID against a non-null one does
        // not.
        return isEqualOrBothNull(oldId, newId);
    }

    /**
     * Unread count, send time, latest message, name, avatar URL and pinned flag must all match; a
     * change in any other field is not reported.
     */
    @Override
    public final boolean areContentsTheSame(ConversationInfo oldItem, ConversationInfo newItem) {
        // 影响item展示的字段比较
        return oldItem.getUnreadCount() == newItem.getUnreadCount() &&
               oldItem.getLatestMsgSendTime() == newItem.getLatestMsgSendTime() &&
               isEqualOrBothNull(oldItem.getLatestMsg(), newItem.getLatestMsg()) &&
               isEqualOrBothNull(oldItem.getShowName(), newItem.getShowName()) &&
               isEqualOrBothNull(oldItem.getFaceURL(), newItem.getFaceURL()) &&
               oldItem.isPinned() == newItem.isPinned();
    }

    /**
     * 检查两个对象是否相等，如果都为null则也认为相等
     */
    public final boolean isEqualOrBothNull(Object obj1, Object obj2) {
        if (obj1 == null) {
            return obj2 == null;
        }
        return obj1.equals(obj2);
    }
}
