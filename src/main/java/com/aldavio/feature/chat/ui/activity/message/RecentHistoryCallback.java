/*
 * Filters one page of peer history requested by loadRecentMessages and hands the outcome to the UI
 * thread. An SDK error posts EmptyHistoryRunnable mode 0, an empty page posts mode 1, and a page
 * with nothing left after filtering posts mode 2. Otherwise ResultRunnable mode 1 carries the kept
 * list. A message is kept when it is at or after startTime, and content types 102 and 104 must
 * also be at or after endTime.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;

class RecentHistoryCallback implements OnBase<AdvancedMessage> {
    final C2cActivity activity;
    /**
     * Both are seconds: startTime is the 24-hour cutoff and endTime the 30-minute cutoff.
     */
    private final long startTime;
    private final long endTime;

    RecentHistoryCallback(C2cActivity activity, long startTime, long endTime) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
        this.activity = activity;
    }

    @Override
        public void onError(int code, String error) {
            EmptyHistoryRunnable emptyHistoryRunnable = new EmptyHistoryRunnable(this, 0);
            activity.runOnUiThread(emptyHistoryRunnable);
        }

    @Override
    public void onSuccess(AdvancedMessage data) {
        List<Message> messages = null;
        if (data != null) {
            messages = data.getMessageList();
        }
        
        if (messages == null || messages.isEmpty()) {
            EmptyHistoryRunnable emptyHistoryRunnable = new EmptyHistoryRunnable(this, 1);
            activity.runOnUiThread(emptyHistoryRunnable);
            return;
        }

        // 过滤消息：只保留一天内的消息，其中类型102、104的消息只保留半小时内的
        List<Message> filteredMessages = new ArrayList<>();
        
        // The loop breaks at the first message older than startTime, so the page is treated as
        // ordered newest first.
        for (Message msg : messages) {
            if (msg == null) {
                continue;
            }
            
            // 将sendTime转换为秒级时间戳进行比较
            long msgTimeInSeconds = msg.getSendTime() / 1000;
            
            // 检查消息时间是否在24小时内
            if (msgTimeInSeconds >= this.startTime) {
                // 获取消息类型
                int contentType = msg.getContentType();
                // ContentType: 101=文本消息, 102=图片消息
                boolean isTextOrImage = (contentType == 102 || contentType == 104);
                
                // With startTime 13,600 and endTime 98,200, a type-102 message at 50,000 s is
                // dropped, a message of another type at 50,000 s is kept, and a type-104 message
                // at 99,000 s is kept.
                if (!isTextOrImage) {
                    // 一天内的其他类型消息
                    filteredMessages.add(msg);
                } else if (isTextOrImage && msgTimeInSeconds >= endTime) {
                    // 半小时内的102、104类型消息
                    filteredMessages.add(msg);
                }
            } else {
                // 遇到超过24小时的消息时停止
                break;
            }
        }

        // 处理准备展示的历史消息
        if (filteredMessages.isEmpty()) {
            // Mode 2 means the page had messages but none passed the filter.
            EmptyHistoryRunnable emptyHistoryRunnable = new EmptyHistoryRunnable(this, 2);
            activity.runOnUiThread(emptyHistoryRunnable);
        } else {
            ResultRunnable resultRunnable = new ResultRunnable(1, this, filteredMessages);
            activity.runOnUiThread(resultRunnable);
        }
    }
}
