/*
 * Prunes expired local messages from the peer conversation, using a page fetched in initView. It
 * first finds the largest sendTime in the page and keeps every message with that time. It then
 * walks the page in list order and deletes each older message until it reaches one at or after
 * cutoffTime.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.OpenImMessageManager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.Message;

import java.util.List;

class ExpiredMessagePruner implements OnBase<AdvancedMessage> {
    final C2cActivity activity;
    /**
     * A cutoff in seconds, compared against sendTime divided by 1000.
     */
    private final long cutoffTime;

    ExpiredMessagePruner(C2cActivity activity, long cutoffTime) {
        super();
        this.cutoffTime = cutoffTime;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onSuccess(AdvancedMessage data) {
        List<Message> messages = null;
        if (data != null) {
            messages = data.getMessageList();
        }
        
        if (messages == null || messages.isEmpty()) {
            return;
        }

        // 找到最新的消息（sendTime最大的消息）
        long latestSendTime = -1;
        for (Message msg : messages) {
            if (msg != null && msg.getSendTime() > latestSendTime) {
                latestSendTime = msg.getSendTime();
            }
        }

        // 遍历消息，删除超过24小时的记录（除了最新的消息）
        for (Message msg : messages) {
            if (msg == null) {
                continue;
            }

            // 跳过最新的消息
            if (msg.getSendTime() == latestSendTime) {
                continue;
            }

            // 将sendTime转换为秒级时间戳进行比较
            long msgTimeInSeconds = msg.getSendTime() / 1000;

            // 如果消息时间小于24小时前，删除它
            if (msgTimeInSeconds < this.cutoffTime) {
                OpenImMessageManager.deleteLocalMessage(activity.peerUserId, msg, new LocalDeleteCallback());
            } else {
                // 遇到未超过24小时的消息时停止
                break;
            }
        }
    }
}
