/*
 * Work-executor build of the conversation list from a loaded snapshot. It drops blocked
 * conversations and ordinary ones without a latest message, adds the still-unconfirmed local
 * (optimistic) conversations, refreshes stale previews from history unless new messages are
 * suppressed, keeps a newer preview already shown for a row, sorts by category and latest time,
 * and hands the list to the processor on the UI thread as a full replacement.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.content.Context;

import com.aldavio.core.im.ConversationBlacklist;
import com.aldavio.core.im.OpenImConstants;
import com.aldavio.core.im.OpenImConversationManager;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

class ConversationBuildTask implements Runnable {
    public final ConversationProcessor processor;
    public final Context context;
    public final String userId;
    public final ArrayList snapshot;
    public final boolean isRefresh;
    public final ArrayList oldData;
    public final boolean suppress;

    public ConversationBuildTask(ConversationProcessor processor, Context context, String userId, ArrayList snapshot,
                                 boolean isRefresh, ArrayList oldData, boolean suppress) {
        this.processor = processor;
        this.context = context;
        this.userId = userId;
        this.snapshot = snapshot;
        this.isRefresh = isRefresh;
        this.oldData = oldData;
        this.suppress = suppress;
    }

    @Override
    public final void run() {
        if (context != null) ConversationBlacklist.load(context, userId);
        final ArrayList<ConversationInfo> list = new ArrayList<>();
        for (Object o : snapshot) {
            ConversationInfo info = (ConversationInfo) o;
            if (info == null || info.getConversationID() == null) continue;
            if (ConversationBlacklist.blockedIds.contains(info.getConversationID())) continue;
            boolean keep = OpenImConstants.isAllowedSender(info.getConversationID(), info.getUserID())
                    || info.isPinned() || (info.getLatestMsg() != null && !info.getLatestMsg().isEmpty());
            if (keep) list.add(info);
        }
        for (Object o : OpenImConversationManager.filterActiveConversations(list)) {
            ConversationInfo info = (ConversationInfo) o;
            if (!ConversationBlacklist.blockedIds.contains(info.getConversationID())) list.add(info);
        }
        if (!suppress) {
            LinkedHashMap<String, ConversationInfo> latest = ConversationProcessor.refreshLatestMessages(list);
            for (int i = 0; i < list.size(); i++) {
                ConversationInfo fresh = latest.get(list.get(i).getConversationID());
                if (fresh != null) list.set(i, fresh);
            }
        }
        // On a refresh, a row already showing a newer message keeps its preview.
        if (isRefresh && oldData != null) {
            HashMap<String, ConversationInfo> shown = new HashMap<>();
            for (Object o : oldData) {
                ConversationInfo old = (ConversationInfo) o;
                if (old != null && old.getConversationID() != null) shown.put(old.getConversationID(), old);
            }
            for (ConversationInfo info : list) {
                ConversationInfo old = shown.get(info.getConversationID());
                if (old != null && old.getLatestMsgSendTime() > info.getLatestMsgSendTime()
                        && old.getLatestMsg() != null && !old.getLatestMsg().isEmpty()) {
                    info.setLatestMsg(old.getLatestMsg());
                    info.setLatestMsgSendTime(old.getLatestMsgSendTime());
                }
            }
        }
        Collections.sort(list, (c1, c2) -> {
            int byCategory = Integer.compare(ConversationProcessor.category(c1), ConversationProcessor.category(c2));
            if (byCategory != 0) return byCategory;
            return Long.compare(c2.getLatestMsgSendTime(), c1.getLatestMsgSendTime());
        });
        processor.callbacks.post(() -> processor.applyConversations((List) list, true));
    }
}
