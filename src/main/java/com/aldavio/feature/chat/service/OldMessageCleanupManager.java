/*
 * Removes stale local chat data in two stages. Each call first deletes media cache files by age.
 * Then a conversation pass runs, guarded by the cleaning flag so only one runs at a time. The pass
 * lists all conversations, keeps one-to-one ones outside the whitelist and walks them one by one.
 * For each it fetches history, deletes stale messages one per callback, and may mark the
 * conversation read and hide it. Every exit path of the pass must end in finishCleanup, which
 * clears the flag and later hands a "msg_cleanup_done" BaseEvent to EventBus.
 */
package com.aldavio.feature.chat.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.im.OpenImConstants;
import com.aldavio.core.im.OpenImConversationManager;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImMessageManager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * 清理旧消息的管理器。<br>
 * <ul>
 *   <li>先删除媒体目录中最后修改时间超过 24 小时的文件。</li>
 *   <li>白名单会话（见 {@link OpenImConstants}）<b>不会被清理</b>。</li>
 *   <li>只处理单聊会话：按发送时间判定为旧消息的，逐条删除本地消息。</li>
 *   <li>开始清理时发广播 {@code "msg_cleanup_start"}。</li>
 * </ul>
 */
public class OldMessageCleanupManager {

    /**
     * volatile so the double-checked lookup in getInstance never sees a partly built instance.
     */
    private static volatile OldMessageCleanupManager instance;

    /**
     * True from the compareAndSet in runCleanup until finishCleanup; it guards only the
     * conversation pass, not the media sweep.
     */
    private final AtomicBoolean cleaning = new AtomicBoolean(false);

    private OldMessageCleanupManager() {
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static OldMessageCleanupManager getInstance() {
        if (instance == null) {
            synchronized (OldMessageCleanupManager.class) {
                if (instance == null) {
                    instance = new OldMessageCleanupManager();
                }
            }
        }
        return instance;
    }

    /**
     * 立即执行一次清理。幂等：如果当前正在清理中则跳过。
     */
    public void runCleanup() {
        // 先清理磁盘上的旧媒体文件（仅按文件 mtime，>24h 的直接删，无网络），
        // 放在所有提前退出逻辑之前。
        if (OpenImMediaPrivacyManager.appContext != null) {
            // listFiles returns null if the directory cannot be read, which the next check covers.
            File[] files = OpenImMediaPrivacyManager.getMediaDirectory(OpenImMediaPrivacyManager.appContext).listFiles();
            if (files != null && files.length != 0) {
                long now = System.currentTimeMillis();
                for (File file : files) {
                    // Only plain files are aged; subdirectories stay. Example: a file modified 25
                    // h ago gives now - lastModified of 90,000,000 ms, above the 86,400,000 ms
                    // TTL, so it is deleted.
                    if (file.isFile() && now - file.lastModified() > OpenImMediaPrivacyManager.MEDIA_TTL_MS) {
                        file.delete();
                    }
                }
            }
        }

        // Atomically claims the pass; a second call while one runs returns here, after doing its
        // own media sweep.
        if (!cleaning.compareAndSet(false, true)) {
            return;
        }

        // The flag must be reset on this early exit, otherwise every later call would return at
        // the compareAndSet.
        if (!OpenImManager.getInstance().isServiceLoggedIn()) {
            cleaning.set(false);
            return;
        }

        EventBus.getDefault().post(new BaseEvent("msg_cleanup_start"));

        // Results come back through callbacks, so runCleanup returns before the pass ends; each
        // branch below ends in finishCleanup or in cleanConversations, which ends in it.
        OpenImConversationManager.getAllConversations(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onError(int code, String error) {
                finishCleanup();
            }

            @Override
            public void onSuccess(List<ConversationInfo> data) {
                // A null list is treated like an empty one, so both finish without further calls.
                if (data == null) {
                    data = new ArrayList<>();
                }

                if (data.isEmpty()) {
                    finishCleanup();
                    return;
                }

                ArrayList<ConversationInfo> directConversations = new ArrayList<>();
                for (ConversationInfo conversationInfo : data) {
                    if (conversationInfo == null) {
                        continue;
                    }
                    String userID = conversationInfo.getUserID();
                    String conversationID = conversationInfo.getConversationID();

                    // 白名单会话：完全跳过，绝不清理
                    if (OpenImConstants.isAllowedSender(conversationID, userID)) {
                        continue;
                    }
                    // 单聊
                    if (!TextUtils.isEmpty(userID) && TextUtils.isEmpty(conversationInfo.getGroupID())) {
                        directConversations.add(conversationInfo);
                    }
                }

                if (directConversations.isEmpty()) {
                    finishCleanup();
                    return;
                }

                // Starts the chain at index 0; each conversation triggers the next only when its
                // own work has finished.
                cleanConversations(0, directConversations);
            }
        });
    }

    /**
     * 从头开始依次清理每个会话。
     */
    private void cleanConversations(final int index, final List<ConversationInfo> conversations) {
        // Reached once, after the last conversation; this is where the walk releases the flag.
        if (index >= conversations.size()) {
            finishCleanup();
            return;
        }

        ConversationInfo conversationInfo = conversations.get(index);
        // Every branch below must run next exactly once, on skip, error or completion, or the walk
        // stalls and the flag stays set.
        final Runnable next = () -> cleanConversations(index + 1, conversations);

        String userID = conversationInfo.getUserID();
        if (TextUtils.isEmpty(userID)) {
            next.run();
            return;
        }

        String conversationID = conversationInfo.getConversationID();
        // An empty ID passes this check, while a non-empty ID must start with "si_". A
        // conversation with an empty ID can still have messages deleted but is never hidden, since
        // hiding needs a non-empty ID.
        if (!TextUtils.isEmpty(conversationID) && !conversationID.startsWith("si_")) {
            next.run();
            return;
        }
        // Read from the listing snapshot and captured for the callback below; pinned conversations
        // keep their entry even when emptied.
        final boolean isPinned = conversationInfo.isPinned();

        // 理论上不会走到这里（起始已经按白名单过滤），但为安全起见若仍命中白名单则跳过
        if (OpenImConstants.isAllowedSender(conversationInfo.getConversationID(), userID)) {
            next.run();
            return;
        }

        // History is looked up by user ID, not conversation ID; a failed request just moves on to
        // the next conversation.
        OpenImMessageManager.getHistoryMessages(userID, null, 50000, new OnBase<AdvancedMessage>() {
            @Override
            public void onError(int code, String error) {
                next.run();
            }

            @Override
            public void onSuccess(AdvancedMessage data) {
                List<Message> messages = data != null ? data.getMessageList() : null;
                if (messages == null || messages.isEmpty()) {
                    next.run();
                    return;
                }

                ArrayList<Message> oldMessages = new ArrayList<>();
                // Stays true only if every non-null message is stale; null entries are skipped and
                // affect neither result. Example: three messages, two stale and one recent, give
                // two deletions, no read marking and no hiding.
                boolean allOldMessages = true;
                for (Message message : messages) {
                    if (message == null) {
                        continue;
                    }
                    if (OpenImConstants.isStale(OpenImConstants.normalizeMillis(message.getSendTime()))) {
                        oldMessages.add(message);
                    } else {
                        allOldMessages = false;
                    }
                }

                if (oldMessages.isEmpty()) {
                    next.run();
                    return;
                }

                // The outcome of marking read is ignored and does not hold up the deletions, which
                // start at once.
                if (allOldMessages) {
                    OpenImMessageManager.markConversationRead(userID, new OnBase<String>() {
                        @Override
                        public void onSuccess(String data) {
                        }

                        @Override
                        public void onError(int code, String error) {
                        }
                    });
                }

                // 只有未置顶且全部为旧消息的会话才在删完后隐藏
                boolean shouldHideConversation = !isPinned && allOldMessages;
                // next is passed as onComplete so the conversation walk resumes after the last
                // deletion.
                cleanMessagesFrom(userID, conversationID, oldMessages, 0, shouldHideConversation, next);
            }
        });
    }

    /**
     * 依次删除旧消息；删完后按需隐藏会话。
     */
    private void cleanMessagesFrom(
            final String userID,
            final String conversationID,
            final List<Message> messages,
            final int index,
            final boolean clearConversationAfterClean,
            final Runnable onComplete) {
        // Once all messages are handled, the conversation is hidden if asked, without waiting for
        // the result, and then the caller's continuation runs.
        if (index >= messages.size()) {
            if (clearConversationAfterClean && !TextUtils.isEmpty(conversationID)) {
                OpenImConversationManager.hideConversation(new OnBase<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onError(int code, String error) {
                        // 隐藏失败不阻塞主流程
                    }
                }, conversationID);
            }
            onComplete.run();
            return;
        }

        Message message = messages.get(index);
        // Deletions run one at a time, each started from the previous callback. A failure moves on
        // the same way as a success, so one bad message does not stop the rest.
        OpenImMessageManager.deleteLocalMessage(userID, message, new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                cleanMessagesFrom(userID, conversationID, messages, index + 1, clearConversationAfterClean, onComplete);
            }

            @Override
            public void onError(int code, String error) {
                cleanMessagesFrom(userID, conversationID, messages, index + 1, clearConversationAfterClean, onComplete);
            }
        });
    }

    /**
     * Called at every end of a pass. The flag is cleared at once, so a new pass can start during
     * the one-second delay before the done event.
     */
    private void finishCleanup() {
        cleaning.set(false);
        // 延迟 1 秒后通知清理完成
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            EventBus.getDefault().post(new BaseEvent("msg_cleanup_done"));
        }, 1000L);
    }
}
