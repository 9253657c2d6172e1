/*
 * Orders chat rows oldest first by send time, compared in seconds whatever unit a row carries; the
 * tag only names the call site in ChatMessageLoader.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.Comparator;

final class MessageComparator implements Comparator<ChatC2cBean> {
    public final int tag;

    public MessageComparator(int tag) {
        this.tag = tag;
    }

    @Override
    public int compare(ChatC2cBean a, ChatC2cBean b) {
        return Long.compare(ChatMessageLoader.toSecondsTimestamp(a.getTime()),
                ChatMessageLoader.toSecondsTimestamp(b.getTime()));
    }
}
