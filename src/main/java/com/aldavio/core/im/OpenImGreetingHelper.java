/*
 * Drives the greeting flow that opens a private chat with another user. judgeUserIm fetches the
 * target's im/info and hands off to fetchAddFriendInfo, whose callback creates the friend request,
 * reuses an existing conversation, or shows a picker. When a conversation id comes back,
 * sendGreetingMessage sends the text over the IM SDK and falls back to retryGreetingSend, which
 * reschedules on the main looper using RETRY_DELAYS until they run out and then drops the user's
 * optimistic conversation entries. pendingInviterId is shared static state: it is sent as "id"
 * with addFriend requests and cleared only after im/info succeeds with data.
 */
package com.aldavio.core.im;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenImGreetingHelper {

    /** 拦截开通会员页跳转，返回 true 时不再打开会员中心 */
    public interface Hooks {
        /**
         * Called only when addFriend/create answers code 9005; an exception thrown here is
         * swallowed and counts as false.
         */
        boolean interceptVipPrompt(Activity activity);
    }

    /**
     * volatile so that a value written from one thread is seen by the next request built on
     * another; while empty, requests send an empty id.
     */
    public static volatile String pendingInviterId = "";

    // --- judgeUserIm ---

    public static void judgeUserIm(Activity activity, Context context, Hooks hooks,
                                   String oId, String token, boolean isPay) {
        // A missing context, user code or token ends the flow silently, with no toast.
        if (context == null || TextUtils.isEmpty(oId) || TextUtils.isEmpty(token)) {
            return;
        }
        // Own gender is read from user_gender, falling back to gender; if neither key is stored it
        // stays -1, which never matches the same-gender check in the callback.
        int gender = SpUtil.getInt(-1, "user_gender", context);
        if (gender == -1) gender = SpUtil.getInt(-1, "gender", context);
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("token", token);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userCode", oId);
        RequestBody body = buildJsonBody(params);
        // The response goes to GenderCheckCallback, which captures the gender read above so the
        // check uses the value at call time.
        RetrofitUtils.getInstance().post("/v2/other_user/im/info", headers, params, body).listener =
                new GenderCheckCallback(oId, context, activity, token, isPay, hooks, gender);
    }

    // --- getUserImInfo ---

    public static void getUserImInfo(Activity activity, String oId, String token, boolean isPay,
                                     boolean queueGreeting, String cachedData) {
        // queueGreeting is passed on to the callback, where it decides whether the user is
        // queued via queueGreetingMessage; cachedData is the data string from the addFriend
        // response and is forwarded to refreshConversation. Unlike judgeUserIm, nothing here
        // checks for null or empty input.
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("token", token);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userCode", oId);
        RequestBody body = buildJsonBody(params);
        RetrofitUtils.getInstance().post("/v2/other_user/im/info", headers, params,
                body).listener = new UserImInfoCallback(queueGreeting, oId, cachedData, activity, isPay);
    }

    // --- greeting message ---

    public static final long[] RETRY_DELAYS = {2000L, 5000L, 10000L, 15000L};

    /**
     * Queues the user for the sync manager and debounces its drain: removing then re-posting
     * drainTask means several calls within one second produce a single drain, one second after the
     * last call.
     */
    public static void queueGreetingMessage(String user_id) {
        try {
            GreetingSyncManager syncManager = OpenImManager.getInstance().greetingSyncManager;
            try {
                syncManager.pendingMessages.offer(user_id);
                syncManager.mainHandler.removeCallbacks(syncManager.drainTask);
                syncManager.mainHandler.postDelayed(syncManager.drainTask, 1000);
                syncManager.pendingMessages.size();
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            // Runs even if the queue step failed, since each step has its own try; it passes null
            // name, avatar and cached data, unlike the call in the im/info callback, which passes
            // fetched values.
            OpenImMessageManager.refreshConversation(user_id, null, null, -1, null);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * retryCount is the index into RETRY_DELAYS for the next wait, not a count of attempts made: a
     * failed first send (retryCount 0) waits RETRY_DELAYS[0], 2000 ms, before RetrySendTask runs.
     */
    public static void sendGreetingMessage(final int retryCount, final String sourceID, final String targetUserId) {
        boolean isReady = false;
        try {
            // Any exception while checking login counts as not logged in and takes the retry path.
            isReady = OpenImManager.getInstance().isServiceLoggedIn();
        } catch (Exception e) {
            e.getMessage();
        }
        if (!isReady) {
            retryGreetingSend(retryCount, sourceID, targetUserId);
            return;
        }
        try {
            // The outcome of the actual send arrives later in GreetingSendCallback; only its
            // onError retries.
            OpenImMessageManager.sendTextMessage(new GreetingSendCallback(targetUserId, retryCount, sourceID),
                    sourceID, targetUserId);
        } catch (Exception e) {
            e.getMessage();
            // A synchronous throw retries with the same index, just as a failed login check does.
            retryGreetingSend(retryCount, sourceID, targetUserId);
        }
    }

    /**
     * nextRetryCount must not be negative. Indexes 0 to 3 schedule another attempt after 2, 5, 10
     * or 15 seconds, and index 4 or more gives up; for example, index 2 waits 10000 ms.
     */
    public static void retryGreetingSend(int nextRetryCount, String sourceID, String targetUserId) {
        if (nextRetryCount < RETRY_DELAYS.length) {
            long delay = RETRY_DELAYS[nextRetryCount];
            // A new main-looper Handler is made per retry, so the task runs on the main thread and
            // nothing here keeps a handle to cancel it.
            Handler retryHandler = new Handler(Looper.getMainLooper());
            retryHandler.postDelayed(new RetrySendTask(sourceID, targetUserId, nextRetryCount), delay);
        } else {
            // 重试用尽：移除该用户的乐观会话条目
            if (targetUserId != null && !targetUserId.isEmpty()) {
                // Entries are matched by conversationInfo user id, not by map key, so every
                // optimistic entry for this user is removed. iterator.remove is used because
                // removing through the map during iteration would throw
                // ConcurrentModificationException.
                LinkedHashMap<?, ?> entries = OpenImConversationManager.optimisticEntries;
                synchronized (entries) {
                    Iterator<? extends Map.Entry<?, ?>> iterator = entries.entrySet().iterator();
                    while (iterator.hasNext()) {
                        OpenImConversationManager.OptimisticEntry entry =
                                (OpenImConversationManager.OptimisticEntry) iterator.next().getValue();
                        if (entry != null) {
                            ConversationInfo conversationInfo = entry.conversation;
                            if (conversationInfo != null && targetUserId.equals(conversationInfo.getUserID())) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            // The failure toast shows even when targetUserId is empty and nothing was removed.
            ToastUtil.showCustomToast("招呼发送失败，请检查网络后重试");
        }
    }

    // --- HTTP helpers ---

    public static RequestBody buildJsonBody(HashMap<String, Object> map) {
        // Null values become JSONObject.NULL so the key stays in the body as null instead of being
        // dropped; an empty map yields {}. On a JSONException the remaining keys are skipped and
        // the partial object is still sent.
        MediaType JSON_MEDIA = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        if (!map.isEmpty()) {
            try {
                for (String key : map.keySet()) {
                    Object value = map.get(key);
                    if (value == null) {
                        jsonObject.put(key, JSONObject.NULL);
                    } else {
                        jsonObject.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.getMessage();
            }
        }
        return RequestBody.create(JSON_MEDIA, jsonObject.toString());
    }

    /**
     * Sends userCode, pendingInviterId and clientSelfSend true; AddFriendInfoCallback sends these
     * same fields to addFriend/create when the answer is code 0.
     */
    public static void fetchAddFriendInfo(Activity activity, Context appContext, Hooks hooks,
                                          String oId, String token, boolean isPay) {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("token", token);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userCode", oId);
        params.put("id", pendingInviterId);
        params.put("clientSelfSend", true);
        RequestBody body = buildJsonBody(params);
        RetrofitUtils.getInstance().post("/v2/other_user/addFriend/getInfo", headers, params, body).listener =
                new AddFriendInfoCallback(activity, appContext, hooks, oId, token, isPay);
    }
}
