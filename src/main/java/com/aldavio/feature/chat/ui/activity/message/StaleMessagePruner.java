/*
 * Removes stale messages after a history page arrives. Messages that OpenImConstants.isStale marks
 * are deleted from local storage one by one. Then every bean in the shown list whose time is
 * before startTime is dropped, and its ID is removed from sentMsgIds.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.OpenImConstants;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;

class  StaleMessagePruner implements OnBase<AdvancedMessage> {
    public final ChatMessageLoader loader;
    public final long startTime;

    public StaleMessagePruner(ChatMessageLoader loader, long startTime) {
        this.loader = loader;
        this.startTime = startTime;
    }

    @Override
    public final void onSuccess(AdvancedMessage data) {

        List<Message> messages = data != null ? data.getMessageList() : null;
        if (messages == null || messages.isEmpty())
            return;
        List<Message> staleMessages = new ArrayList<>();
        for (Message msg : messages) {
            if (msg == null) continue;
            long sendTimeS = OpenImConstants.normalizeMillis(msg.getSendTime());
            if (!OpenImConstants.isStale(sendTimeS))
                continue;
            staleMessages.add(msg);
        }
        int totalInPage = messages.size();
        int staleCount = staleMessages.size();
        boolean isEnd = data.isEnd();
        // With no stale message in the page, nothing is deleted and the list is not pruned either.
        if (staleMessages.isEmpty()) {
            return;
        }
        staleCount = staleMessages.size();
        for (Message msg : staleMessages) {
            // Deletions are fire and forget: their results are ignored, and they run even when the
            // Activity has finished.
            OpenImMessageManager.deleteLocalMessage(loader.conversationId, msg, new OnBase<String>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onError(int errCode, String errMsg) {

                }
            });
        }
        if (loader.activity.isFinishing() || loader.activity.isDestroyed()) return;
        List<ChatC2cBean> current = loader.callbacks.getMessages();
        if (current == null || current.isEmpty()) {

            return;
        }
        List<ChatC2cBean> toRemove = new ArrayList<>();
        for (ChatC2cBean msg : current) {
            if (msg == null) continue;
            long msgMs = msg.getTime();
            // Pruning goes by startTime, not by the stale set, so a shown bean older than
            // startTime is removed even if it was not in this page; a bean at exactly startTime
            // stays.
            if (msgMs < this.startTime) {
                toRemove.add(msg);
            }
        }
        if (toRemove.isEmpty()) {
            return;
        }
        int removeCount = toRemove.size();

        ArrayList<ChatC2cBean> updated = new ArrayList<>(current);
        for (ChatC2cBean msg : toRemove) {
            if (msg.getMsgID() != null) {
                loader.sentMsgIds.remove(msg.getMsgID());
            }
            updated.remove(msg);
        }
        // The pruned copy replaces the list; no notify call follows here.
        loader.callbacks.replaceMessages(updated);

    }

    @Override
    public final void onError(int errCode, String errMsg) {

    }
}
