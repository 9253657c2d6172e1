/*
 * Handles incoming SDK messages for the conversation list. Messages are dropped while the list is
 * empty or suppressed, and buffered in the processor while a loading refresh has layout
 * suppressed. Otherwise the listener derives the message's conversation ID, unblocks that
 * conversation and checks whether it is already listed. It then hands the ID and that result to
 * MessageListTask on the work executor. The other listener methods defer to the interface
 * defaults.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.content.Context;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.ConversationBlacklist;
import com.aldavio.core.im.OpenImMessageManager;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupMessageReceipt;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.RevokedInfo;

import java.util.List;

class NewMessageListener implements OnAdvanceMsgListener {
    public final MessageListFragment fragment;

    public NewMessageListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecvNewMessage(Message msg) {
        // An empty adapter means no list is shown yet, and the message is not kept.
        if (fragment.conversationAdapter == null || fragment.conversationAdapter.getData().isEmpty()) return;

        if (fragment.suppressNewMessages) return;

        // Loading 期间缓冲新消息
        if (fragment.refreshCoordinator != null && fragment.refreshCoordinator.loading
                && fragment.recyclerView != null && fragment.recyclerView.isLayoutSuppressed()) {
            // The message is buffered under the pendingMessages monitor, and nothing else is done
            // with it here.
            ConversationProcessor cp = fragment.conversationProcessor;
            if (cp != null && msg != null) {
                synchronized (cp.pendingMessages) {
                    cp.pendingMessages.add(msg);
                }
            }
            msg.getClientMsgID();
            return;
        }

        final String msgSendID = msg.getSendID();
        final String msgKeywordID = msg.getGroupID();
        String msgConversationID = null;
        // A group message maps to group_ followed by the group ID; otherwise the sender ID goes
        // through OpenImMessageManager.buildConversationId. With neither ID the message is
        // ignored. Example: group ID g1 gives group_g1.
        if (msgKeywordID != null && !msgKeywordID.isEmpty()) {
            msgConversationID = "group_" + msgKeywordID;
        } else if (msgSendID != null && !msgSendID.isEmpty()) {
            msgConversationID = OpenImMessageManager.buildConversationId(msgSendID);
        }
        if (msgConversationID == null) return;

        // 收消息立刻解封（从持久化黑名单移除）
        Context blCtx = fragment.getContext();
        // The blacklist is loaded for the current user and saved back only if the conversation ID
        // was actually in blockedIds, so repeated messages don't rewrite storage.
        if (blCtx != null) {
            String curUid = SpUtil.getString(blCtx, "user_id", "");
            if (!msgConversationID.isEmpty()) {
                ConversationBlacklist.load(blCtx, curUid);
                if (ConversationBlacklist.blockedIds.remove(msgConversationID)) {
                    ConversationBlacklist.save(blCtx, curUid);
                }
            }
        }

        // A linear scan by conversation ID, whose result is passed by value to the background
        // task.
        List<ConversationInfo> curList = fragment.conversationAdapter.getData();
        boolean foundInList = false;
        for (int i = 0; i < curList.size(); i++) {
            if (msgConversationID.equals(curList.get(i).getConversationID())) {
                foundInList = true;
                break;
            }
        }

        final String finalMsgConvID = msgConversationID;
        AppExecutors.getWorkExecutor().execute(new MessageListTask(this, foundInList, finalMsgConvID));
    }

    @Override
    public void onRecvMessageExtensionsAdded(String msgID, List list) {
        OnAdvanceMsgListener.super.onRecvMessageExtensionsAdded(msgID, list);
    }
    @Override
    public void onRecvMessageExtensionsChanged(String msgID, List list) {
        OnAdvanceMsgListener.super.onRecvMessageExtensionsChanged(msgID, list);
    }
    @Override
    public void onRecvMessageExtensionsDeleted(String msgID, List list) {
        OnAdvanceMsgListener.super.onRecvMessageExtensionsDeleted(msgID, list);
    }
    @Override
    public void onRecvC2CReadReceipt(List list) {
        OnAdvanceMsgListener.super.onRecvC2CReadReceipt(list);
    }
    @Override
    public void onRecvGroupMessageReadReceipt(GroupMessageReceipt rec) {
        OnAdvanceMsgListener.super.onRecvGroupMessageReadReceipt(rec);
    }
    @Override
    public void onRecvOnlineOnlyMessage(String msg) {
        OnAdvanceMsgListener.super.onRecvOnlineOnlyMessage(msg);
    }
    @Override
    public void onMsgDeleted(Message msg) {
        OnAdvanceMsgListener.super.onMsgDeleted(msg);
    }
    @Override
    public void onRecvOfflineNewMessage(List list) {
        OnAdvanceMsgListener.super.onRecvOfflineNewMessage(list);
    }
    @Override
    public void onRecvMessageRevokedV2(RevokedInfo info) {
        OnAdvanceMsgListener.super.onRecvMessageRevokedV2(info);
    }
}
