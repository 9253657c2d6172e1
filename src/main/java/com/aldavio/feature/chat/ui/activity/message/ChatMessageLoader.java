/*
 * Loads one conversation's messages from the OpenIM SDK and reconciles them into the message list
 * that the Callbacks implementation holds and displays. resetAndLoad looks up the conversation,
 * then fetches the newest page and passes it to applyLatestMessages. That method drops duplicate
 * gift messages, restores locally sent and pending messages, replaces the list and chains
 * fetchNewerMessages. fetchNewerMessages, fetchInitialMessages, fetchRecentMessages and
 * refreshFromConversation later add newer, recent or older messages while skipping IDs already
 * shown, and sentMsgIds mirrors those IDs. The loading flag under loadLock keeps a single
 * first-page or paging load in flight, and main-looper Handlers carry the timeout, retry and
 * follow-up LoaderTasks that release cancels.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ParamUtils;

import com.google.gson.Gson;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.im.OpenImConversationManager;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.openim.adapter.ChatBeanMapper;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 聊天消息加载协调器。
 */
public class ChatMessageLoader {

    /**
     * Shared by reportLatestMessage, which serializes the newest Message for the home-page event,
     * and by refreshFromConversation, which parses the conversation's latest-message JSON back
     * into a Message.
     */
    public static final Gson gson = new Gson();

    public final Activity activity;
    public final String conversationId;
    public final Callbacks callbacks;
    /**
     * Mirror of the message IDs in the callbacks' list. rebuildSentMsgIds recomputes it after
     * every full replace, while insertMessage and mergeRecentMessages add to it directly.
     * insertMessage discards any bean whose ID is already here.
     */
    public final Set<String> sentMsgIds = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Raw page last returned to fetchRecentMessages, stored before the time and type filtering.
     */
    public List lastPage;

    /**
     * Guard for the follow-up LoaderTask posts in applyLatestMessages: a post happens only while
     * this is false, and it is set true before posting so repeated calls do not stack them.
     */
    public volatile boolean loadScheduled = false;
    public final Object loadLock = new Object();
    /**
     * Set under loadLock by a check-then-set in resetAndLoad, fetchInitialMessages and
     * fetchRecentMessages, so only one of those history loads runs at a time. Every callback path
     * clears it; a path that did not would block these loads for the rest of the loader's life.
     */
    public volatile boolean loading = false;

    /**
     * Newest send time of the conversation in milliseconds, taken through normalizeToMillis. It is
     * 0 when the lookup failed or returned nothing, and scheduleRetry treats 0 as a possibly empty
     * conversation.
     */
    public volatile long latestMsgTime = 0;
    public volatile boolean conversationNotFound = false;
    public volatile int unreadCount = 0;

    /**
     * conversationPending stays true while the lookup is outstanding or failed for a reason other
     * than not-found. conversationReady turns true on a successful lookup and resetAndLoad never
     * clears it. fetchInitialMessages, fetchNewerMessages and fetchRecentMessages do nothing until
     * it is true.
     */
    public volatile boolean conversationPending = false;
    public volatile boolean conversationReady = false;

    /**
     * Set once a history page arrives in fetchRecentMessages or HistoryPageCallback; scheduleRetry
     * stops for an empty conversation only after this is true.
     */
    public volatile boolean historyLoaded = false;

    /**
     * Counts conversation-gap resyncs and caps them at 3 per resetAndLoad, which resets it. The
     * cap covers both the check in fetchNewerMessages and the latest-sync post in
     * applyLatestMessages.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public LoaderTask latestSyncTask = null;

    /**
     * Held while refreshFromConversation runs from fetchNewerMessages or LatestConversationCallback, so a
     * second gap check cannot start an overlapping refresh.
     */
    public final AtomicBoolean syncingLatest = new AtomicBoolean(false);

    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public LoaderTask timeoutTask = null;

    /**
     * Delays for the first three retries, indexed by retryAttempts: 1000, 3000, then 6000 ms.
     */
    public static final long[] retryDelays = {1000, 3000, 6000};
    public int retryAttempts = 0;

    /**
     * After the three quick retries, scheduleRetry posts at most six more LoaderTasks of code 6,
     * one at a time, 15000 ms apart.
     */
    public int tailRetries = 0;
    public LoaderTask tailRetryTask = null;

    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public LoaderTask retryTask = null;

    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once and kept final so cancelScheduledTasks can remove exactly these instances from
     * callbackHandler.
     */
    public final LoaderTask reportTask1 = new LoaderTask(this, 9);
    public final LoaderTask reportTask2 = new LoaderTask(this, 10);
    public final LoaderTask reportTask3 = new LoaderTask(this, 11);
    public final LoaderTask reportTask4 = new LoaderTask(this, 12);
    public final LoaderTask reportTask5 = new LoaderTask(this, 13);

    /**
     * Time of the last accepted fetchNewerMessages call, used for its 800 ms throttle.
     */
    public long lastRefreshTime = 0;

    public final Handler idleHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of idle reload posts since the last successful first-page load; scheduleIdleLoad
     * stops at 26.
     */
    public volatile int idleRetries = 0;
    /**
     * Paging anchor for fetchRecentMessages: null asks for the newest page, otherwise the next
     * older page is requested from this message.
     */
    public Message lastLoadedMessage;
    /**
     * While true, fetchInitialMessages returns at once; fetchRecentMessages clears it on both
     * success and error.
     */
    public boolean pendingRefresh;
    public final Handler readHandler = new Handler(Looper.getMainLooper());
    /**
     * Backoff for read-report retries in ReadReportCallback, indexed by its retryIndex.
     */
    public static final long[] reportRetryDelays = {500, 1000, 2000};

    public ChatMessageLoader(Activity activity, String conversationId, Callbacks callbacks) {
        this.activity = activity;
        this.conversationId = conversationId;
        this.callbacks = callbacks;
    }

    /**
     * 加载第一页消息 + 获取会话最新时间。
     */
    public final void resetAndLoad() {
        // Clears every per-load flag first so retries, resyncs and gap checks from an earlier load
        // do not carry over; resetting retryCount restores the three allowed conversation resyncs.
        latestMsgTime = 0;
        conversationNotFound = false;
        unreadCount = 0;
        conversationPending = false;
        historyLoaded = false;
        retryCount.set(0);

        // Drops a latest-sync post left over from an earlier load before starting again.
        if (latestSyncTask != null) {
            mainHandler.removeCallbacks(latestSyncTask);
            latestSyncTask = null;
        }
        cancelTimeout();
        // Arms an 8000 ms LoaderTask of code 0. Both history callbacks call cancelTimeout first,
        // so the task runs only when no history answer arrives in time. That includes a failed
        // conversation lookup and a lookup that finds the load slot taken.
        timeoutTask = new LoaderTask(this, 0);
        timeoutHandler.postDelayed(timeoutTask, 8000);
        conversationPending = true;
        final long requestStartMs = System.currentTimeMillis();
        OpenImConversationManager.getConversationBySourceId(new OnBase<ConversationInfo>() {
            @Override
            public void onError(int errCode, String errMsg) {
                // Not-found is inferred only from the error text, compared in lower case. Any
                // other error leaves conversationPending true, which keeps scheduleRetry from
                // treating the conversation as empty.
                boolean notFound = errMsg != null
                        && (errMsg.toLowerCase().contains("record not found")
                        || errMsg.toLowerCase().contains("no record")
                        || errMsg.toLowerCase().contains("not exist"));
                conversationNotFound = notFound;
                conversationPending = !conversationNotFound;
                latestMsgTime = 0;
                // Retryable errors take the fast 300 ms idle loop; any other error retries on the
                // slower ladder, and only while the list shows nothing.
                if (isRetryableError(errCode, errMsg)) {
                    scheduleIdleLoad();
                } else if (isMessageListEmpty()) {
                    scheduleRetry();
                }
            }

            @Override
            public void onSuccess(ConversationInfo conversationInfo) {
                final long requestEndMs = System.currentTimeMillis();
                if (conversationInfo != null) {
                    conversationNotFound = false;
                    conversationPending = false;
                    conversationReady = true;
                    // Stores the send time in milliseconds, so raw values in larger units are
                    // scaled down; a negative unread count is clamped to 0.
                    long rawMs = conversationInfo.getLatestMsgSendTime();
                    latestMsgTime = normalizeToMillis(rawMs);
                    unreadCount = Math.max(0, conversationInfo.getUnreadCount());
                    long baseMsg = latestMsgTime;
                    int baseUnread = unreadCount;
                } else {
                    conversationNotFound = true;
                    conversationPending = false;
                }

                final long readyTimeMs = System.currentTimeMillis();
                // Reached after a null result. If no earlier lookup succeeded, conversationReady
                // is still false and the idle loop polls again instead of loading history.
                if (!conversationReady) {
                    scheduleIdleLoad();
                    return;
                }

                // Claims the single load slot; if another history load holds it, this lookup ends
                // here and only the conversation state it stored is kept.
                synchronized (loadLock) {
                    if (loading) return;
                    loading = true;
                }

                final long histStartMs = System.currentTimeMillis();
                // A null start message with count 20 asks for the newest page.
                OpenImMessageManager.getHistoryMessages(conversationId, null, 20, new OnBase<AdvancedMessage>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        cancelTimeout();
                        OpenImManager.getInstance().handleDbError(errCode, errMsg);
                        // Error codes 10004 and -1 also restart login; 10004 is retryable as well,
                        // so it also schedules an idle reload.
                        if (errCode == 10004 || errCode == -1) {
                            OpenImManager.getInstance().startRelogin();
                            OpenImManager.getInstance().checkAndRelogin();
                        }
                        if (isRetryableError(errCode, errMsg)) {
                            scheduleIdleLoad();
                        }
                        synchronized (loadLock) {
                            loading = false;
                        }
                        // Runs after loading is cleared so the retried load can claim the slot; an
                        // idle reload and a ladder retry can both be pending after one failure.
                        if (isMessageListEmpty()) {
                            scheduleRetry();
                        }
                    }

                    @Override
                    public void onSuccess(AdvancedMessage data) {
                        cancelTimeout();
                        // A successful page resets the idle counter and drops any pending idle
                        // post, so earlier failures do not trigger a reload.
                        idleRetries = 0;
                        idleHandler.removeCallbacksAndMessages(null);

                        final List<Message> messageList = data != null ? data.getMessageList() : null;
                        final int msgCount = messageList != null ? messageList.size() : 0;

                        final long applyStartMs = System.currentTimeMillis();
                        try {
                            applyLatestMessages(ChatMessageLoader.this, messageList);
                        } finally {
                            // Released in finally so an exception inside applyLatestMessages
                            // cannot leave every later load blocked.
                            synchronized (loadLock) { loading = false; }
                        }
                    }
                });
            }
        }, conversationId);
    }

    /**
     * Call when the page goes away. It resets both retry ladders and empties every Handler held in
     * a field of this class, so their queued LoaderTasks and report tasks do not run afterwards.
     */
    public final void release() {
        cancelScheduledTasks();
        cancelRetry();
        cancelTimeout();
        mainHandler.removeCallbacksAndMessages(null);
        callbackHandler.removeCallbacksAndMessages(null);
        retryHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        idleHandler.removeCallbacksAndMessages(null);
    }

    // ---- 内部 ----


    public final void cancelTimeout() {
        // Removes the pending timeout and forgets it, so a later cancelTimeout does nothing.
        if (timeoutTask != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    public final void cancelScheduledTasks() {
        // Removal is wrapped so a failure is only logged and release continues with the other
        // handlers.
        try {
            callbackHandler.removeCallbacks(reportTask1);
            callbackHandler.removeCallbacks(reportTask2);
            callbackHandler.removeCallbacks(reportTask3);
            callbackHandler.removeCallbacks(reportTask4);
            callbackHandler.removeCallbacks(reportTask5);
        } catch (Throwable e) {
            AppLog.error(e);
        }
    }

    public static long normalizeToMillis(long rawMs) {
        // Non-positive values pass through unchanged. Values above 10^18 are divided by 1,000,000
        // and values above 10^15 by 1000. So 1,700,000,000,000,000,000 and 1,700,000,000,000,000
        // both become 1,700,000,000,000, which is itself returned as is.
        if (rawMs <= 0) return rawMs;
        if (rawMs > 1_000_000_000_000_000L) {
            if (rawMs > 1_000_000_000_000_000_000L) return rawMs / 1_000_000L;
            return rawMs / 1_000L;
        }
        return rawMs;
    }

    public static long toSecondsTimestamp(Long value) {
        // Null or non-positive gives 0. A value above 100,000,000,000 is divided by 1000, so
        // 1,700,000,000,000 becomes 1,700,000,000, while 1,700,000,000 is returned unchanged.
        // insertMessage compares times this way whichever unit the beans carry.
        long raw = (value == null || value <= 0) ? 0 : value;
        return raw > 100_000_000_000L ? raw / 1000 : raw;
    }

    public final boolean isActivityAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Set by the screen's initData, after which onResume skips its own first fetch. */
    public boolean initialFetchDone;

    /** Keeps the newest row in view once rows are shown, e.g. after a restored snapshot. */
    public final void checkCacheAndScroll() {
        if (!isMessageListEmpty()) callbacks.scrollToBottom();
    }

    public final boolean isMessageListEmpty() {
        // A null list counts as empty, so retries still run before the list exists.
        List<ChatC2cBean> msgs = callbacks.getMessages();
        return msgs == null || msgs.isEmpty();
    }

    public final void rebuildSentMsgIds() {
        // Recomputed from scratch after each replaceMessages, so IDs of beans no longer shown stop
        // blocking insertMessage; beans without an ID are left out.
        sentMsgIds.clear();
        List<ChatC2cBean> msgs = callbacks.getMessages();
        if (msgs != null) {
            for (ChatC2cBean msg : msgs) {
                if (msg.getMsgID() != null) sentMsgIds.add(msg.getMsgID());
            }
        }
    }

    public final void scheduleIdleLoad() {
        // At most 26 idle reloads until a successful first page resets idleRetries. Each call
        // removes any earlier idle post, so only one LoaderTask of code 4 is queued, 300 ms out.
        if (idleRetries >= 26) return;
        idleRetries++;
        idleHandler.removeCallbacksAndMessages(null);
        idleHandler.postDelayed(new LoaderTask(this, 4), 300);
    }

    // ---- 重试调度 ----

    public final void cancelRetry() {
        // Resets both ladders so the next scheduleRetry starts again at 1000 ms, and removes the
        // pending tail post so a new one can be queued.
        retryAttempts = 0;
        retryTask = null;
        if (tailRetryTask != null) {
            retryHandler.removeCallbacks(tailRetryTask);
            tailRetryTask = null;
        }
        tailRetries = 0;
    }

    public final void scheduleRetry() {
        // 会话确认无消息且历史已加载时停止重试
        boolean conversationEmpty = latestMsgTime <= 0 && unreadCount == 0
            && (conversationNotFound || !conversationPending);
        boolean shouldStop = conversationEmpty && historyLoaded;
        if (shouldStop) { cancelRetry(); return; }
        // After three quick retries, at most six tail posts are made and only one may be pending
        // at a time: tailRetryTask is set here, and scheduleRetry returns while it is non-null.
        if (retryAttempts >= 3) {
            if (tailRetryTask != null) return;
            if (tailRetries >= 6) return;
            tailRetries++;
            tailRetryTask = new LoaderTask(this, 6);
            retryHandler.postDelayed(tailRetryTask, 15000);
            return;
        }
        if (retryTask != null) retryHandler.removeCallbacks(retryTask);
        // The delay grows with the attempt: calls one, two and three wait 1000, 3000 and 6000 ms.
        // An earlier quick retry still queued is removed first, so only one is pending.
        long delay = retryDelays[Math.min(retryAttempts, retryDelays.length - 1)];
        retryAttempts++;
        retryTask = new LoaderTask(this, 5);
        retryHandler.postDelayed(retryTask, delay);
    }

    /**
     * Fetches the newest 20 messages and appends only those missing from the list through
     * mergeRecentMessages. It does nothing until the conversation is ready, while a refresh is
     * pending, without a conversation ID or a list, or while another load holds the slot. Every
     * exit path in the callbacks releases loading.
     */
    public final void fetchInitialMessages() {
        if (!conversationReady) return;
        if (pendingRefresh) return;
        if (conversationId == null || conversationId.isEmpty()) return;
        if (callbacks.getMessages() == null) return;
        synchronized (loadLock) {
            if (loading) return;
            loading = true;
        }
        OpenImMessageManager.getHistoryMessages(this.conversationId, null, 20, new OnBase<AdvancedMessage>() {
            @Override
            public void onSuccess(AdvancedMessage data) {
                final List<Message> messageList = data != null ? data.getMessageList() : null;

                if (activity.isFinishing() || activity.isDestroyed()) {
                    synchronized (loadLock) {
                        loading = false;
                    }
                    return;
                }
                List<ChatC2cBean> current = callbacks.getMessages();
                if (current == null) {
                    synchronized (loadLock) {
                        loading = false;
                    }
                    return;
                }
                if (messageList == null || messageList.isEmpty()) {
                    synchronized (loadLock) {
                        loading = false;
                    }
                    return;
                }
                try {
                    // finally keeps the slot released even if merging throws.
                    mergeRecentMessages(ChatMessageLoader.this, messageList, current);
                } finally {
                    synchronized (loadLock) {
                        loading = false;
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                synchronized (loadLock) {
                    loading = false;
                }
            }
        });
    }

    /**
     * Fetches the newest 10 messages and merges those not shown yet, then checks whether the
     * conversation holds something newer still. It takes no load slot. Instead, calls within 800
     * ms of the last accepted one are dropped: a call at 1500 after one at 1000 returns at once.
     */
    public final void fetchNewerMessages() {
        if (conversationId == null || conversationId.isEmpty()) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (!conversationReady) return;
        List<ChatC2cBean> current = callbacks.getMessages();
        if (current == null) return;
        long now = System.currentTimeMillis();
        if (now - lastRefreshTime < 800) return;
        lastRefreshTime = now;


        OpenImMessageManager.getHistoryMessages(conversationId, null, 10, new OnBase<AdvancedMessage>() {
            @Override
            public void onSuccess(AdvancedMessage data) {
                final List<Message> messageList = data != null ? data.getMessageList() : null;

                if (activity.isFinishing() || activity.isDestroyed()) return;
                List<ChatC2cBean> latest = callbacks.getMessages();
                if (latest == null || messageList == null || messageList.isEmpty()) return;
                // Publishes the newest fetched message before any dedup, even when nothing new is
                // added.
                reportLatestMessage(messageList);

                Set<String> existIds = new HashSet<>();
                for (ChatC2cBean msg : latest) {
                    if (msg.getMsgID() != null) existIds.add(msg.getMsgID());
                }
                // A gift can arrive twice: as a content type 102 message whose picture URL carries
                // ?svga=, and as a content type 110 custom message with actionType 101. Both
                // reduce to the key image|svga, so a.png?svga=b.svga and custom data with giftImg
                // a.png and giftSvga b.svga both give a.png|b.svga. The custom copy is skipped
                // when that key is already shown or in this page.
                Set<String> existingGiftIds = new HashSet<>();
                for (ChatC2cBean bean : latest) {
                    String imgUrl = bean.getImgUrl();
                    if (imgUrl != null && imgUrl.contains("?svga=")) {
                        try {
                            String giftSvga = imgUrl.split("\\?svga=")[1];
                            String giftImg = imgUrl.split("\\?svga=")[0];
                            existingGiftIds.add(giftImg + "|" + giftSvga);
                        } catch (Exception e) {
                            AppLog.error(e);
                        }
                    }
                }
                Set<String> incomingGiftIds = new HashSet<>();
                for (Message msg : messageList) {
                    try {
                        if (msg.getContentType() == 102
                                && msg.getPictureElem() != null) {
                            String pictureUrl = null;
                            if (msg.getPictureElem().getBigPicture() != null)
                                pictureUrl = msg.getPictureElem().getBigPicture().getUrl();
                            if (pictureUrl == null && msg.getPictureElem().getSourcePicture() != null)
                                pictureUrl = msg.getPictureElem().getSourcePicture().getUrl();
                            if (pictureUrl != null && pictureUrl.contains("?svga=")) {
                                String giftSvga = pictureUrl.split("\\?svga=")[1];
                                String giftImg = pictureUrl.split("\\?svga=")[0];
                                incomingGiftIds.add(giftImg + "|" + giftSvga);
                            }
                        }
                    } catch (Exception e) {
                        AppLog.error(e);
                    }
                }
                List<ChatC2cBean> newBeans = new ArrayList<>();
                for (Message msg : messageList) {
                    // A missing or empty client ID falls back to the server ID; a message with
                    // neither is skipped, as is one already shown.
                    String msgId = msg.getClientMsgID();
                    if (msgId == null || msgId.isEmpty()) msgId = msg.getServerMsgID();
                    if (msgId == null || existIds.contains(msgId)) continue;
                    if (msg.getContentType() == 110) {
                        try {
                            if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                                JSONObject json = new JSONObject(msg.getCustomElem().getData());
                                int actionType = json.optInt("actionType");
                                if (actionType == 101) {
                                    String giftImg = json.optString("giftImg");
                                    String giftSvga = json.optString("giftSvga");
                                    String giftId = giftImg + "|" + giftSvga;
                                    if (incomingGiftIds.contains(giftId)) continue;
                                    if (existingGiftIds.contains(giftId)) continue;
                                }
                            }
                        } catch (Exception e) {
                            AppLog.error(e);
                        }
                    }
                    ChatC2cBean bean = toBean(msg);
                    if (bean != null) newBeans.add(bean);
                }

                if (!newBeans.isEmpty()) {
                    // New beans are added to a copy of the list, which is sorted with
                    // MessageComparator code 1 and replaced whole, after which sentMsgIds is
                    // rebuilt.
                    ArrayList<ChatC2cBean> updated = new ArrayList<>(latest);
                    updated.addAll(newBeans);
                    Collections.sort(updated, new MessageComparator(1));
                    callbacks.replaceMessages(updated);
                    rebuildSentMsgIds();

                    callbacks.notifyDataSetChanged();

                    if (!newBeans.isEmpty()) {
                        // Scans the new beans from the end for one not sent by the owner, carrying
                        // a gift SVGA URL and not yet in the played set. Only that one plays, and
                        // its ID is recorded first so later merges do not play it again.
                        ChatC2cBean gifted = null;
                        for (int i = newBeans.size() - 1; i >= 0; i--) {
                            ChatC2cBean bean = newBeans.get(i);
                            if (bean == null || bean.isSelf()) continue;
                            String svga = bean.getGiftSvgaUrl();
                            if (svga == null || svga.isEmpty()) continue;
                            if (callbacks.getPlayedGiftIds().contains(bean.getMsgID())) continue;
                            gifted = bean;
                            break;
                        }
                        if (gifted != null) {
                            String msgId = gifted.getMsgID();
                            callbacks.getPlayedGiftIds().add(msgId);
                            callbacks.playGiftSvga(gifted.getGiftSvgaUrl());
                        }
                    }
                }

                // Gap check: skipped once three resyncs are used or while the list is empty.
                if (retryCount.get() >= 3) return;
                List<ChatC2cBean> msgs = callbacks.getMessages();
                if (msgs == null || msgs.isEmpty()) return;
                String targetId = conversationId;
                if (targetId == null || targetId.isEmpty()) return;
                OpenImConversationManager.getConversationBySourceId(new OnBase<ConversationInfo>() {
                    @Override
                    public void onSuccess(ConversationInfo data) {
                        if (activity.isFinishing() || activity.isDestroyed() || data == null) return;
                        long rawMs = data.getLatestMsgSendTime();
                        latestMsgTime = normalizeToMillis(rawMs);
                        if (latestMsgTime <= 0) return;
                        List<ChatC2cBean> msgs = callbacks.getMessages();
                        if (msgs == null || msgs.isEmpty()) return;
                        long latestInList = 0;
                        for (ChatC2cBean bean : msgs) {
                            if (bean != null && bean.getTime() > latestInList) {
                                latestInList = bean.getTime();
                            }
                        }
                        if (latestInList <= 0) return;
                        // Resyncs only when the conversation's newest time is more than 3000 ms
                        // past the newest bean. For example, 1,000,010,000 against 1,000,005,000
                        // gives 5000, so refreshFromConversation runs.
                        long gap = latestMsgTime - latestInList;
                        if (gap <= 3000) return;
                        if (retryCount.get() >= 3) return;
                        // compareAndSet lets only one resync run. The second count check catches
                        // another path having used the last of the three, and both exits clear
                        // syncingLatest.
                        if (!syncingLatest.compareAndSet(false, true)) return;
                        if (retryCount.incrementAndGet() > 3) {
                            syncingLatest.set(false);
                            return;
                        }
                        try {
                            refreshFromConversation(ChatMessageLoader.this, data);
                        } catch (Exception e) {
                            e.getMessage();
                        } finally {
                            syncingLatest.set(false);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }
                }, targetId);
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }

    // ==================== applyLatestMessages ====================

    public static void applyLatestMessages(ChatMessageLoader loader, final List<Message> messageList) {
        // Builds the list from a first page. It drops duplicate gift copies, marks sends from the
        // sent records, restores pending sends missing from the server page, sorts, replaces the
        // list and chains fetchNewerMessages.
        final long cbStartMs = System.currentTimeMillis();

        if (loader.activity.isFinishing() || loader.activity.isDestroyed()) return;
        // An empty or missing page posts a follow-up LoaderTask of code 1 after 50 ms, subject to
        // the loadScheduled guard, and queues a ladder retry.
        if (messageList == null || messageList.isEmpty()) {
            if (!loader.loadScheduled) {
                loader.loadScheduled = true;
                new Handler(Looper.getMainLooper()).postDelayed(
                        new LoaderTask(loader, 1), 50);
            }
            loader.scheduleRetry();
            return;
        }
        loader.reportLatestMessage(messageList);
        try {
            // When the conversation's newest time exceeds everything in this page by more than
            // 3000 ms, a LoaderTask of code 8 is posted after 500 ms, replacing an earlier one.
            // For example, latestMsgTime 1,000,010,000 against a page maximum of 1,000,005,000
            // triggers it. Skipped when latestMsgTime is 0 or three resyncs are used.
            if (loader.retryCount.get() < 3 && !messageList.isEmpty() && loader.latestMsgTime > 0) {
                long cacheMaxMs = 0;
                for (Message msg : messageList) {
                    if (msg == null) continue;
                    long sendTime = msg.getSendTime();
                    long sendMs = normalizeToMillis(sendTime);
                    if (sendMs > cacheMaxMs) cacheMaxMs = sendMs;
                }
                if (cacheMaxMs > 0 && loader.latestMsgTime - cacheMaxMs > 3_000) {
                    if (loader.latestSyncTask != null) loader.mainHandler.removeCallbacks(loader.latestSyncTask);
                    loader.latestSyncTask = new LoaderTask(loader, 8);
                    loader.mainHandler.postDelayed(loader.latestSyncTask, 500);
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }



        // Collects the image|svga key of every content type 102 message with ?svga= in its URL.
        // The next loop drops any actionType 101 custom message whose giftImg|giftSvga key is
        // here, keeping only the picture copy; parse failures keep the message.
        Map<String, Long> newPairMap = new HashMap<>();
        for (Message msg : messageList) {
            if (msg.getContentType() != 102) continue;
            String pictureUrl = null;
            if (msg.getPictureElem() != null) {
                PictureInfo bigPicture = msg.getPictureElem().getBigPicture();
                if (bigPicture != null) pictureUrl = bigPicture.getUrl();
                if (pictureUrl == null && msg.getPictureElem().getSourcePicture() != null)
                    pictureUrl = msg.getPictureElem().getSourcePicture().getUrl();
            }
            if (pictureUrl != null && pictureUrl.contains("?svga=")) {
                try {
                    String svga = pictureUrl.split("\\?svga=")[1];
                    String img = pictureUrl.split("\\?svga=")[0];
                    newPairMap.put(img + "|" + svga, msg.getSendTime());
                } catch (Exception ignored) {
                }
            }
        }
        ArrayList<ChatC2cBean> beans = new ArrayList<>();
        for (Message msg : messageList) {
            if (msg.getContentType() == 110) {
                try {
                    if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                        JSONObject json = new JSONObject(msg.getCustomElem().getData());
                        int actionType = json.optInt("actionType");
                        if (actionType == 101) {
                            String giftKey = json.optString("giftImg") + "|" + json.optString("giftSvga");
                            if (newPairMap.containsKey(giftKey)) continue;
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            ChatC2cBean bean = loader.toBean(msg);
            if (bean != null) beans.add(bean);
        }

        // 按发送记录标记状态
        ArrayList<String[]> recentList = loader.callbacks.getSentRecords();
        // Each sent record is {text, time, type}. An owner bean whose status is neither 3 nor 2
        // gets status 3 when a record has the same type, a time less than 5 apart and text equal
        // to its first text entry. The first match ends the scan for that bean.
        if (!recentList.isEmpty()) {
            for (ChatC2cBean localBean : beans) {
                if (localBean.isSelf() && localBean.getStatus() != 3 && localBean.getStatus() != 2) {
                    for (String[] recent : recentList) {
                        String recentText = recent[0];
                        long recentTime = Long.parseLong(recent[1]);
                        int recentType = Integer.parseInt(recent[2]);
                        boolean match = localBean.getType() == recentType &&
                                Math.abs(localBean.getTime() - recentTime) < 5;
                        if (match) {
                            List<String> textList = localBean.getTextContent();
                            if (textList != null && !textList.isEmpty() &&
                                    textList.get(0).equals(recentText)) {
                                localBean.setStatus(3);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // pending 消息补齐
        ArrayList<String[]> pendingRecords = loader.callbacks.getPendingRecords();
        // Each pending record is {localMsgId, text, time, type, status}; records whose time or
        // type does not parse are skipped. A pending send counts as present when an owner bean has
        // the same type, a time less than 5 apart and the same first text.
        for (String[] pending : pendingRecords) {
            String localMsgId = pending[0];
            String localText = pending[1];
            long localTime;
            try {
                localTime = Long.parseLong(pending[2]);
            } catch (Exception e) {
                continue;
            }
            int localType;
            try {
                localType = Integer.parseInt(pending[3]);
            } catch (Exception e) {
                continue;
            }
            String localStatus = pending[4];
            boolean alreadyInBeans = false;
            for (ChatC2cBean bean : beans) {
                if (!bean.isSelf() || bean.getType() != localType) continue;
                if (Math.abs(bean.getTime() - localTime) >= 5) continue;
                List<String> textList = bean.getTextContent();
                if (textList == null || textList.isEmpty() || !localText.equals(textList.get(0))) {
                    continue;
                }
                // The pending record is removed through the callbacks only when the matched bean's
                // status is not 3; either way no placeholder is added.
                if (bean.getStatus() != 3) {
                    loader.callbacks.removePending(localMsgId);
                }
                alreadyInBeans = true;
                break;
            }
            // Otherwise the send stays on screen as a local bean under its local ID, with status 3
            // when the record says failed and 0 otherwise.
            if (!alreadyInBeans) {
                List<String> list = new ArrayList<>();
                list.add(localText);
                int msgStatus = "failed".equals(localStatus) ? 3 : 0;
                ChatC2cBean pendingBean = new ChatC2cBean(localMsgId, loader.conversationId,
                        loader.callbacks.getOwnerNickname(), "", (ArrayList) list,
                        true, "", localTime, localType, msgStatus);
                beans.add(pendingBean);
            }
        }

        final ArrayList<ChatC2cBean> finalBeans = beans;
        // Sorting happens only after placeholders are added, so they are ordered together with the
        // server messages by MessageComparator code 3.
        Collections.sort(finalBeans, new MessageComparator(3));
        if (!finalBeans.isEmpty()) {
            loader.callbacks.replaceMessages(finalBeans);
            loader.rebuildSentMsgIds();

            loader.callbacks.refreshView();

            loader.callbacks.scrollToBottom();

            loader.callbacks.updateUnread();
            // Chains a newer-message fetch right after the page is shown, then posts a follow-up
            // LoaderTask of code 2 after 300 ms.
            loader.fetchNewerMessages();

            if (!loader.loadScheduled) {
                loader.loadScheduled = true;
                new Handler(Looper.getMainLooper()).postDelayed(
                        new LoaderTask(loader, 2), 300);
            }
        } else {

            // This path runs when every message was filtered out or failed to map. It takes the
            // empty-page route: a LoaderTask of code 3 after 50 ms and a ladder retry.
            if (!loader.loadScheduled) {
                loader.loadScheduled = true;
                new Handler(Looper.getMainLooper()).postDelayed(
                        new LoaderTask(loader, 3), 50);
            }
            loader.scheduleRetry();
        }
    }

    // ==================== mergeRecentMessages ====================

    public final ChatC2cBean toBean(Message m) {
        // Maps an SDK message using the owner's face, nickname, name and ID from the callbacks;
        // every caller skips a null result.
        return ChatBeanMapper.toChatBean(m, callbacks.getOwnerFace(),
                callbacks.getOwnerNickname(), callbacks.getOwnerName(), callbacks.getOwnerId());
    }

    /**
     * Appends messages from a recent page that the list lacks, with the same gift dedup as
     * fetchNewerMessages. Unlike that method, it matches only client IDs, so a message without one
     * is skipped. It also appends beans one by one in MessageComparator code 4 order rather than
     * replacing the list, adding each ID to sentMsgIds directly.
     */
    public static void mergeRecentMessages(ChatMessageLoader loader, List<Message> recentMessages,
                                           List<ChatC2cBean> current) {
        loader.reportLatestMessage(recentMessages);
        Set<String> existingIds = new HashSet<>();
        for (ChatC2cBean c : current) {
            if (c.getMsgID() != null) existingIds.add(c.getMsgID());
        }
        Set<String> existingGiftPairs = new HashSet<>();
        for (ChatC2cBean bean : current) {
            String imgUrl = bean.getImgUrl();
            if (imgUrl != null && imgUrl.contains("?svga=")) {
                try {
                    String svga = imgUrl.split("\\?svga=")[1];
                    String img = imgUrl.split("\\?svga=")[0];
                    existingGiftPairs.add(img + "|" + svga);
                } catch (Exception e) {
                    AppLog.error(e);
                }
            }
        }
        Set<String> incomingGiftPairs = new HashSet<>();
        for (Message msg : recentMessages) {
            try {
                if (msg.getContentType() == 102 && msg.getPictureElem() != null) {
                    String pictureUrl = null;
                    if (msg.getPictureElem().getBigPicture() != null)
                        pictureUrl = msg.getPictureElem().getBigPicture().getUrl();
                    if (pictureUrl == null && msg.getPictureElem().getSourcePicture() != null)
                        pictureUrl = msg.getPictureElem().getSourcePicture().getUrl();
                    if (pictureUrl != null && pictureUrl.contains("?svga=")) {
                        String svga = pictureUrl.split("\\?svga=")[1];
                        String img = pictureUrl.split("\\?svga=")[0];
                        incomingGiftPairs.add(img + "|" + svga);
                    }
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
        List<ChatC2cBean> newBeans = new ArrayList<>();
        for (Message msg : recentMessages) {
            String msgId = msg.getClientMsgID();
            if (msgId == null || existingIds.contains(msgId)) continue;
            if (msg.getContentType() == 110) {
                try {
                    if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                        JSONObject json = new JSONObject(msg.getCustomElem().getData());
                        if (json.optInt("actionType") == 101) {
                            String giftKey = json.optString("giftImg") + "|" + json.optString("giftSvga");
                            if (existingGiftPairs.contains(giftKey)) continue;
                            if (incomingGiftPairs.contains(giftKey)) continue;
                        }
                    }
                } catch (Exception e) {
                    AppLog.error(e);
                }
            }
            ChatC2cBean bean = loader.toBean(msg);
            if (bean != null) newBeans.add(bean);
        }
        // Nothing new means no notify calls.
        if (newBeans.isEmpty()) return;
        Collections.sort(newBeans, new MessageComparator(4));
        for (ChatC2cBean bean : newBeans) {
            loader.callbacks.appendMessage(bean);
            String msgId = bean.getMsgID();
            if (msgId != null && !msgId.isEmpty()) loader.sentMsgIds.add(msgId);
        }
        loader.callbacks.notifyDataSetChanged();
        loader.callbacks.refreshView();
    }

    // ==================== refreshFromConversation ====================

    public static void refreshFromConversation(ChatMessageLoader loader, ConversationInfo data) {
        // Inserts the conversation's latest message when the list lacks it; the stored latest time
        // is updated first, even when no message JSON follows.
        if (data == null) return;
        List<ChatC2cBean> current = loader.callbacks.getMessages();
        if (current == null) return;
        long newTimeMs = normalizeToMillis(data.getLatestMsgSendTime());
        loader.latestMsgTime = newTimeMs;
        String latestMsgJson = data.getLatestMsg();
        if (latestMsgJson == null || latestMsgJson.isEmpty()) return;
        // The latest message arrives as JSON and is parsed with the shared Gson into an SDK
        // Message before mapping.
        Message msg = gson.fromJson(latestMsgJson, Message.class);
        if (msg == null) return;
        msg.getClientMsgID();
        ChatC2cBean bean = loader.toBean(msg);
        if (bean == null) return;
        String targetMsgId = bean.getMsgID();
        boolean exists = false;
        // A bean without an ID is never treated as present, so it is always inserted.
        if (targetMsgId != null) {
            for (ChatC2cBean c : current) {
                if (c == null) continue;
                if (targetMsgId.equals(c.getMsgID())) {
                    exists = true;
                    break;
                }
            }
        }
        if (!exists) {
            loader.insertMessage(bean);
            loader.callbacks.scrollToBottom();
        }
    }

    // ==================== insertMessage ====================

    public final void insertMessage(ChatC2cBean msg) {
        // Places one bean in the list. It is appended when the list is empty, dropped when its ID
        // is already in sentMsgIds, merged into a matching local placeholder, or otherwise
        // inserted in time order.
        List<ChatC2cBean> current = callbacks.getMessages();
        Set<String> existingIds = sentMsgIds;
        if (current == null || current.isEmpty()) {
            callbacks.appendMessage(msg);
            String msgId = msg.getMsgID();
            if (msgId != null && !msgId.isEmpty()) {
                sentMsgIds.add(msgId);
            }
            callbacks.notifyDataSetChanged();

            return;
        }
        String msgId = msg.getMsgID();
        if (msgId != null && existingIds.contains(msgId)) {
            return;
        }
        msgId = msg.getMsgID();
        // A local placeholder, with an ID prefixed local_pending_, adopts the incoming ID and
        // status 1 when sender side, type and text list match and the times are at most 10 seconds
        // apart after toSecondsTimestamp. For example, 1,700,000,000,000 and 1,700,000,004 become
        // 1,700,000,000 and 1,700,000,004, only 4 apart, so they match. The placeholder's old ID
        // leaves sentMsgIds.
        if (msgId != null) {
            List<String> msgText = msg.getTextContent();
            if (msgText != null && !msgText.isEmpty()) {
                for (int i = 0; i < current.size(); i++) {
                    ChatC2cBean c = current.get(i);
                    if (c == null || c.getMsgID() == null) continue;
                    if (!c.getMsgID().startsWith("local_pending_")) continue;
                    if (c.isSelf() != msg.isSelf()) continue;
                    if (c.getType() != msg.getType()) continue;
                    long cTime = toSecondsTimestamp(c.getTime());
                    long msgTime = toSecondsTimestamp(msg.getTime());
                    if (Math.abs(cTime - msgTime) > 10) continue;
                    List<String> cText = c.getTextContent();
                    if (cText != null && cText.equals(msgText)) {
                        String oldId = c.getMsgID();
                        if (oldId != null) sentMsgIds.remove(oldId);
                        c.setMsgID(msgId);
                        c.setStatus(1);
                        sentMsgIds.add(msgId);

                        callbacks.notifyStatusChanged();
                        callbacks.notifyDataSetChanged();

                        return;
                    }
                }
            }
        }
        if (msgId != null) {
            sentMsgIds.add(msgId);
        }
        int insertPos = current.size();
        // Scans from the end for the last bean no later than the new one and inserts after it.
        // With times 10, 20, 30 and a new time of 25, the scan stops at 20 and inserts at index 2.
        // A bean older than all goes to index 0, and an equal time goes after the existing bean.
        for (int i = current.size() - 1; i >= 0; i--) {
            ChatC2cBean c = current.get(i);
            if (toSecondsTimestamp(c.getTime()) <= toSecondsTimestamp(msg.getTime())) {
                insertPos = i + 1;
                break;
            }
            if (i == 0) insertPos = 0;
        }
        boolean atEnd = (insertPos == current.size());
        callbacks.insertAt(insertPos, msg);
        // notifyStatusChanged is called only for a mid-list insert; an append needs only
        // notifyDataSetChanged.
        if (!atEnd) callbacks.notifyStatusChanged();
        callbacks.notifyDataSetChanged();

    }


    /**
     * 上报最新一条消息到首页
     */
    public final void reportLatestMessage(List<Message> list) {
        // Finds the message with the largest send time, keeping the first one on ties. It posts a
        // chat_page_latest event carrying {session ID, message JSON, send time} through the
        // EventBus default instance. Nothing is posted for an empty list, an empty session ID or a
        // non-positive time, and any exception is swallowed so merging goes on.
        try {
            if (list == null || list.isEmpty()) return;
            String chatRoomId = callbacks.getSessionId();
            if (TextUtils.isEmpty(chatRoomId)) return;
            Message latest = null;
            for (Message m : list) {
                if (m == null) continue;
                if (latest == null || m.getSendTime() > latest.getSendTime()) {
                    latest = m;
                }
            }
            if (latest == null) return;
            String json = gson.toJson(latest);
            long timeMs = latest.getSendTime();
            if (timeMs <= 0) return;

            BaseEvent<Object[]> evt = new BaseEvent<>(
                    "chat_page_latest",
                    new Object[]{chatRoomId, json, timeMs});
            EventBus.getDefault().post(evt);
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * 加载器所需的数据和操作接口。
     */
    public interface Callbacks {
        /**
         * Everything the loader reads or changes in the page goes through this interface;
         * getMessages may return null, and the fetch methods then do nothing.
         */
        List<ChatC2cBean> getMessages();

        /**
         * Each entry is read as {localMsgId, text, time, type, status}, with time and type as
         * decimal strings and a status of failed mapping to 3.
         */
        ArrayList<String[]> getPendingRecords();

        /**
         * Each entry is read as {text, time, type}; time and type must parse as numbers.
         */
        ArrayList<String[]> getSentRecords();

        String getOwnerId();

        String getOwnerNickname();

        String getOwnerFace();

        String getOwnerName();

        String getSessionId();

        /**
         * Mutable set of message IDs whose gift animation has played; fetchNewerMessages adds to
         * it before playing.
         */
        HashSet<String> getPlayedGiftIds();

        /** 替换消息列表。 */
        void replaceMessages(ArrayList<ChatC2cBean> all2);

        /** 追加消息。 */
        void appendMessage(ChatC2cBean bean);

        /** 刷新视图。 */
        void refreshView();

        /** 通知数据变化。 */
        void notifyDataSetChanged();

        /** 滚动到底部。 */
        void scrollToBottom();

        /** 更新未读数。 */
        void updateUnread();

        /** 完成下拉刷新。 */
        void finishRefresh();

        /** 加载完成回调。 */
        void onLoadComplete();

        /** 移除 pending 消息。 */
        void removePending(String localMsgId);

        /** 播放礼物 SVGA 动画。 */
        void playGiftSvga(String svgaUrl);

        /** 通知状态变化。 */
        void notifyStatusChanged();

        /** 在指定位置插入消息。 */
        void insertAt(int pos, ChatC2cBean bean);

    }

    /**
     * Codes 10004 and 10005, or a message containing Resource initialization, count as retryable.
     * This decides between the idle loop and the retry ladder, and drives the read-report backoff.
     */
    public static boolean isRetryableError(int errCode, String errMsg) {
        return errCode == 10004 || errCode == 10005
                || (errMsg != null && errMsg.contains("Resource initialization"));
    }

    /**
     * Loads the next older page of 20 from lastLoadedMessage and merges it ahead of the list. It
     * keeps only messages from the last 24 hours, and drops content types 102 and 104 and gift
     * custom messages once they are over 30 minutes old. Content types 102 and 104 are then left
     * out of the list entirely.
     */
    public final void fetchRecentMessages() {
        if (!conversationReady) {
            return;
        }
        synchronized (loadLock) {
            if (loading) {
                return;
            }
            loading = true;
        }


        // 只取一天内的消息；半小时前的图片、视频和礼物消息跳过
        final long readStartS = System.currentTimeMillis() / 1000 - 24 * 3600;
        // Both bounds are in seconds: with now at 1,700,086,400 s, readStartS is 1,700,000,000 and
        // readEndS is 1,700,084,600. Send times are divided by 1000 below, so they are taken as
        // milliseconds.
        final long readEndS = System.currentTimeMillis() / 1000 - 30 * 60;
        OpenImMessageManager.getHistoryMessages(conversationId, lastLoadedMessage, 20, new OnBase<AdvancedMessage>() {
            @Override
            public void onSuccess(AdvancedMessage data) {

                final List<Message> messageList = data != null ? data.getMessageList() : null;
                // Set before any exit so scheduleRetry can stop once an empty conversation has
                // been seen to have no history.
                historyLoaded = true;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    synchronized (loadLock) {
                        loading = false;
                    }
                    return;
                }
                List<ChatC2cBean> current = callbacks.getMessages();
                if (current == null) {
                    synchronized (loadLock) {
                        loading = false;
                    }
                    return;
                }
                if (pendingRefresh) {
                    // A pending refresh is ended by a RefreshFinishTask of code 0 posted 2000 ms
                    // later.
                    pendingRefresh = false;
                    final ChatMessageLoader self = ChatMessageLoader.this;
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new RefreshFinishTask(self, 0), 2000);

                }
                lastPage = messageList;

                if (messageList == null || messageList.isEmpty()) {
                    callbacks.finishRefresh();
                    synchronized (loadLock) {
                        loading = false;
                    }
                    // A retry is queued unless the SDK reports that the history has ended.
                    if (data == null || !data.isEnd()) scheduleRetry();
                    return;
                }
                List<Message> filtered = new ArrayList<>();
                for (Message msg : messageList) {
                    long sendTime = msg.getSendTime();
                    long sendTimeS = sendTime / 1000;
                    // The loop stops at the first message older than 24 hours, so later entries in
                    // the page are not checked at all.
                    if (sendTimeS < readStartS) {
                        break;
                    }
                    boolean skip = false;
                    int contentType = msg.getContentType();
                    if ((contentType == 102 || contentType == 104) && sendTimeS < readEndS) {
                        skip = true;
                    }
                    if (contentType == 110) {
                        try {
                            if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                                JSONObject json = new JSONObject(msg.getCustomElem().getData());
                                int actionType = json.optInt("actionType");
                                if (actionType == 101
                                        || actionType == 100) {
                                    if (sendTimeS < readEndS) skip = true;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if (!skip) {
                        filtered.add(msg);
                    }
                }
                if (filtered.isEmpty()) {
                    if (!messageList.isEmpty()) {
                        // When everything was filtered out, lastLoadedMessage is still taken from
                        // the raw page through ParamUtils.getFromEnd rather than left unchanged.
                        lastLoadedMessage = (Message) ParamUtils.getFromEnd(messageList, 1);
                    }
                    callbacks.finishRefresh();
                    synchronized (loadLock) {
                        loading = false;
                    }
                    return;
                }
                // The next page is requested from the last message kept.
                lastLoadedMessage = filtered.get(filtered.size() - 1);
                Map<String, Long> newPairMap = new HashMap<>();
                for (Message msg : filtered) {
                    if (msg.getContentType() != 102) continue;
                    String pictureUrl = null;
                    if (msg.getPictureElem() != null) {
                        PictureInfo bigPicture = msg.getPictureElem().getBigPicture();
                        if (bigPicture != null) pictureUrl = bigPicture.getUrl();
                        if (pictureUrl == null && msg.getPictureElem().getSourcePicture() != null)
                            pictureUrl = msg.getPictureElem().getSourcePicture().getUrl();
                    }
                    if (pictureUrl == null || !pictureUrl.contains("?svga=")) continue;
                    try {
                        String svga = pictureUrl.split("\\?svga=")[1];
                        String img = pictureUrl.split("\\?svga=")[0];
                        newPairMap.put(img + "|" + svga, msg.getSendTime());
                    } catch (Exception ignored) {
                    }
                }
                // existingPairs starts with the picture keys and also records each gift custom
                // message kept. So of two custom copies with the same giftImg|giftSvga, only the
                // first in the page survives, and none survives when a recent picture copy exists.
                Map<String, Long> existingPairs = new HashMap<>(newPairMap);
                ArrayList<ChatC2cBean> pageBeans = new ArrayList<>();
                for (Message msg : filtered) {
                    int contentType = msg.getContentType();
                    if (contentType == 102 || contentType == 104) {
                        continue;
                    }
                    if (contentType == 110) {
                        try {
                            if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                                JSONObject json = new JSONObject(msg.getCustomElem().getData());
                                int actionType = json.optInt("actionType");
                                if (actionType == 101) {
                                    String giftKey = json.optString("giftImg") + "|" + json.optString("giftSvga");
                                    if (existingPairs.containsKey(giftKey)) continue;
                                    existingPairs.put(giftKey, msg.getSendTime());
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    ChatC2cBean bean = toBean(msg);
                    if (bean != null) {
                        pageBeans.add(bean);
                    }
                }
                ArrayList<ChatC2cBean> merged;
                // An empty list takes the page as is. Otherwise, page beans whose ID is already
                // shown are dropped, the rest go ahead of the current list, and everything is
                // sorted with MessageComparator code 0; beans without an ID are always kept.
                if (current.isEmpty()) {
                    merged = pageBeans;
                    callbacks.replaceMessages(merged);
                } else {
                    Set<String> existingIds = new HashSet<>();
                    for (ChatC2cBean c : current) {
                        if (c.getMsgID() != null) existingIds.add(c.getMsgID());
                    }
                    List<ChatC2cBean> newBeans = new ArrayList<>();
                    for (ChatC2cBean bean : pageBeans) {
                        if (bean.getMsgID() == null || !existingIds.contains(bean.getMsgID())) {
                            newBeans.add(bean);
                        }
                    }
                    merged = new ArrayList<>(newBeans);
                    merged.addAll(current);
                    Collections.sort(merged, new MessageComparator(0));
                    callbacks.replaceMessages(merged);
                }
                rebuildSentMsgIds();
                callbacks.refreshView();
                callbacks.finishRefresh();
                // Another RefreshFinishTask, code 1, follows 500 ms after the list is shown.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new RefreshFinishTask(ChatMessageLoader.this, 1), 500);
                synchronized (loadLock) {
                    loading = false;
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On error, the pending refresh is dropped, the refresh indicator finishes and the
                // slot is released before a retry, which happens only while nothing is shown.
                if (pendingRefresh) {
                    pendingRefresh = false;
                }
                callbacks.finishRefresh();
                synchronized (loadLock) {
                    loading = false;
                }
                if (isMessageListEmpty()) scheduleRetry();
            }
        });
    }


}
