/*
 * Turns the app's EventBus events about conversations into list work for MessageListFragment:
 * refresh requests are debounced on the RecyclerView, conversation changes and unread counts are
 * merged in place, deletions remove rows, new messages update the preview and go to the message
 * listener, and the IM connection events drive the connect state. While message cleanup runs,
 * conversation events are only remembered and replayed by one refresh when it ends.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.feature.chat.adapter.TXYMessageListAdapter;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;
import com.google.gson.Gson;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no view of its own. Every read and change of the list, adapter, connection state and
 * timers goes through the Callbacks the host supplies, and the flags below are volatile.
 */
public class ConversationEventDispatcher {

    /**
     * Implemented by the list host. postDelayed, runTask and cancelTask schedule the
     * ConversationTask objects, and the remaining methods apply the results to the list and
     * adapter.
     */
    public interface Callbacks {
        void refreshList(boolean userRefresh, boolean realRefresh); void setRefreshing(boolean refreshing);
        void setCleanupMode(boolean cleanup); boolean isPaused(); void setNetworkConnected(boolean connected);
        void reloadConversations(); void notifyDataChanged(); UserInfoRefreshManager getUserInfoRefreshManager();
        boolean isRefreshBlocked(); void updateConversationList(List list, boolean full); void updateAvatar(String userId);
        void queueConversations(List list); void updateLatestMessage(long sendTime, String conversationId, String text);
        void postDelayed(long delay, ConversationTask task); void runTask(ConversationTask task); void cancelTask(ConversationTask task);
        void onConnecting(); void clearConnectState(); boolean isConnected(); boolean isLoading();
        TXYMessageListAdapter getAdapter(); RecyclerviewAtViewPager2 getRecyclerView(); void onRecvNewMessage(Message message);
    }

    /**
     * One static Gson instance parses the JSON form of a new message.
     */
    public static final Gson gson = new Gson();

    public final Callbacks callbacks;
    /** A conversation event arrived while events were blocked (message cleanup). */
    public volatile boolean eventPending = false;
    /**
     * Set whenever a task is posted. Until something clears them, further events of the same kind
     * post nothing, so a burst of refresh events within the 300 ms delay ends up as one task.
     */
    public volatile boolean refreshQueued = false;
    public volatile boolean reloadQueued = false;
    /**
     * Tags 0 to 2 are fixed tasks reused for every event; tag 3 is created afresh as pendingTask
     * each time a replay is needed.
     */
    public final ConversationTask refreshTask = new ConversationTask(this, 0);
    public final ConversationTask reloadTask = new ConversationTask(this, 1);
    public final ConversationTask retryTask = new ConversationTask(this, 2);
    /** The replay queued when cleanup ends; cleared when it runs or the view goes. */
    public ConversationTask pendingTask;

    public ConversationEventDispatcher(Callbacks callbacks) { this.callbacks = callbacks; }

    public final void onEvent(BaseEvent event) {
        // Every event, including connection events, is dropped while the host reports it is not
        // loading.
        if (event == null || event.getMsg() == null || !callbacks.isLoading()) return;
        Object data = event.getData();
        switch (event.getMsg()) {
            case "refresh_message_list":
            case "refresh_message_list_push":
                // While refresh is blocked the request is not queued. It is only remembered in
                // eventPending for the replay after cleanup.
                if (callbacks.isRefreshBlocked()) { eventPending = true; return; }
                if (!refreshQueued) {
                    refreshQueued = true;
                    // The 300 ms delay debounces refreshes that arrive close together.
                    callbacks.postDelayed(300L, refreshTask);
                }
                break;
            case "fg_force_refresh_conversation":
                // A forced reload shows the spinner first and runs its task at once, without
                // delay.
                callbacks.setRefreshing(true);
                if (!reloadQueued) {
                    reloadQueued = true;
                    callbacks.runTask(reloadTask);
                }
                break;
            case "msg_cleanup_start":
                callbacks.setCleanupMode(true);
                break;
            case "msg_cleanup_done":
                callbacks.setCleanupMode(false);
                // A replay is queued only when an event was held back and no replay is already
                // waiting; it runs 500 ms after cleanup ends. eventPending itself is not cleared
                // here.
                if (eventPending && pendingTask == null) {
                    pendingTask = new ConversationTask(this, 3);
                    callbacks.postDelayed(500L, pendingTask);
                }
                break;
            case "global_conv_changed":
            case "global_conv_new":
                // Data that is not a list, or an empty list, is ignored.
                if (!(data instanceof List) || ((List) data).isEmpty()) return;
                if (callbacks.isRefreshBlocked()) { eventPending = true; return; }
                // A list still loading (or empty) takes the changes with the next full load.
                if (callbacks.isPaused() || callbacks.getAdapter() == null || callbacks.getAdapter().getData().isEmpty()) {
                    callbacks.refreshList(true, false);
                } else {
                    // Passing false asks for a merge of the changed conversations into the shown
                    // rows, not a full replacement.
                    callbacks.updateConversationList((List) data, false);
                }
                break;
            case "global_unread_changed":
                // Unread changes are queued even while refresh is blocked, since this case does
                // not check it.
                if (data instanceof List) callbacks.queueConversations((List) data);
                break;
            case "global_conv_deleted":
                if (data instanceof List) removeConversations((List) data);
                break;
            case "global_new_message":
            case "global_new_message_json":
                Message message = null;
                if (data instanceof Message) {
                    message = (Message) data;
                } else if (data instanceof String) {
                    // A string that fails to parse leaves message null, and the event is then
                    // dropped.
                    try { message = gson.fromJson((String) data, Message.class); } catch (Throwable ignored) {}
                }
                if (message == null) return;
                String conversationId = ConversationProcessor.conversationKey(message);
                // The preview is updated before the message goes to the listener.
                callbacks.updateLatestMessage(message.getSendTime(), conversationId, previewOf(message));
                callbacks.onRecvNewMessage(message);
                break;
            case "user_avatar_changed":
                // String data names the one user whose avatar changed; any other data redraws
                // every row.
                if (data instanceof String) {
                    callbacks.updateAvatar((String) data);
                } else {
                    callbacks.notifyDataChanged();
                }
                break;
            case "im_connecting":
                callbacks.setNetworkConnected(false);
                callbacks.onConnecting();
                break;
            case "im_connect_ready":
                callbacks.setNetworkConnected(true);
                callbacks.cancelTask(retryTask);
                callbacks.clearConnectState();
                break;
            case "im_connect_failed":
                callbacks.setNetworkConnected(false);
                // Cancelling before posting keeps only one retry pending, 3 seconds after the
                // latest failure.
                callbacks.cancelTask(retryTask);
                callbacks.postDelayed(3000L, retryTask);
                break;
            default:
                break;
        }
    }

    /** Removes the rows of the deleted conversation IDs. */
    public final void removeConversations(List ids) {
        // Edits the adapter's own list in place and announces each removal by index.
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (adapter == null) return;
        List<ConversationInfo> rows = adapter.getData();
        for (Object id : ids) {
            // Scans from the end and stops at the first match, so each id removes at most one row.
            // With rows A, B, C and ids [B], index 1 is removed and notifyItemRemoved(1) is sent.
            // Ids with no matching row, and null ids, change nothing.
            for (int i = rows.size() - 1; i >= 0; i--) {
                ConversationInfo info = rows.get(i);
                if (info != null && id != null && id.equals(info.getConversationID())) {
                    rows.remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /** The latestMsg JSON of a message: its content type, plus the text of a text message (101). */
    public static String previewOf(Message message) {
        // Any exception while building the JSON makes the result null.
        try {
            JSONObject latest = new JSONObject();
            latest.put("contentType", message.getContentType());
            // Only a text message (101) with a text element carries its content. For "hi" the
            // result has contentType 101 and textElem.content "hi"; other types carry only
            // contentType.
            if (message.getContentType() == 101 && message.getTextElem() != null) {
                JSONObject textElem = new JSONObject();
                textElem.put("content", message.getTextElem().getContent());
                latest.put("textElem", textElem);
            }
            return latest.toString();
        } catch (Throwable e) {
            return null;
        }
    }
}
