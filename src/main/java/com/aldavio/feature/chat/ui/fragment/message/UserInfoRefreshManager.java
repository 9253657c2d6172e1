/*
 * Fetches nickname, avatar and avatar-border data over ChatApi for users in the conversation list,
 * writes it into the adapter's caches and UserInfoCache, and refreshes only the rows whose user
 * changed. fetchUserInfo handles one user and refreshes its row as soon as the response arrives.
 * refreshUsers picks the users that need data and starts up to four request chains through
 * fetchUserInfoBatch. The chains share one counter and one changed-ID set, so their rows are
 * notified together when the last response arrives. released and isAttached stop all work once the
 * screen goes away.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.content.Context;

import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.chat.adapter.TXYMessageListAdapter;
import com.aldavio.feature.chat.api.ChatApi;
import com.aldavio.feature.chat.util.UserInfoCache;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * inFlightCalls holds each call from just before enqueue until its response or failure callback.
 * pendingUserIds is filled only by fetchUserInfoBatch, and it is the set refreshUsers checks.
 * requestedUserIds is filled only by fetchUserInfo. pendingUserIds here is a different set from
 * the adapter's pendingUserIds, which reset clears.
 */
public class UserInfoRefreshManager {
    /**
     * Within 5000 ms of lastRefreshTime, users that already have cached data are not requested
     * again unless force is set.
     */
    private static final long USER_INFO_REFRESH_TIMEOUT = 5000; // 用户信息刷新时间间隔限制（5秒）
    // 进行中的用户信息请求
    public final Set<Call<ImInfoBean>> inFlightCalls = Collections.synchronizedSet(new HashSet<>());
        // 批量请求中的用户ID
        public final Set<String> pendingUserIds = Collections.synchronizedSet(new HashSet<>());
        public final Callbacks callbacks;

    // 用于跟踪已请求的用户ID，避免重复请求
    public final HashSet<String> requestedUserIds = new HashSet<>();
    // Fragment 销毁标志位，避免销毁后触发请求/刷新
    public volatile boolean released = false;

    public interface Callbacks {
        Context getContext();
        TXYMessageListAdapter getAdapter();
        boolean isAttached();
    }

    public UserInfoRefreshManager(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * 清理过期的用户信息缓存，并重置上次刷新时间
     */
    public final void reset() {
        // Without an adapter there are no caches to prune, and lastRefreshTime is left unchanged.
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (adapter == null) {
            return;
        }

        // 清理过期的用户信息缓存条目，保留有效缓存以确保下次加载时能快速显示
        long currentTime = System.currentTimeMillis();
        TXYMessageListAdapter.removeExpiredEntries(
            adapter.faceUrls, adapter.faceUpdateTimes, currentTime);
        TXYMessageListAdapter.removeExpiredEntries(
            adapter.nickNames, adapter.nickNameUpdateTimes, currentTime);
        TXYMessageListAdapter.removeExpiredEntries(
            adapter.borderHeadUrls, adapter.borderHeadUpdateTimes, currentTime);

        // 清理适配器中的临时状态
        // 注意：不清空持久化缓存（faceUrls, nickNames, faceUpdateTimes, nickNameUpdateTimes,
        // borderHeadUrls, borderHeadUpdateTimes）
        adapter.pendingUserIds.clear();

        // 重置上次刷新时间，允许立即刷新
        lastRefreshTime = 0;
    }

    /**
     * 请求单个用户的信息
     */
    public final void fetchUserInfo(String userId) {
        // Empty IDs and IDs starting with AdminSystem or AdminService are never requested; userId
        // must be non-null because isEmpty is called on it.
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (adapter == null ||
            userId.isEmpty() ||
            userId.startsWith("AdminSystem") ||
            userId.startsWith("AdminService") ||
            released ||
            !callbacks.isAttached()) {
            return;
        }
        // 避免重复请求同一用户信息
        if (requestedUserIds.contains(userId)) {
            return;
        }

        // The ID is marked before the call is created, so a second request for the same user made
        // while this one is pending returns early.
        requestedUserIds.add(userId);

        // 使用ChatApi获取用户信息
        Call<ImInfoBean> call = RetrofitUtils.getInstance().createService(ChatApi.class).getImInfo(userId);
        inFlightCalls.add(call);
        call.enqueue(new Callback<ImInfoBean>() {
            @Override
            public final void onResponse(Call<ImInfoBean> call, Response<ImInfoBean> resp) {
                inFlightCalls.remove(call);
                // The ID is freed before the released/attached check, so a response that arrives
                // after teardown still leaves the user fetchable later.
                requestedUserIds.remove(userId);
                if (released || !callbacks.isAttached()) {
                    return;
                }

                TXYMessageListAdapter adapter = callbacks.getAdapter();
                if (adapter == null) {
                    return;
                }

                boolean updateHappened = false;
                ImInfoBean body = resp.body();

                // Only a body with data and code 0 is applied; any other response is dropped with
                // the ID already freed for another try.
                if (body != null && body.getData() != null) {
                    if (body.getCode() == 0) {
                        // 更新昵称
                        String nickName = body.getData().getNickName();
                        if (nickName != null && !nickName.isEmpty()) {
                            adapter.putNickName(userId, nickName);
                            updateHappened = true;
                        }

                        // 更新头像
                        String imgHead = body.getData().getImgHead();
                        if (imgHead != null && !imgHead.isEmpty()) {
                            adapter.putFaceUrl(userId, imgHead);
                            updateHappened = true;
                        }

                        // 更新边框头像
                        String borderHead = body.getData().getImgBorderHead();
                        if (userId != null) {
                            // The border entry is always written, as an empty string when the
                            // server sends none, so refreshUsers later sees this user as cached.
                            // An empty border alone does not count as a change.
                            adapter.borderHeadUrls.put(userId, borderHead != null ? borderHead : "");
                            adapter.borderHeadUpdateTimes.put(userId, System.currentTimeMillis());
                        }
                        if (borderHead != null && !borderHead.isEmpty()) {
                            updateHappened = true;
                        }

                        // 如果有更新，通知适配器刷新显示
                        if (updateHappened) {
                            // 高效刷新：只刷新对应的item
                            notifyChangedItems(UserInfoRefreshManager.this, Collections.singletonList(userId));

                        }

                        // 缓存用户信息，避免重复请求（API返回数据）
                        try {
                            // Caching errors are logged and swallowed, so this callback never
                            // throws.
                            Context ctx = callbacks.getContext();
                            if (ctx != null) {
                                UserInfoCache.cacheUserInfo(ctx, userId, body.getData());
                            }
                        } catch (Exception e) {
                            AppLog.logException(e);
                        }
                    }
                }
            }

            @Override
            public final void onFailure(Call<ImInfoBean> call, Throwable t) {
                // 请求失败，从已请求集合中移除，允许重试
                inFlightCalls.remove(call);
                requestedUserIds.remove(userId);
            }
        });
    }

    /**
     * 刷新当前可见用户的信息
     */
    public final void refreshVisibleUsers() {
        // This is the non-forced path, so users with cached data are subject to the 5000 ms limit.
        if (released || !callbacks.isAttached()) {
            return;
        }
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (adapter != null && !adapter.getData().isEmpty()) {
            refreshUsers(adapter.getData(), false);

        }
    }

    /**
     * 上次刷新时间，用于限制刷新频率
     */
    public long lastRefreshTime = 0;

    /**
     * 批量请求用户信息：按步长依次请求列表中的用户，每个请求完成后继续下一个
     *
     * @param userIds 需要请求的用户ID列表
     */
    public final void fetchUserInfoBatch(List<String> userIds, int startIndex, int step,
                                   AtomicInteger remainingCount, Set<String> changedUserIds) {
        // Recursion ends once the index passes the end of the list, and each chain visits
        // startIndex, startIndex + step, and so on. For example, 10 users with step 4 give the
        // chains 0,4,8 / 1,5,9 / 2,6 / 3,7.
        if (startIndex >= userIds.size()) {
            return;
        }

        TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (adapter == null) {
            return;
        }

        // Returning here leaves remainingCount above zero, so the shared notification for this
        // batch does not fire.
        if (released || !callbacks.isAttached()) {
            return;
        }

        String userId = userIds.get(startIndex);
        Call<ImInfoBean> call = RetrofitUtils.getInstance().createService(ChatApi.class).getImInfo(userId);
        inFlightCalls.add(call);
        // An ID is added only when its own request starts, so IDs further along a chain are not
        // yet in pendingUserIds.
        pendingUserIds.add(userId);

        // Each callback starts the next index of its chain, so a chain never has more than one
        // request in flight.
        call.enqueue(new Callback<ImInfoBean>() {
            @Override
            public final void onResponse(Call<ImInfoBean> call, Response<ImInfoBean> response) {
                inFlightCalls.remove(call);
                pendingUserIds.remove(userId);
                if (released || !callbacks.isAttached()) {
                    return;
                }

                TXYMessageListAdapter adapter = callbacks.getAdapter();
                if (adapter == null) {
                    return;
                }

                ImInfoBean body = response.body();
                // If the code is not 0 or data is missing, nothing is cached, but the counter
                // still drops and the chain continues.
                boolean hasData = body != null && body.getData() != null && body.getCode() == 0;

                if (hasData) {
                    // 更新昵称
                    String nickName = body.getData().getNickName();
                    if (nickName != null && !nickName.isEmpty()) {
                        adapter.putNickName(userId, nickName);
                        changedUserIds.add(userId);
                    }

                    // 更新头像
                    String faceUrl = body.getData().getImgHead();
                    if (faceUrl != null && !faceUrl.isEmpty()) {
                        adapter.putFaceUrl(userId, faceUrl);
                        changedUserIds.add(userId);
                    }

                    // 更新边框头像
                    String borderHead = body.getData().getImgBorderHead();
                    // As in fetchUserInfo, the border entry is stored even when empty, but only a
                    // non-empty border marks the user as changed.
                    if (userId != null) {
                        adapter.borderHeadUrls.put(userId, borderHead != null ? borderHead : "");
                        adapter.borderHeadUpdateTimes.put(userId, System.currentTimeMillis());
                    }
                    if (borderHead != null && !borderHead.isEmpty()) {
                        changedUserIds.add(userId);
                    }

                    // 缓存用户信息
                    try {
                        Context ctx = callbacks.getContext();
                        if (ctx != null) {
                            UserInfoCache.cacheUserInfo(ctx, userId, body.getData());
                        }
                    } catch (Exception e) {
                        AppLog.logException(e);
                    }
                }

                // API完成，继续处理队列中的下一个用户
                int remaining = remainingCount.decrementAndGet();

                // 所有批次完成后，统一通知刷新UI
                if (remaining <= 0 && !changedUserIds.isEmpty()) {
                    // The set is shared by all chains, so one notification covers their changes.
                    // For example, with 6 users the counter starts at 6, and whichever response
                    // brings it to 0 sends that notification.
                    notifyChangedItems(UserInfoRefreshManager.this, changedUserIds);
                }

                // 处理队列中的下一个用户
                fetchUserInfoBatch(userIds, startIndex + step, step, remainingCount, changedUserIds);
            }

            @Override
            public final void onFailure(Call<ImInfoBean> call, Throwable t) {
                // API失败也需要从队列中移除并继续处理下一个
                inFlightCalls.remove(call);
                pendingUserIds.remove(userId);
                // Unlike onResponse, a failure after teardown returns before the counter drops, so
                // the chain stops here.
                if (released || !callbacks.isAttached()) {
                    return;
                }

                int remaining = remainingCount.decrementAndGet();

                // 所有批次完成后，统一通知刷新UI
                if (remaining <= 0 && !changedUserIds.isEmpty()) {
                    notifyChangedItems(UserInfoRefreshManager.this, changedUserIds);
                }

                // 继续处理队列中的下一个用户
                fetchUserInfoBatch(userIds, startIndex + step, step, remainingCount, changedUserIds);
            }
        });
    }

    /**
     * Collects the users to request and then starts the chains; force skips the 5000 ms limit, so
     * cached users are requested again at once.
     */
    public final void refreshUsers(List<ConversationInfo> conversationList, boolean force) {
        if (released || !callbacks.isAttached()) return;
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (adapter == null || conversationList == null || conversationList.isEmpty()) return;

        // For example, with lastRefreshTime 10000 and now 13000, 3000 < 5000, so cached users are
        // skipped; at 16000 they are requested again.
        long currentTime = System.currentTimeMillis();

        // 检查是否在5秒内已经刷新过
        // 但如果force=true（手动触发），则跳过限流检查
        boolean isRecentlyRefreshed = !force && (currentTime - lastRefreshTime < USER_INFO_REFRESH_TIMEOUT);

        List<String> batchToFetch = new ArrayList<>();
        // 是否有已缓存的用户因超过限流时间而被重新请求
        boolean cachedUsersRefreshed = false;
        for (int i = 0; i < conversationList.size(); i++) {
            ConversationInfo conversation = conversationList.get(i);
            if (conversation == null) {
                continue;
            }

            String userId = conversation.getUserID();
            // 快速跳过：如果userId为空，或已有pending，或系统消息直接跳过
            if (userId == null ||
                userId.isEmpty() ||
                userId.startsWith("AdminSystem") ||
                userId.startsWith("AdminService") ||
                pendingUserIds.contains(userId)) {
                continue;
            }

            // 检查三项缓存是否都仍在有效期内
            boolean canReuse = false;
            if (!userId.isEmpty()) {
                long now = System.currentTimeMillis();
                Long faceTime = adapter.faceUpdateTimes.get(userId);
                Long nickTime = adapter.nickNameUpdateTimes.get(userId);
                Long borderTime = adapter.borderHeadUpdateTimes.get(userId);

                canReuse = faceTime != null && nickTime != null && borderTime != null &&
                           (now - faceTime < 0L) &&
                           (now - nickTime < 0L) &&
                           (now - borderTime < 0L);
            }

            if (canReuse) {
                continue;
            }

            // 检查缓存状态：所有缓存中都没有该用户时需要请求
            boolean needsFetch = !(userId.isEmpty() ||
                                 adapter.faceUrls.containsKey(userId) ||
                                 adapter.nickNames.containsKey(userId) ||
                                 adapter.borderHeadUrls.containsKey(userId));

            // needsFetch is true only when none of faceUrls, nickNames or borderHeadUrls holds the
            // user, so an entry in any one map sends the user down the time-window branch instead.
            if (needsFetch) {
                // 需要请求的用户
                batchToFetch.add(userId);
            } else if (!isRecentlyRefreshed) {
                // 即使有缓存，如果超过5秒未刷新，也请求一次以更新缓存
                cachedUsersRefreshed = true;
                batchToFetch.add(userId);
            }
        }

        if (batchToFetch.isEmpty()) {
            return;
        }

        // 更新刷新时间
        if (cachedUsersRefreshed) {
            // lastRefreshTime moves only when a cached user was re-requested. A batch made only of
            // uncached users leaves the window unchanged, so it does not hold back the next
            // refresh of cached users.
            lastRefreshTime = currentTime;
        }

        // 创建计数器和缓冲区，用于批量处理
        AtomicInteger remainingCount = new AtomicInteger(batchToFetch.size());
        // The counter and the changed set belong to this call and are shared by all of its chains;
        // the set is a concurrent key set because several chains add to it.
        Set<String> changedUserIds = ConcurrentHashMap.newKeySet();

        // 批量请求用户信息（限制并行度，避免网络拥塞）
        if (!batchToFetch.isEmpty()) {
            // 分批并行请求：将用户分批处理，每批并行处理（减少阻塞感）
            int batchSize = 4; // 并行度，平衡性能与流畅度
            // The chain count is also the step, so each user is taken by exactly one chain. For
            // example, 3 users give 3 chains of one request each, and 9 users give 4 chains with
            // step 4.
            int parallelBatches = Math.min(batchSize, batchToFetch.size());

            for (int i = 0; i < parallelBatches; i++) {
                fetchUserInfoBatch(batchToFetch, i, parallelBatches, remainingCount, changedUserIds);
            }
        }
    }

    /**
     * Scans every row and calls notifyItemChanged for each position whose user ID is in the set,
     * so all rows of one user are refreshed. It does nothing when the set, the adapter or the data
     * is missing or empty.
     */
    public static void notifyChangedItems(UserInfoRefreshManager manager, Collection<String> changedUserIds) {
        if (changedUserIds == null || changedUserIds.isEmpty()) {
            return;
        }

        TXYMessageListAdapter adapter = manager.callbacks.getAdapter();
        if (adapter == null) {
            return;
        }

        List<ConversationInfo> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            return;
        }

        int notifiedCount = 0;
        int dataSize = data.size();

        // 遍历所有items，找到对应的位置，直接检查userId是否在缓冲区中
        for (int i = 0; i < dataSize; i++) {
            ConversationInfo conversion = data.get(i);
            if (conversion == null) {
                continue;
            }

            String userId = conversion.getUserID();
            if (userId != null && changedUserIds.contains(userId)) {
                adapter.notifyItemChanged(i);
                notifiedCount++;
            }
        }

        if (notifiedCount > 0) {
            changedUserIds.size();
        }
    }

}
