/*
 * Keeps the conversation list shown by TXYMessageListAdapter in step with incoming conversation
 * changes and messages. applyUpdates merges, removes or inserts ConversationInfo items in the list
 * returned by adapter.getData(). It then re-sorts that list by category and latest send time, and
 * dispatches a DiffUtil result against a copy taken before the changes. Batches that arrive while
 * the adapter has no rows, or while the host reports background-and-visible, are parked in the
 * pending lists. flushPending replays those batches, and flushPendingMessages reduces queued
 * messages to one per conversation before handing each to a worker task. All screen state is read
 * through the Callbacks supplied by the host.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.im.OpenImConstants;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.feature.chat.adapter.TXYMessageListAdapter;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class ConversationProcessor {
    /**
     * Shared Gson instance that refreshLatestMessages uses to deep-copy a ConversationInfo through
     * a JSON round trip.
     */
    public static final Gson gson = new Gson();
    /**
     * Everything the processor knows about the screen comes through these hooks: lifecycle and
     * scroll state, the list views, the user-info manager, and a post hook for deferred UI work.
     */
    public interface Callbacks {
        boolean isAttached(); boolean isLoadingRefresh(); boolean isLayoutSuppressed();
        boolean isSuppressNewMessages(); boolean isRefreshPending(); RecyclerviewAtViewPager2 getRecyclerView();
        TXYMessageListAdapter getAdapter(); List getConversations(); void setConversations(List conversations);
        UserInfoRefreshManager getUserInfoRefreshManager();
        void clearLoadingFlag(); void clearRefreshPending();
        void post(Runnable task);
    }

    public final Callbacks callbacks;
    public volatile long lastUpdateTime = 0;
    public volatile boolean flushing = false;

    public ConversationProcessor(Callbacks callbacks) { this.callbacks = callbacks; }

    /**
     * Filled by applyUpdates when the host is in background and visible and skipSorting is false;
     * flushPending drains it and replays it with skipSorting false.
     */
    public final ArrayList pendingUpdates = new ArrayList();       // 普通更新
    /**
     * Same deferral as pendingUpdates, but for batches passed with skipSorting true; flushPending
     * replays them with true so the flag survives the delay.
     */
    public final ArrayList pendingSortedUpdates = new ArrayList(); // 排序后更新
    /**
     * Incoming messages waiting for flushPendingMessages, which holds this list's monitor for its
     * whole pass.
     */
    public final ArrayList pendingMessages = new ArrayList();
    /**
     * Receives whole batches when the adapter is missing or its data list is null or empty.
     */
    public final ArrayList pendingBeforeAdapter = new ArrayList(); // adapter 未就绪时入队

    /** 会话排序分类：isAllowedSender 会话=0, 置顶=1, 普通=2, null=3 */
    public static int category(ConversationInfo c) {
        if (c == null) return 3;
        // The allowed-sender check runs before the pinned check, so a pinned allowed-sender
        // conversation still ranks 0.
        if (OpenImConstants.isAllowedSender(c.getConversationID(), c.getUserID())) return 0;
        if (c.isPinned()) return 1;
        return 2;
    }

    /** 返回列表中第一个分类 >= 给定分类的索引，用于插入到分类区间 */
    public static int indexOfFirstAtLeast(int minCategory, List<ConversationInfo> data) {
        // Linear scan in list order: for categories [0,1,2,2] and minCategory 2 it returns 2, and
        // for minCategory 3 it returns the size, 4, so an insert there appends.
        for (int i = 0; i < data.size(); i++) {
            if (category(data.get(i)) >= minCategory) return i;
        }
        return data.size();
    }

    /**
     * A non-empty group ID always wins and gives group_ plus that ID; otherwise the sender ID goes
     * through buildConversationId; null means neither ID is usable. A message from sender u1 in
     * group g1 therefore keys as group_g1.
     */
    public static String conversationKey(Message message) {
        String senderId = message.getSendID();
        String groupId = message.getGroupID();
        if (groupId != null && !groupId.isEmpty()) {
            return "group_" + groupId;
        }
        if (senderId != null && !senderId.isEmpty()) {
            return OpenImMessageManager.buildConversationId(senderId);
        }
        return null;
    }

    /**
     * Fetches the newest history message for a few ordinary one-to-one conversations. It returns
     * copies keyed by conversation ID in input order, with latestMsg and latestMsgSendTime
     * replaced when the fetched message is newer than the stored time. The calling thread blocks
     * for up to 2000 ms, and an empty map means nothing qualified or nothing newer came back.
     */
    public static LinkedHashMap<String, ConversationInfo> refreshLatestMessages(List<ConversationInfo> conversations) {
        LinkedHashMap<String, ConversationInfo> result = new LinkedHashMap<>();
        if (conversations == null || conversations.isEmpty()) return result;

        // At most 8 queries are made, taken from the front of the list; skipped entries don't
        // count, so with the first 3 pinned and the rest eligible, the 4th through 11th entries
        // are picked.
        final int MAX_QUERY = 8;
        java.util.ArrayList<ConversationInfo> targets = new java.util.ArrayList<>();
        for (int i = 0; i < conversations.size() && targets.size() < MAX_QUERY; i++) {
            ConversationInfo c = conversations.get(i);
            if (c == null) continue;
            String convId = c.getConversationID();
            String userID = c.getUserID();
            if (convId == null || convId.isEmpty()) continue;
            if (userID == null || userID.isEmpty()) continue;
            // Allowed-sender and pinned conversations, and those without a positive send time, are
            // never queried here.
            if (OpenImConstants.isAllowedSender(convId, userID)) continue;
            if (c.isPinned()) continue;
            long ts = c.getLatestMsgSendTime();
            if (ts <= 0) continue;
            targets.add(c);
        }
        if (targets.isEmpty()) return result;

        // The latch starts at the number of targets, and every path counts it down: success,
        // error, or a throw from the call itself. That lets await finish before the timeout once
        // all replies are in.
        final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(targets.size());
        // A concurrent map because replies can land on other threads; a reply arriving after the
        // timeout is still stored but never read.
        final java.util.concurrent.ConcurrentHashMap<String, Message> results = new java.util.concurrent.ConcurrentHashMap<>();

        for (ConversationInfo c : targets) {
            final String convId = c.getConversationID();
            final String userID = c.getUserID();
            try {
                // Asks for one message per user ID; only the first entry of the returned list is
                // kept.
                OpenImMessageManager.getHistoryMessages(userID, null, 1, new OnBase<AdvancedMessage>() {
                    @Override
                    public void onSuccess(AdvancedMessage data) {
                        try {
                            List<Message> list = data == null ? null : data.getMessageList();
                            if (list != null && !list.isEmpty() && list.get(0) != null) {
                                results.put(convId, list.get(0));
                            }
                        } catch (Throwable ignored) {
                        }
                        latch.countDown();
                    }

                    @Override
                    public void onError(int code, String error) {
                        latch.countDown();
                    }
                });
            } catch (Throwable t) {
                latch.countDown();
            }
        }

        try {
            // The await result is ignored: on timeout the loop below uses whatever replies
            // arrived. An interrupt restores the thread's interrupt flag and proceeds the same
            // way.
            latch.await(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }

        for (ConversationInfo c : targets) {
            String convId = c.getConversationID();
            Message msg = results.get(convId);
            if (msg == null) continue;

            long msgTime = msg.getSendTime();
            // Only strictly newer messages count; an equal send time keeps the stored preview.
            if (msgTime <= c.getLatestMsgSendTime()) continue;

            ConversationInfo copy = null;
            try {
                // The Gson round trip gives a separate ConversationInfo, so the caller's list
                // items are left untouched; a failed copy skips that conversation.
                copy = gson.fromJson(gson.toJson(c), ConversationInfo.class);
            } catch (Throwable ignored) {}
            if (copy == null) continue;

            String latestMsgJson = null;
            try {
                // The new preview JSON carries contentType, plus textElem.content when the type is
                // 101 and a text element exists. If building it fails, the old latestMsg stays but
                // the send time is still advanced.
                JSONObject latestMsgObj = new JSONObject();
                latestMsgObj.put("contentType", msg.getContentType());
                if (msg.getContentType() == 101 && msg.getTextElem() != null) {
                    JSONObject textElem = new JSONObject();
                    textElem.put("content", msg.getTextElem().getContent());
                    latestMsgObj.put("textElem", textElem);
                }
                latestMsgJson = latestMsgObj.toString();
            } catch (Throwable ignored) {}

            if (latestMsgJson != null) {
                copy.setLatestMsg(latestMsgJson);
            }
            copy.setLatestMsgSendTime(msgTime);

            result.put(convId, copy);
        }

        return result;
    }

    /**
     * Each change is handled in one of three ways. It is removed when it is not allowed-sender,
     * not pinned, and has an empty latestMsg. Otherwise it is merged into the first row matching
     * by conversation ID or non-empty user ID, or inserted at the head of its category when it has
     * a user or group ID and no match. When rows moved or message/unread state changed, the list
     * is sorted and a diff against the earlier snapshot is dispatched.
     */
    public final void applyUpdates(List<ConversationInfo> updates, boolean skipSorting) {
        if (updates == null || updates.isEmpty()) return;
        final TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (adapter == null) {
            // With no adapter, or no rows yet, nothing can be merged, so the batch is parked in
            // pendingBeforeAdapter.
            synchronized (pendingBeforeAdapter) { pendingBeforeAdapter.addAll(updates); }
            return;
        }
        final List<ConversationInfo> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            synchronized (pendingBeforeAdapter) { pendingBeforeAdapter.addAll(updates); }
            return;
        }

        boolean needSort = false;
        boolean insertedAny = false;
        boolean structureChanged = false;
        final ArrayList<Integer> updatedPositions = new ArrayList();

        // In the background-and-visible state the batch is deferred instead of applied;
        // skipSorting only picks which queue takes it.
        if (callbacks.isLoadingRefresh() && callbacks.isLayoutSuppressed()) {
            if (skipSorting) { synchronized (pendingSortedUpdates) { pendingSortedUpdates.addAll(updates); } return; }
            synchronized (pendingUpdates) { pendingUpdates.addAll(updates); }
            return;
        }
        // A busy host drops the batch: it is neither applied nor queued.
        if (callbacks.isSuppressNewMessages()) return;

        // 保存更新前 data 的快照，用于 Diff 计算
        final ArrayList<ConversationInfo> oldSnapshot = new ArrayList<>(data);

        for (ConversationInfo change : updates) {
            if (change == null) continue;
            String changeId = change.getConversationID();

            // For example, an unpinned, non-allowed-sender conversation whose latestMsg is null or
            // empty is removed. The scan runs from the end and stops at the first row with the
            // same conversation ID.
            boolean shouldRemove = !OpenImConstants.isAllowedSender(change.getConversationID(), change.getUserID())
                && !change.isPinned() && (change.getLatestMsg() == null || change.getLatestMsg().isEmpty());
            if (shouldRemove) {
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (changeId.equals(data.get(i).getConversationID())) {
                        data.remove(i);
                        needSort = true;
                        structureChanged = true;
                        break;
                    }
                }
                continue;
            }

            boolean merged = false;
            // 当 conversationID 相同或者 userID 相同都认为是同一会话项
            String changeUserId = change.getUserID();
            // The first matching row wins, even if a later row matches on the other field.
            for (int i = 0; i < data.size(); i++) {
                boolean matchById = (changeId != null && changeId.equals(data.get(i).getConversationID()));
                boolean matchByUserId = (changeUserId != null && !changeUserId.isEmpty() && changeUserId.equals(data.get(i).getUserID()));
                if (matchById || matchByUserId) {
                    String oldMsgKey = data.get(i).getLatestMsg();
                    String newMsgKey = change.getLatestMsg();

                    // 比较最新消息key是否变化
                    boolean msgUpdated = false;
                    // For example, a to b is updated, null to b or a to null is updated, and null
                    // to null is not.
                    if (oldMsgKey != null && newMsgKey != null) {
                        msgUpdated = !oldMsgKey.equals(newMsgKey);
                    } else if (oldMsgKey == null != (newMsgKey == null)) {
                        msgUpdated = true;
                    }

                    int oldUnread = data.get(i).getUnreadCount();
                    boolean oldPinned = data.get(i).isPinned();
                    String oldFaceURL = data.get(i).getFaceURL();
                    // The incoming object replaces the row outright, which is why the old unread
                    // count, pin state and face URL are read just above.
                    data.set(i, change);
                    // 当 faceURL 变化或缓存昵称缺失时，刷新用户信息
                    // 系统会话 AdminSystem/AdminService 不需要刷新用户信息
                    if (changeUserId != null && !changeUserId.isEmpty() 
                            && !changeUserId.startsWith("AdminSystem") 
                            && !changeUserId.startsWith("AdminService")) {
                        String newFaceURL = change.getFaceURL();
                        // Both null counts as unchanged; one side null, or two different strings,
                        // counts as changed.
                        boolean faceURLChanged = !(oldFaceURL == null && newFaceURL == null) 
                                && !java.util.Objects.equals(oldFaceURL, newFaceURL);
                        
                        // 检查 adapter 中的昵称是否需要刷新
                        String cachedNickName = adapter.nickNames.get(changeUserId);
                        // User info is refetched when the face URL changed or the adapter holds no
                        // non-empty nickname for this user; removeUserInfo is called before
                        // fetchUserInfo.
                        boolean needRefreshNickName = faceURLChanged || cachedNickName == null || cachedNickName.isEmpty();
                        
                        if (needRefreshNickName) {
                            adapter.removeUserInfo(changeUserId);
                            callbacks.getUserInfoRefreshManager().fetchUserInfo(changeUserId);
                        }
                    }
                    merged = true;
                    // A pin toggle re-sorts the whole list by category only; Collections.sort is
                    // stable, so rows keep their relative order inside each category until the
                    // full sort below.
                    if (change.isPinned() != oldPinned) {
                        Collections.sort(data, new Comparator<ConversationInfo>() {
                            @Override public int compare(ConversationInfo o1, ConversationInfo o2) {
                                return Integer.compare(category(o1), category(o2));
                            }
                        });
                        needSort = true;
                        structureChanged = true;
                    } else if (msgUpdated && category(change) >= 2) {
                        // 有新消息则移动到所在分类区间的开头
                        int targetIdx = indexOfFirstAtLeast(category(change), data);
                        if (i != targetIdx) {
                            ConversationInfo moved = data.remove(i);
                            data.add(Math.min(targetIdx, data.size()), moved);
                            structureChanged = true;
                        }
                    }

                    // An unread-count change alone is enough, for example 3 to 0 after reading,
                    // even when the message is the same.
                    boolean unreadChanged = change.getUnreadCount() != oldUnread;
                    if (msgUpdated || unreadChanged) {
                        if (!structureChanged) {
                            updatedPositions.add(i);
                        }
                        // 更新无论是否需要排序都触发通知
                        needSort = true;
                    }
                    break;
                }
            }
            if (merged) continue;

            // 有用户 ID/群 ID 时再次匹配已有项，未找到则插入
            String convChangeId = change.getConversationID();
            String uid = change.getUserID();
            String gid = change.getGroupID();
            // A change with neither a user ID nor a group ID is never inserted.
            boolean hasId = (uid != null && !uid.isEmpty()) || (gid != null && !gid.isEmpty());
            boolean exists = false;
            if (hasId) {
                for (int i = 0; i < data.size(); i++) {
                    ConversationInfo exist = data.get(i);
                    boolean idMatch = convChangeId != null && convChangeId.equals(exist.getConversationID());
                    boolean userMatch = uid != null && !uid.isEmpty() && uid.equals(exist.getUserID());
                    if (idMatch || userMatch) { exists = true; break; }
                }
            }
            if (hasId && !exists) {
                // 插入到所属分类区间的开头
                int insertIdx = indexOfFirstAtLeast(category(change), data);
                data.add(insertIdx, change);
                insertedAny = true;
                needSort = true;
                structureChanged = true;
            }
        }

        if (needSort) {
            // 保持滚动位置
            final boolean shouldLock = isScrolling();
            final RecyclerviewAtViewPager2 rv = callbacks.getRecyclerView();
            int savedFirstPos = -1;
            int savedFirstTop = 0;
            if (!shouldLock && rv != null) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) lm;
                    savedFirstPos = llm.findFirstVisibleItemPosition();
                    View firstView = llm.findViewByPosition(savedFirstPos);
                    savedFirstTop = firstView != null ? firstView.getTop() : 0;
                }
            }
            final int finalSavedFirstPos = savedFirstPos;
            final int finalSavedFirstTop = savedFirstTop;

            // Final order is category ascending, then latest send time newest first, with null
            // rows read as 0; two ordinary rows at 200 and 100 end up as 200, then 100.
            Collections.sort(data, new Comparator<ConversationInfo>() {
                @Override public int compare(ConversationInfo o1, ConversationInfo o2) {
                    int byCategory = Integer.compare(category(o1), category(o2));
                    if (byCategory != 0) return byCategory;
                    return Long.compare(o2 == null ? 0 : o2.getLatestMsgSendTime(), o1 == null ? 0 : o1.getLatestMsgSendTime());
                }
            });

            // 用 DiffUtil 计算快照与新列表的差异并分发给 adapter
            if (!oldSnapshot.isEmpty() || !data.isEmpty()) {
                try {
                    final java.util.ArrayList<ConversationInfo> fOld = oldSnapshot;
                    final List<ConversationInfo> fNew = data;
                    DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override public int getOldListSize() { return fOld.size(); }
                        @Override public int getNewListSize() { return fNew.size(); }
                        @Override public boolean areItemsTheSame(int o, int n) {
                            ConversationInfo old = fOld.get(o);
                            ConversationInfo nw = fNew.get(n);
                            if (old == null || nw == null) return old == nw;
                            return TXYMessageListAdapter.diffCallback.areItemsTheSame(old, nw);
                        }
                        @Override public boolean areContentsTheSame(int o, int n) {
                            ConversationInfo old = fOld.get(o);
                            ConversationInfo nw = fNew.get(n);
                            if (old == null || nw == null) return old == nw;
                            // 同一对象返回 false，使其重新绑定
                            if (old == nw) return false;
                            return TXYMessageListAdapter.diffCallback.areContentsTheSame(old, nw);
                        }
                    }).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                } catch (Throwable t) {
                    // DiffUtil 计算失败时退化到 notifyDataSetChanged
                    adapter.notifyDataSetChanged();
                }
            }

            // 滚动中则锁定滚动并延后刷新，否则恢复原滚动位置
            if (shouldLock) {
                // While scrolling, the scroll is locked and a full notifyDataSetChanged is posted
                // on top of the diff dispatch.
                lockScroll();
                callbacks.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            } else if (finalSavedFirstPos >= 0 && rv != null) {
                // A -1 position skips the restore. That happens when the list was scrolling, had
                // no LinearLayoutManager, or had no visible item. Otherwise the saved position and
                // offset are reapplied in a posted task after the diff has been dispatched.
                callbacks.post(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerView.LayoutManager lm = rv.getLayoutManager();
                        if (lm instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) lm).scrollToPositionWithOffset(finalSavedFirstPos, finalSavedFirstTop);
                        }
                    }
                });
            }
        }

        // Visible users are refreshed, and the whole batch goes to refreshUsers unless the
        // manager is already refreshing or its host is detached.
        if (insertedAny) {
            callbacks.getUserInfoRefreshManager().refreshVisibleUsers();
            UserInfoRefreshManager manager = callbacks.getUserInfoRefreshManager();
            if (manager.pendingUserIds.isEmpty() && manager.callbacks.isAttached() && !updates.isEmpty()) {
                manager.refreshUsers(updates, true);
            }
        }

        // When nothing needed a sort but the list is scrolling, the scroll is still locked and a
        // full rebind posted. This happens, for example, when a merge changed neither message nor
        // unread count.
        if (!needSort && isScrolling()) {
            lockScroll();
            callbacks.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /** The list is scrolling (dragged or flinging). */
    public final boolean isScrolling() {
        RecyclerviewAtViewPager2 rv = callbacks.getRecyclerView();
        return rv != null && rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    /** Stops the running scroll so the rebind posted next lands on a still list. */
    public final void lockScroll() {
        RecyclerviewAtViewPager2 rv = callbacks.getRecyclerView();
        if (rv != null) rv.stopScroll();
    }

    /**
     * Takes a list built by ConversationBuildTask (full) or a batch of changed conversations. A
     * full list replaces the rows, is stored as the fragment's list and as the disk snapshot,
     * ends the loading state and replays what was buffered meanwhile; a batch goes through
     * applyUpdates.
     */
    public final void applyConversations(List list, boolean full) {
        if (list == null || !callbacks.isAttached()) return;
        if (!full) {
            applyUpdates(list, false);
            return;
        }
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        callbacks.setConversations(list);
        if (adapter != null) {
            adapter.setDiffData(new ArrayList(list));
            ConversationSnapshotCache.saveSnapshot(adapter.context, list);
        }
        callbacks.clearLoadingFlag();
        callbacks.clearRefreshPending();
        ArrayList early = new ArrayList();
        synchronized (pendingBeforeAdapter) {
            early.addAll(pendingBeforeAdapter);
            pendingBeforeAdapter.clear();
        }
        if (!early.isEmpty()) applyUpdates(early, false);
        flushPending();
        flushPendingMessages();
        UserInfoRefreshManager manager = callbacks.getUserInfoRefreshManager();
        if (manager != null) manager.refreshUsers(list, false);
    }

    /** Ends a refresh that brought no list: the forced-refresh mark is dropped and buffered messages are replayed. */
    public final void cancelRefresh() {
        callbacks.clearRefreshPending();
        flushPendingMessages();
    }

    /**
     * Each queue is copied and cleared under its own lock, then applied outside the locks, with
     * the unsorted batch first. If the host is still background-and-visible, applyUpdates queues
     * both batches again.
     */
    public final void flushPending() {
        if (!callbacks.isAttached()) return;
        if (pendingUpdates.isEmpty() && pendingSortedUpdates.isEmpty()) return;

        final java.util.ArrayList<ConversationInfo> unsortedBatch = new java.util.ArrayList<>();
        final java.util.ArrayList<ConversationInfo> sortedBatch = new java.util.ArrayList<>();

        synchronized (pendingUpdates) {
            if (!pendingUpdates.isEmpty()) {
                unsortedBatch.addAll(pendingUpdates);
                pendingUpdates.clear();
            }
        }
        synchronized (pendingSortedUpdates) {
            if (!pendingSortedUpdates.isEmpty()) {
                sortedBatch.addAll(pendingSortedUpdates);
                pendingSortedUpdates.clear();
            }
        }

        if (!unsortedBatch.isEmpty()) applyUpdates(unsortedBatch, false);
        if (!sortedBatch.isEmpty()) applyUpdates(sortedBatch, true);
    }

    /**
     * Reduces queued messages to the last-queued one per conversation key and starts a
     * ConversationPostTask for each on the work executor, all under the pendingMessages lock. The
     * queue is cleared before the adapter check, so with no adapter the drained messages are
     * discarded.
     */
    public final void flushPendingMessages() {
        synchronized (pendingMessages) {
            if (pendingMessages.isEmpty()) return;

            int size = pendingMessages.size();
            ArrayList<Message> messages = new ArrayList<Message>(pendingMessages);
            pendingMessages.clear();
            TXYMessageListAdapter adapter = callbacks.getAdapter();
            if (adapter == null) return;

            // 每个会话只保留最近的一条消息，跳过旧消息
            HashSet seen = new HashSet();
            // Walking backwards keeps the last-queued message per key. For [g1 from A, direct from
            // B, g1 from C], the first is removed, leaving B's and C's. Messages with a null key
            // are removed too; null messages are skipped but stay in the list.
            for (int i = size - 1; i >= 0; i--) {
                Message message = messages.get(i);
                if (message == null) continue;

                String key = conversationKey(message);
                if (key == null || seen.contains(key)) {
                    messages.remove(i);
                    continue;
                }
                seen.add(key);
            }

            // 只处理最近的唯一消息
            for (Message message : messages) {
                if (message == null) continue;
                String key = conversationKey(message);
                if (key == null) continue;

                // A missing sender ID is passed as an empty string; the conversation key is still
                // passed alongside it.
                String senderId = message.getSendID() != null ? message.getSendID() : "";
                AppExecutors.getWorkExecutor().execute(new ConversationPostTask(4, this, key, senderId));
            }
        }
    }

}
