/*
 * Runs the conversation list screen: it binds the refresh layout and RecyclerView, then wires a
 * set of helper managers to the fragment through anonymous Callbacks that read the fragment's
 * fields on every call, so each manager always sees the current, possibly nulled, views and
 * adapter. Load results reach processConversations from ConversationLoadCallback, and
 * processConversations snapshots them and hands them to a background build task that feeds the
 * processor. Shared volatile flags and the coordinator's realRefreshPending and loading flags gate
 * retries and buffering across these paths. initData must run after onPreInit has bound the views,
 * and it builds every manager before calling ensureSdkReady because triggerRefresh goes through
 * refreshCoordinator.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.ImSdkReadyEvent;
import com.aldavio.core.im.OpenImConstants;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.SuspendUserCache;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.adapter.TXYMessageListAdapter;
import com.aldavio.feature.chat.base.ChatBaseLazyLoadFragment;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as its own OnRefreshListener, and onRefresh funnels into the same triggerRefresh path that
 * login success uses.
 */
public class MessageListFragment extends ChatBaseLazyLoadFragment implements OnRefreshListener {

    // ── Views ──
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader refreshHeader;
    /**
     * Every posted and delayed task of the managers runs through this view, so once onDestroyView
     * nulls it, their post and remove helpers do nothing.
     */
    public RecyclerviewAtViewPager2 recyclerView;

    // ── 数据层 ──
    public TXYMessageListAdapter conversationAdapter;
    /**
     * Raw list of the latest loaded ConversationInfo. The load callback and the disk-snapshot
     * fallback replace it wholesale, processConversations reads it, and onDestroy nulls it.
     */
    public List conversations;

    // ── 过滤标志 ──
    public boolean suppressNewMessages = false;

    // ── Manager 引用 ──
    public ConversationRefreshCoordinator refreshCoordinator;
    public ConversationEventDispatcher conversationEventDispatcher;
    public ConversationLongPressHandler longPressHandler;
    public SdkListenerRegistry sdkListenerRegistry;
    public UserInfoRefreshManager userInfoRefreshManager;
    public ConversationProcessor conversationProcessor;

    // ── 事件处理标志 ──
    public volatile boolean refreshPending = false;
    /**
     * Set by markLoadFailed, which also runs on every successful load, and by the dispatcher's
     * onConnecting. While it is true, ConversationLoadCallback skips its delayed init-error retry.
     */
    public volatile boolean loadFailedPending = false;
    /**
     * Set when ConversationLoadCallback schedules retryRunnable, and checked there so that a
     * second init error doesn't queue another retry.
     */
    public volatile boolean reconnectPending = false; // 防止初始化风暴

    // ── SDK 回调 ──
    public OnAdvanceMsgListener advanceMsgListener;

    // ── 节流常量 ──
    public static final int initialFlag = 0;
    /**
     * Static, so the 1500 ms throttle in setUserVisibleHint is shared by every instance of this
     * fragment rather than kept per page.
     */
    public static long lastUserVisibleTime = 0;

    // ── Runnable 缓存 ──
    public final Runnable retryRunnable = new ListCheckTask(this, 3); // case 3: 延迟重试
    // Timeout tasks posted on the current view, removed in onDestroyView.
    private final List<Runnable> pendingTimeouts = new ArrayList<>();


    // ════════════════════════════════════════
    // 处理会话列表数据
    // ════════════════════════════════════════

    public static void processConversations(MessageListFragment fragment, boolean isRefresh) {
        // Static entry point that takes the fragment explicitly and reads everything through the
        // processor's callbacks, so it works on whatever list and adapter those return at call
        // time.
        ConversationProcessor processor = fragment.conversationProcessor;
        ConversationProcessor.Callbacks callbacks = processor.callbacks;
        List list = callbacks.getConversations();
        // A null list, as after onDestroy, is replaced with an empty one and stored back, so the
        // build task always gets a list to copy.
        if (list == null) {
            list = new ArrayList();
            callbacks.setConversations(list);
        }
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        boolean adapterEmpty = adapter == null || adapter.getData().isEmpty();
        // System conversations get their own refresh only on a first load or while the adapter is
        // empty. Example: isRefresh=true with 12 rows shown skips the step, and isRefresh=false
        // always runs it.
        if (!isRefresh || adapterEmpty) {
            // 收集需要单独处理的会话 ID
            ArrayList systemIds = new ArrayList();
            for (ConversationInfo info : (List<ConversationInfo>) list) {
                if (info == null || !OpenImConstants.isAllowedSender(info.getConversationID(), info.getUserID())) {
                    continue;
                }
                systemIds.add(info.getConversationID());
            }
            if (!systemIds.isEmpty()) {
                // The collected IDs go to ConversationRefreshTask mode 1 on the work executor, and
                // an empty collection schedules nothing.
                AppExecutors.getWorkExecutor().execute(new ConversationRefreshTask(systemIds, 1));
            }
        }
        // The list and, for a refresh with an adapter, the current rows are copied here, so the
        // background build works on stable snapshots. oldData stays null otherwise.
        ArrayList snapshot = new ArrayList(list);
        ArrayList oldData = isRefresh && adapter != null ? new ArrayList(adapter.getData()) : null;
        // The suppress flag and user id are read now on the calling thread and passed by value, so
        // later changes don't affect this build.
        boolean suppress = callbacks.isSuppressNewMessages();
        Context context;
        // The context comes from the RecyclerView. After onDestroyView that view is null, the
        // context is null, SpUtil is not consulted and the default is passed instead.
        if (callbacks.getRecyclerView() != null) {
            context = callbacks.getRecyclerView().getContext();
        } else {
            context = null;
        }
        String userId = context != null ? SpUtil.getString(context, "user_id", "") : "";
        AppExecutors.getWorkExecutor().execute(
                new ConversationBuildTask(processor, context, userId, snapshot, isRefresh, oldData, suppress));
    }


    // ════════════════════════════════════════
    // 确保 SDK 就绪
    // ════════════════════════════════════════

    public final void ensureSdkReady() {
        // If already logged in, the list refreshes at once. Otherwise login starts if the SDK is
        // initialized, or init runs if not, and the refresh waits for a login callback.
        if (OpenImManager.getInstance().isServiceLoggedIn()) {
            triggerRefresh();
        } else {
            if (OpenImManager.getInstance().application != null) {
                OpenImManager.getInstance().startRelogin();
            } else {
                OpenImManager.getInstance().init(getActivity().getApplication());
            }
            // A new callback is added on every call that finds the SDK logged out.
            OpenImManager.getInstance().queueOrPost(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onSuccess(String data) {
                    // The refresh is skipped once the fragment is detached or its view torn down,
                    // because onDestroyView nulls conversationAdapter; this keeps a late login
                    // result away from a dead list.
                    if (getActivity() != null && conversationAdapter != null) {
                        triggerRefresh();
                    }
                }
            });
        }
    }

    /**
     * Drops the manager references and the conversation list. The views and their posted tasks
     * were already handled in onDestroyView, which runs before this.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (advanceMsgListener != null) {
            advanceMsgListener = null;
        }
        conversationProcessor = null;
        if (refreshCoordinator != null) {
            refreshCoordinator = null;
        }
        if (conversationEventDispatcher != null) {
            conversationEventDispatcher = null;
        }
        if (longPressHandler != null) {
            longPressHandler = null;
        }
        sdkListenerRegistry = null;
        userInfoRefreshManager = null;
        conversations = null;
    }

    /**
     * Tears down in a fixed order: reset the manager flags and cancel their posted tasks and
     * network calls, dismiss the popup, empty the adapter, and only then null the view fields. The
     * cancellations go through recyclerView, so nulling it first would leave delayed tasks queued.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (recyclerView != null) {
            recyclerView.removeCallbacks(retryRunnable);
            for (Runnable timeout : pendingTimeouts) {
                recyclerView.removeCallbacks(timeout);
            }
        }
        pendingTimeouts.clear();

        // 1. 管护者自清理
        ConversationRefreshCoordinator coordinator = refreshCoordinator;
        if (coordinator != null) {
            // Clearing realRefreshPending stops a recreated view from picking up a stale
            // real-refresh request through triggerRefresh.
            coordinator.realRefreshPending = false;
        }

        UserInfoRefreshManager userInfoManager = userInfoRefreshManager;
        if (userInfoManager != null) {
            // released is set before the calls are cancelled, so the manager is already marked
            // shut down while the cancellations happen.
            userInfoManager.released = true;
            // Holds the inFlightCalls monitor while cancelling and clearing, so another thread that
            // synchronizes on the same list cannot change it during the loop.
            synchronized (userInfoManager.inFlightCalls) {
                for (Call call : userInfoManager.inFlightCalls) {
                    if (call != null && !call.isCanceled()) {
                        call.cancel();
                    }
                }
                userInfoManager.inFlightCalls.clear();
            }
        }

        SdkListenerRegistry registry = sdkListenerRegistry;
        if (registry != null) {
            OpenImManager.getInstance().connListenerDispatcher.listeners.remove(registry.connListener);
            OpenImManager.getInstance().connListenerDispatcher.listeners.remove(registry.pendingConnListener);
            registry.connListener = null;
            registry.pendingConnListener = null;
            SdkListenerRegistry.Callbacks registryCallbacks = registry.callbacks;
            // The connect, reconnect and retry tasks are removed by identity, so they must be the
            // same Runnable instances that were posted. The registry callbacks only act while
            // recyclerView is still set.
            registryCallbacks.removeCallbacks(registry.loginCheckTask);
            registryCallbacks.removeCallbacks(registry.heartbeatTask);
            registryCallbacks.removeCallbacks(registry.keepAliveTask);
        }

        ConversationEventDispatcher dispatcher = conversationEventDispatcher;
        if (dispatcher != null) {
            dispatcher.eventPending = false;
            dispatcher.refreshQueued = false;
            dispatcher.reloadQueued = false;
            // The dispatcher's tasks are removed, and pendingTask is cleared, only if its
            // RecyclerView is still available.
            View view = dispatcher.callbacks.getRecyclerView();
            if (view != null) {
                view.removeCallbacks(dispatcher.refreshTask);
                view.removeCallbacks(dispatcher.reloadTask);
                view.removeCallbacks(dispatcher.retryTask);
                ConversationTask pendingTask = dispatcher.pendingTask;
                if (pendingTask != null) {
                    view.removeCallbacks(pendingTask);
                    dispatcher.pendingTask = null;
                }
            }
        }

        ConversationLongPressHandler pressHandler = longPressHandler;
        if (pressHandler != null) {
            PopupWindow popupWindow = pressHandler.popupWindow;
            if (popupWindow != null) {
                // Any exception from dismiss is ignored. The reference is cleared and
                // selectedPosition reset to -1 either way.
                try {
                    popupWindow.dismiss();
                } catch (Exception ignored) {}
                pressHandler.popupWindow = null;
            }
            pressHandler.selectedPosition = -1;
        }

        // 2. 清空 Adapter
        if (conversationAdapter != null) {
            // Emptying the adapter before dropping the reference releases its rows. Exceptions are
            // ignored so that teardown continues.
            try {
                conversationAdapter.setDiffData(new java.util.ArrayList());
            } catch (Exception ignored) {}
            conversationAdapter = null;
        }

        // 3. View 引用置空
        recyclerView = null;
        refreshLayout = null;
        refreshHeader = null;
    }

    // ── 以下保持原有功能 ──

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void onEvent(BaseEvent event) {
        // Sticky subscription, so EventBus also delivers the latest sticky BaseEvent on
        // registration. Events that arrive after onDestroy, when the dispatcher is null, are
        // dropped.
        if (conversationEventDispatcher != null) conversationEventDispatcher.onEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImSdkReadyEvent(ImSdkReadyEvent event) {
        SdkListenerRegistry registry = sdkListenerRegistry;
        // Acts only while a reconnect started by ensureListenerRegistered is waiting. It ends the
        // reconnect, cancels its 15 s timeout and the retry task, and hides the status.
        if (registry != null && registry.waitingForReady) {
            registry.waitingForReady = false;
            registry.heartbeatActive = false;
            registry.callbacks.removeCallbacks(registry.heartbeatTask);
            registry.callbacks.removeCallbacks(registry.keepAliveTask);
            registry.callbacks.hideStatus();
        }
    }

    @Override
    public final void RequestSuccess(Object data, String url) {}

    @Override
    public final void RequestError(String error, String url) {}

    @Override
    public final void RequestErrorBean(Object data, String url) {}

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        triggerRefresh();
    }

    // ── 宿主生命周期：句柄保留 ──
    @Override
    public final void onResume() {
        super.onResume();

        // The user-info manager is reset on every resume, even before the adapter check.
        if (userInfoRefreshManager != null) userInfoRefreshManager.reset();

        // A null adapter means initData hasn't run or the view was destroyed, so there is nothing
        // to restore.
        if (conversationAdapter == null) return;

        if (conversationAdapter.getData().isEmpty()) {
            // 第一次进入或列表确实空了，才走完整初始化
            ensureSdkReady();
        } else {
            // 已经有数据了，只恢复状态
            if (refreshCoordinator != null) {
                // Clearing loading and retryDelay before requestRefresh(false, false) lets the
                // coordinator handle this soft request without an earlier load flag or delay still
                // set.
                if (refreshCoordinator.loading) {
                    refreshCoordinator.loading = false;
                }
                refreshCoordinator.retryDelay = 0L;
            }
            if (refreshCoordinator != null) refreshCoordinator.requestRefresh(false, false);
            // With a view, the restore continues in ListCheckTask mode 0 on the UI queue. Without
            // one, only the visible users' info is refreshed.
            if (recyclerView != null) {
                recyclerView.post(new ListCheckTask(this, 0));
            } else if (userInfoRefreshManager != null) {
                userInfoRefreshManager.refreshVisibleUsers();
            }
        }
    }

    // ── 宿主生命周期：句柄保留 ──
    @Override
    public final void onStop() {
        super.onStop();
        // loadingDialog comes from the base class and is closed when the fragment stops.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ── 实现抽象方法 ──

    @Override
    public final void initView() {}

    @Override
    public final int getLayoutRes() {
        return R.layout.message_list_fragment;
    }

    @Override
    public final void onPreInit() {
        View view = getView();
        // Without a view the fields stay null. initData dereferences refreshLayout and
        // recyclerView directly, so it depends on this method having bound them.
        if (view == null) return;
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshHeader = (MaterialHeader) view.findViewById(R.id.refreshHeader);
        recyclerView = (RecyclerviewAtViewPager2) view.findViewById(R.id.recyclerView);
    }

    @Override
    public final void loadData() {}

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            long now = System.currentTimeMillis();
            // Throttle example: with lastUserVisibleTime at 10000, a hint at 11200 (1200 ms later)
            // returns early. A hint at 11600 posts ListCheckTask mode 2 and becomes the new
            // reference time.
            if (now - lastUserVisibleTime < 1500) return;
            lastUserVisibleTime = now;
            View v = getView();
            if (v != null) {
                v.post(new ListCheckTask(this, 2));
            }
        }
    }

    // ── 初始化数据 ──
    @Override
    public final void initData() {
        // 重新进入时恢复 userInfoCache 写入（onDestroyView 设了 released=true）
        if (userInfoRefreshManager != null) userInfoRefreshManager.released = false;
        // A fresh list on every initData, replacing any list left from a previous view.
        conversations = new ArrayList();

        // 刷新控件初始化
        RefreshInitUtils.init(refreshLayout, refreshHeader);
        // Both the pull-to-refresh and load-more gestures are turned off, and list refreshes come
        // from triggerRefresh and the managers instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false); // 关闭过度滚动：下拉无边缘回弹
        refreshLayout.setEnableNestedScroll(false);   // 屏蔽刷新控件嵌套滚动传递

        // ── RecyclerView 基础配置 ──
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the dispatcher's notifyItemChanged and notifyItemMoved calls
        // update rows without change animations.
        recyclerView.setItemAnimator(null);
        // Declares that the RecyclerView's own size doesn't depend on adapter contents, so item
        // changes don't force it to re-measure.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(10);       // 加大屏外缓存，滑动时省去重绑开销
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 20);
        // Zero equals RecyclerView's TOUCH_SLOP_DEFAULT constant, which selects the default slop.
        recyclerView.setScrollingTouchSlop(0);

        // The PREVENT_WHEN_EMPTY policy set below delays restoring the scroll position until the
        // adapter has items. Any failure while setting it is ignored.
        conversationAdapter = new TXYMessageListAdapter(getContext());
        // 防止闪退
        try {
            conversationAdapter.setStateRestorationPolicy(
                    androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        } catch (Throwable ignored) {}
        recyclerView.setAdapter(conversationAdapter);

        refreshLayout.setOnRefreshListener(this);

        // ── 用户信息自动刷新 ──
        this.userInfoRefreshManager = new UserInfoRefreshManager(new UserInfoRefreshManager.Callbacks() {
            // These callbacks read fragment fields on every call instead of capturing them, so
            // after teardown they see nulls and return defaults.
            @Override public TXYMessageListAdapter getAdapter() { return conversationAdapter; }
            @Override public boolean isAttached() { return isAdded(); }
            @Override public Context getContext() { return MessageListFragment.this.getContext(); }
        });

        // ── SDK 监听管理者初始化（②）──
        sdkListenerRegistry = new SdkListenerRegistry(new SdkListenerRegistry.Callbacks() {
            // getRetryCount reports the adapter's row count, or 0 when there is no adapter.
            @Override public int getRetryCount() { return conversationAdapter != null ? conversationAdapter.getData().size() : 0; }
            @Override public void removeCallbacks(Runnable r) { if (recyclerView != null) recyclerView.removeCallbacks(r); }
            @Override public void postDelayed(long delay, Runnable r) { if (recyclerView != null) recyclerView.postDelayed(r, delay); }
            // Status changes are posted as tasks on the RecyclerView. The connecting and failed
            // states have no UI here.
            @Override public void hideStatus() { if (recyclerView != null) recyclerView.post(new HideStatusTask(MessageListFragment.this)); }
            @Override public void showConnected() { if (recyclerView != null) recyclerView.post(new ConversationRefreshTask(MessageListFragment.this, 0)); }
            @Override public void showConnecting() { }
            @Override public void showConnectFailed() { }
        });

        // ── 会话数据处理管护者（数据通路第一站）初始化 ──
        conversationProcessor = new ConversationProcessor(new ConversationProcessor.Callbacks() {
            // The processor writes the list it settles on back into the fragment's conversations
            // field through this setter.
            @Override public void setConversations(List list) { conversations = list; }
            @Override public TXYMessageListAdapter getAdapter() { return conversationAdapter; }
            @Override public boolean isAttached() { return isAdded(); }
            @Override public RecyclerviewAtViewPager2 getRecyclerView() { return recyclerView; }
            // The processor's refresh-pending and loading checks both read the coordinator's
            // flags, and both are false while the coordinator is absent.
            @Override public boolean isRefreshPending() { return refreshCoordinator != null && refreshCoordinator.realRefreshPending; }
            @Override public boolean isLayoutSuppressed() { return recyclerView != null && recyclerView.isLayoutSuppressed(); }
            @Override public UserInfoRefreshManager getUserInfoRefreshManager() { return userInfoRefreshManager; }
            @Override public boolean isLoadingRefresh() { return refreshCoordinator != null && refreshCoordinator.loading; }
            @Override public boolean isSuppressNewMessages() { return suppressNewMessages; }
            @Override public void post(Runnable r) { if (recyclerView != null) recyclerView.post(r); }
            @Override public void clearLoadingFlag() { if (refreshCoordinator != null) refreshCoordinator.loading = false; }
            @Override public void clearRefreshPending() { if (refreshCoordinator != null) refreshCoordinator.realRefreshPending = false; }
            @Override public List getConversations() { return conversations; }
        });
        conversationEventDispatcher = new ConversationEventDispatcher(new ConversationEventDispatcher.Callbacks() {
            // refreshList and setRefreshing drive the coordinator. isPaused reports the same
            // realRefreshPending flag that setRefreshing writes.
            @Override public void refreshList(boolean userRefresh, boolean realRefresh) { if (refreshCoordinator != null) refreshCoordinator.requestRefresh(userRefresh, realRefresh); }
            @Override public void setRefreshing(boolean refreshing) { if (refreshCoordinator != null) refreshCoordinator.realRefreshPending = refreshing; }
            @Override public void setCleanupMode(boolean cleanup) { suppressNewMessages = cleanup; }
            @Override public boolean isPaused() { return refreshCoordinator != null && refreshCoordinator.realRefreshPending; }
            // Network state is stored in refreshPending, the same flag that markRefreshPending
            // sets.
            @Override public void setNetworkConnected(boolean connected) { refreshPending = connected; }
            @Override public void reloadConversations() { }
            @Override public void notifyDataChanged() { if (userInfoRefreshManager != null) userInfoRefreshManager.refreshVisibleUsers(); }
            @Override public UserInfoRefreshManager getUserInfoRefreshManager() { return userInfoRefreshManager; }
            @Override public boolean isRefreshBlocked() { return suppressNewMessages; }
            // Full list replacements are delegated to the processor's applyConversations.
            @Override public void updateConversationList(List list, boolean full) { conversationProcessor.applyConversations(list, full); }
            @Override public void updateAvatar(String userId) { if (userInfoRefreshManager != null) userInfoRefreshManager.fetchUserInfo(userId); }
            // Patches unread counts in place instead of rebuilding the list, reading the adapter
            // through the processor's callbacks.
            @Override public void queueConversations(List list) {
                ConversationProcessor processor = conversationProcessor;
                // Empty input, a missing adapter or an empty adapter ends here, and the update is
                // dropped rather than buffered.
                if (list.isEmpty()) return;
                TXYMessageListAdapter adapter = processor.callbacks.getAdapter();
                if (adapter == null) return;
                List<ConversationInfo> data = adapter.getData();
                if (data == null || data.isEmpty()) return;
                // Loading 且布局被冻结时先缓存，之后统一处理
                if (processor.callbacks.isLoadingRefresh() && processor.callbacks.isLayoutSuppressed()) {
                    // Buffered entries are appended under the list's monitor and not applied now.
                    synchronized (processor.pendingUpdates) {
                        processor.pendingUpdates.addAll(list);
                    }
                    return;
                }
                ArrayList<Integer> changedPositions = new ArrayList<>();
                for (ConversationInfo info : (List<ConversationInfo>) list) {
                    if (info == null) {
                        continue;
                    }
                    String conversationID = info.getConversationID();
                    String userID = info.getUserID();
                    // Each incoming entry matches the first row with the same conversation ID, or
                    // with the same non-empty user ID, and the search then stops. An entry with no
                    // match changes nothing.
                    for (int i = 0; i < data.size(); i++) {
                        ConversationInfo current = data.get(i);
                        if (current == null) {
                            continue;
                        }
                        boolean sameConversation = conversationID != null && conversationID.equals(current.getConversationID());
                        boolean sameUser = userID != null && !userID.isEmpty() && userID.equals(current.getUserID());
                        if (sameConversation || sameUser) {
                            // Only a differing unread count is written and its position recorded.
                            // Example: incoming unread 3 for a row at index 2 that holds 1 sets
                            // the row to 3 and records 2, while an equal count records nothing.
                            if (current.getUnreadCount() != info.getUnreadCount()) {
                                current.setUnreadCount(info.getUnreadCount());
                                changedPositions.add(i);
                            }
                            break;
                        }
                    }
                }
                // Notifications are sent after all patches. Each position is checked against
                // getItemCount and skipped if out of range.
                for (Integer position : changedPositions) {
                    int index = position;
                    if (index >= 0 && index < adapter.getItemCount()) {
                        adapter.notifyItemChanged(index);
                    }
                }
            }
            // Updates one row's preview text and time, then moves the row to its sorted place with
            // a single move notification.
            @Override public void updateLatestMessage(long sendTime, String id, String txt) {
                ConversationProcessor processor = conversationProcessor;
                // A missing ID, empty text or a time of zero or below is ignored.
                if (id == null || id.isEmpty() || txt == null || txt.isEmpty() || sendTime <= 0L) return;
                TXYMessageListAdapter adapter = processor.callbacks.getAdapter();
                if (adapter == null) return;
                List data = adapter.getData();
                if (data == null || data.isEmpty()) return;
                int oldIndex = -1;
                for (int i = 0; i < data.size(); i++) {
                    ConversationInfo info = (ConversationInfo) data.get(i);
                    if (info != null && id.equals(info.getConversationID())) {
                        oldIndex = i;
                        break;
                    }
                }
                if (oldIndex < 0) return;
                ConversationInfo info = (ConversationInfo) data.get(oldIndex);
                long latestMsgSendTime = info.getLatestMsgSendTime();
                String latestMsg = info.getLatestMsg();
                // The update applies only if it is newer, or has the same time with different
                // text. Example: for a row at time 1000 with text a, (1000, b) applies, while
                // (1000, a) and (900, x) are ignored.
                boolean newer = sendTime > latestMsgSendTime;
                boolean changedAtSameTime = sendTime == latestMsgSendTime && !Objects.equals(latestMsg, txt);
                if (!newer && !changedAtSameTime) return;
                info.setLatestMsg(txt);
                info.setLatestMsgSendTime(sendTime);
                // 按排序规则计算新位置
                ArrayList sorted = new ArrayList(data);
                // The whole list is sorted in a copy only to learn the updated row's new index,
                // which is looked up by reference.
                Collections.sort(sorted, (o1, o2) -> {
                    ConversationInfo c1 = (ConversationInfo) o1, c2 = (ConversationInfo) o2;
                    int byCategory = Integer.compare(ConversationProcessor.category(c1), ConversationProcessor.category(c2));
                    if (byCategory != 0) return byCategory;
                    return Long.compare(c2 == null ? 0 : c2.getLatestMsgSendTime(), c1 == null ? 0 : c1.getLatestMsgSendTime());
                });
                int newIndex = -1;
                for (int j = 0; j < sorted.size(); j++) {
                    if (sorted.get(j) == info) {
                        newIndex = j;
                        break;
                    }
                }
                // If the row isn't found in the sorted copy, every row is re-bound instead.
                if (newIndex < 0) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    return;
                }
                // A different index moves the row with a remove followed by an add. Example: rows
                // [X, Y, Z] with Z updated and sorted to 0 become [Z, X, Y] through remove(2) and
                // add(0, Z); then notifyItemMoved(2, 0) runs and notifyItemChanged(0) rebinds the
                // new text.
                if (newIndex != oldIndex) {
                    data.remove(oldIndex);
                    data.add(newIndex, info);
                    adapter.notifyItemMoved(oldIndex, newIndex);
                    adapter.notifyItemChanged(newIndex);
                    return;
                }
                adapter.notifyItemChanged(oldIndex);
            }
            // Dispatcher tasks are posted and cancelled on the RecyclerView, so they stop with the
            // view.
            @Override public void postDelayed(long delay, ConversationTask r) { if (recyclerView != null) recyclerView.postDelayed(r, delay); }
            @Override public void runTask(ConversationTask r) { if (recyclerView != null) recyclerView.post(r); }
            @Override public void cancelTask(ConversationTask r) { if (recyclerView != null) recyclerView.removeCallbacks(r); }
            // onConnecting sets loadFailedPending, which blocks ConversationLoadCallback's delayed
            // init-error retry. clearConnectState runs a normal triggerRefresh.
            @Override public void onConnecting() { loadFailedPending = true; }
            @Override public void clearConnectState() { triggerRefresh(); }
            // Connected means the SDK reports a login, and any exception counts as not connected.
            @Override public boolean isConnected() {
                boolean connected = false;
                try { connected = OpenImManager.getInstance().isServiceLoggedIn(); } catch (Exception e) { }
                return connected;
            }
            // isLoading reports whether the fragment is attached.
            @Override public boolean isLoading() { return isAdded(); }
            @Override public TXYMessageListAdapter getAdapter() { return conversationAdapter; }
            @Override public RecyclerviewAtViewPager2 getRecyclerView() { return recyclerView; }
            // New messages from the dispatcher are forwarded to the fragment's NewMessageListener
            // when one exists.
            @Override public void onRecvNewMessage(Message m) { if (advanceMsgListener != null) advanceMsgListener.onRecvNewMessage(m); }
        });

        // ── 长按弹窗处理管护者初始化 ──
        longPressHandler = new ConversationLongPressHandler(new ConversationLongPressHandler.Callbacks() {
            @Override public Context getContext() { return MessageListFragment.this.getContext(); }
            @Override public TXYMessageListAdapter getAdapter() { return conversationAdapter; }
        });


        // ── 会话刷新协调管理者初始化 ──
        refreshCoordinator = new ConversationRefreshCoordinator(new ConversationRefreshCoordinator.Callbacks() {
            @Override public boolean isAttached() { return isAdded(); }
            @Override public RecyclerviewAtViewPager2 getRecyclerView() { return recyclerView; }
            // The item count is the adapter's data size, or 0 without an adapter.
            @Override public int getItemCount() { return conversationAdapter != null ? conversationAdapter.getData().size() : 0; }
            @Override public void markRefreshPending() { refreshPending = true; }
            // Starts at most one reconnect at a time. If one is running, it only marks the
            // registry as waiting for ImSdkReadyEvent. Otherwise it marks both flags, runs init
            // and relogin with errors ignored, and arms a 15 s reconnect timeout that
            // onImSdkReadyEvent cancels.
            @Override public void ensureListenerRegistered() {
                SdkListenerRegistry registry = sdkListenerRegistry;
                if (registry != null) {
                    if (registry.heartbeatActive) {
                        registry.waitingForReady = true;
                    } else {
                        registry.waitingForReady = true;
                        registry.heartbeatActive = true;
                        try {
                            OpenImManager manager = OpenImManager.getInstance();
                            manager.init(getActivity() != null ? getActivity().getApplication() : null);
                            manager.startRelogin();
                        } catch (Throwable e) {
                        }
                        registry.callbacks.postDelayed(15000L, registry.heartbeatTask);
                    }
                }
            }
            @Override public void loadConversations(boolean userRefresh) {
                long loadStart = System.currentTimeMillis();

                // 快照保底：adapter 为空时立刻展示磁盘缓存，用户不盯 loading
                try {
                    // Only an empty adapter is filled from ConversationSnapshotCache, so cached
                    // rows never overwrite live ones. The field and the adapter each get their own
                    // copy, and any failure is ignored so the load still proceeds.
                    if (conversationAdapter == null || conversationAdapter.getItemCount() == 0) {
                        java.util.ArrayList cached = ConversationSnapshotCache.loadSnapshot(getContext());
                        if (cached != null && !cached.isEmpty()) {
                            conversations = new java.util.ArrayList<>(cached);
                            if (conversationAdapter != null) {
                                conversationAdapter.setDiffData(new java.util.ArrayList<>(cached));
                            }
                        }
                    }
                } catch (Throwable e) {
                }

                // 超时保护：每次加载请求自包含（不依赖共享字段）
                final boolean[] completed = {false};
                // completed is a one-element array shared by this request's timeout task and load
                // work, so each request tracks its own finish. The load callback sets it and
                // removes the timeout, which otherwise fires after 5000 ms.
                final Runnable timeoutRunnable = new MessageListTask(MessageListFragment.this, completed);
                // Without a RecyclerView no timeout is armed, but the load still runs on the work
                // executor along with loadStart and the request flag.
                if (recyclerView != null) {
                    recyclerView.postDelayed(timeoutRunnable, 5000);
                    // Finished requests' timeouts are dropped, so the list holds only live ones.
                    for (java.util.Iterator<Runnable> it = pendingTimeouts.iterator(); it.hasNext(); ) {
                        if (((MessageListTask) it.next()).completed[0]) it.remove();
                    }
                    pendingTimeouts.add(timeoutRunnable);
                }

                // 在工作线程加载会话
                com.aldavio.core.base.util.AppExecutors.getWorkExecutor()
                        .execute(new ConversationLoadTask(MessageListFragment.this, completed, timeoutRunnable, loadStart, userRefresh));
            }
            // clearList maps to the processor's cancelRefresh, not to emptying the adapter.
            @Override public void clearList() { if (conversationProcessor != null) conversationProcessor.cancelRefresh(); }
            @Override public void flushPending() { if (conversationProcessor != null) conversationProcessor.flushPending(); }
            @Override public boolean isServiceLoggedIn() {
                boolean loggedIn = false;
                try { loggedIn = OpenImManager.getInstance().isServiceLoggedIn(); } catch (Exception e) { }
                return loggedIn;
            }
            // isRefreshPending and markRefreshPending share the fragment's refreshPending flag.
            @Override public boolean isRefreshPending() { return refreshPending; }
            // markLoadFailed sets loadFailedPending. ConversationLoadCallback calls it on success
            // as well.
            @Override public void markLoadFailed() { loadFailedPending = true; }
            @Override public void startConnectWatch() {
                SdkListenerRegistry registry = sdkListenerRegistry;
                // The connect watcher is created once and kept until onDestroyView clears it.
                if (registry != null && registry.pendingConnListener == null) {
                    registry.pendingConnListener = new PendingConnectListener(registry);
                    OpenImManager.getInstance().addConnListener(registry.pendingConnListener);
                }
            }
            // Delayed coordinator tasks always wait 1000 ms. ConversationLoadCallback uses this
            // delay for its first-error retry.
            @Override public void postDelayedTask(ConversationRefreshTask r) { if (recyclerView != null) recyclerView.postDelayed(r, 1000); }
        });

        // ── SDK 初始化确认 ──
        ensureSdkReady();

        // ── 长按事件 ──
        conversationAdapter.setOnItemChildLongClickListener(new ItemLongClickListener(this));

        // 首次触发刷新检查
        recyclerView.post(new ListCheckTask(this, 1));

        // ── 统一所有回调为 OnAdvanceMsgListener ──
        if (advanceMsgListener == null) {
            // Built once per fragment instance and kept across view recreations until onDestroy
            // nulls it.
            advanceMsgListener = new NewMessageListener(this);

        }

        // 注册连接状态监听
        SdkListenerRegistry registry = sdkListenerRegistry;
        // initData builds a new registry each time, so each view creates its own connection
        // listener and adds it to OpenImManager.
        if (registry != null && registry.connListener == null) {
            registry.connListener = new ConnectListener(registry);
            OpenImManager.getInstance().addConnListener(registry.connListener);
            // An initialized SDK cancels any pending connect timeout. Otherwise the timeout is
            // removed and re-armed for 6 s, so only one copy is ever queued.
            if (OpenImManager.getInstance().application != null) {
                registry.sdkInitialized = true;
                registry.callbacks.removeCallbacks(registry.loginCheckTask);
            } else {
                registry.sdkInitialized = false;
                registry.callbacks.removeCallbacks(registry.loginCheckTask);
                registry.callbacks.postDelayed(6000L, registry.loginCheckTask);
            }
        }

        // ── 点击事件 ──
        conversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 防止快速滑动或刷新数据时 position 越界
                if (position >= conversationAdapter.getData().size()) {
                    return;
                }
                final String pickUserID = conversationAdapter.getData().get(position).getUserID();
                final String pickConversationID = conversationAdapter.getData().get(position).getConversationID();
                // The name and avatar come first from the adapter's nickNames and faceUrls caches,
                // keyed by user ID. They fall back to the conversation's own fields when the ID is
                // null or the cached value is null or empty.
                String pickShowName = pickUserID == null ? null : conversationAdapter.nickNames.get(pickUserID);
                if (pickShowName == null || pickShowName.isEmpty()) {
                    pickShowName = conversationAdapter.getData().get(position).getShowName();
                }
                String pickFaceURL = pickUserID == null ? null : conversationAdapter.faceUrls.get(pickUserID);
                if (pickFaceURL == null || pickFaceURL.isEmpty()) {
                    pickFaceURL = conversationAdapter.getData().get(position).getFaceURL();
                }



                Bundle args = new Bundle();
                args.putString("user_id", pickUserID);
                args.putString("conversationID", pickConversationID);
                args.putBoolean("isPinned", conversationAdapter.getData().get(position).isPinned());

                args.putString("user_header", pickFaceURL);
                args.putString("user_name", pickShowName);
                // A suspended user ID shows a toast and does not open the chat.
                if (SuspendUserCache.isSuspended(pickUserID)) {
                    if (getContext() != null) Toast.makeText(getContext(), "该用户已被封禁", Toast.LENGTH_SHORT).show();
                } else {
                    IntentUtil.openActivityWithBundle(getContext(), C2cChatActivity.class, args);
                }
            }


        });
    }

    // ── 触发刷新（下拉 / 广播）──
    public final void triggerRefresh() {
        // Consumes the real-refresh flag: it is read, cleared and passed to requestRefresh, so a
        // pending real refresh becomes exactly one forced request. Example: realRefreshPending
        // true gives requestRefresh(true, true) and leaves the flag false, and a second call gives
        // requestRefresh(true, false).
        if (refreshCoordinator != null) {
            boolean isRealRefresh = refreshCoordinator.realRefreshPending;
            if (isRealRefresh) {
                refreshCoordinator.realRefreshPending = false;
            }
            refreshCoordinator.requestRefresh(true, isRealRefresh);
        }
    }
}
