/*
 * Keeps an in-memory set of suspended user ids and answers whether a user is suspended.
 * checkSuspended answers from the set when it can; otherwise it asks the server through
 * OpenImManager.imHttpApi with the stored user token and caches any id the server confirms.
 * syncSuspendedUsers replaces the whole set with the server's answer for a batch of ids, limited
 * by a cooldown and a flag that allows one request at a time. Network answers reach the callback
 * on the main thread; cache hits and early exits call back on the caller's thread.
 */
package com.aldavio.core.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.api.IImHttpApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * 封禁用户缓存（内存）
 */
public final class SuspendUserCache {
    /**
     * Single calls on the wrapper are locked, but the compare, clear and refill in
     * syncSuspendedUsers locks the set explicitly so they happen as one step.
     */
    public static final Set<String> suspendedUserIds = Collections.synchronizedSet(new HashSet<String>());
    public static final Gson gson = new Gson();
    /**
     * Set when a sync starts, not when it succeeds, so a failed request still starts the
     * five-minute cooldown.
     */
    public static volatile long lastSyncMillis = 0;
    private static final long SYNC_COOLDOWN_MS = 5 * 60 * 1000L;
    /**
     * True while a sync request is outstanding; every path after claiming it, success, error or
     * exception, sets it back to false.
     */
    public static final AtomicBoolean syncing = new AtomicBoolean(false);

    /**
     * 检查目标用户是否被封禁
     * 先查本地缓存，缓存未命中时请求服务器确认
     *
     * @param context   上下文
     * @param userId    目标用户 ID
     * @param callback  结果回调
     */
    public static void checkSuspended(final Context context, final String userId, final OnSuspendResult callback) {
        if (TextUtils.isEmpty(userId)) {
            // A null or empty id answers false at once, on the caller's thread.
            callback.onResult(false);
            return;
        }

        // 先查本地缓存
        if (suspendedUserIds.contains(userId)) {
            callback.onResult(true);
            return;
        }

        // 缓存未命中，请求服务器确认
        IImHttpApi httpApi = OpenImManager.imHttpApi;
        // A null context gives no token, so the check ends as not suspended.
        String userToken = context != null ? SpUtil.getString(context.getApplicationContext(), "user_token", "") : "";
        if (httpApi == null || TextUtils.isEmpty(userToken)) {
            callback.onResult(false);
            return;
        }
        try {
            // Sends the single user id where syncSuspendedUsers sends a comma-joined list; the
            // response is read as a JSON array of suspended ids.
            httpApi.postJson(suspendedUrl(userToken), gson.toJson(Collections.singletonMap("userIds", userId)), new IImHttpApi.Callback() {
                @Override
                public void onSuccess(String respJson) {
                    boolean suspended = false;
                    try {
                        List<String> serverSuspended = gson.fromJson(respJson,
                                new TypeToken<List<String>>() {}.getType());
                        // Example: response ["u1","u2"] for userId "u2" gives true and caches
                        // "u2". A body of null or one that fails to parse gives false.
                        if (serverSuspended != null && serverSuspended.contains(userId)) {
                            suspended = true;
                            // 回填本地缓存
                            suspendedUserIds.add(userId);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Only positive answers are cached, so a user who is not suspended is asked
                    // about again on the next check.
                    postResult(callback, suspended);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // 请求失败时放行（cache miss → 默认不封禁）
                    postResult(callback, false);
                }
            });
        } catch (Throwable e) {
            // 调用抛异常时放行（不封禁）
            e.getMessage();
            postResult(callback, false);
        }
    }

    /**
     * 同步检查（仅查本地缓存，不请求网络）
     */
    public static boolean isSuspended(String userId) {
        // Never uses the network; an id is known here only after checkSuspended or a sync has
        // added it.
        return userId != null && !userId.isEmpty() && suspendedUserIds.contains(userId);
    }

    public static void postResult(final OnSuspendResult callback, final boolean suspended) {
        // Posts to the main looper, so the callback always runs on the main thread even when the
        // HTTP callback arrived on another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(suspended);
            }
        });
    }

    /**
     * 用服务器返回的封禁列表全量替换本地缓存
     * 限流：5分钟冷却时间；单次最多提交 200 个用户 ID
     */
    public static void syncSuspendedUsers(Context context, final ArrayList<String> suspendedInConversations) {
        // An empty list returns before the cooldown is checked or stamped.
        if (suspendedInConversations.isEmpty()) return;
        long now = System.currentTimeMillis();
        // Example: last sync at 1,000,000 ms and now 1,200,000 ms gives 200,000, which is below
        // 300,000, so the sync is skipped.
        if (now - lastSyncMillis < SYNC_COOLDOWN_MS) return;
        IImHttpApi httpApi = OpenImManager.imHttpApi;
        if (httpApi == null) return;
        String userToken = SpUtil.getString(context.getApplicationContext(), "user_token", "");
        if (TextUtils.isEmpty(userToken)) return;
        // Claimed after the cheap checks, so those early returns never have to release it.
        if (!syncing.compareAndSet(false, true)) return;
        lastSyncMillis = now;
        StringBuilder sb = new StringBuilder();
        int limit = 200;
        int count = 0;
        // Null or empty ids are skipped and not counted; with 250 valid ids only the first 200 are
        // joined, as "a,b,c".
        for (String uid : suspendedInConversations) {
            if (uid == null || uid.isEmpty()) continue;
            if (count >= limit) break;
            if (sb.length() > 0) sb.append(',');
            sb.append(uid);
            count++;
        }
        // If every id was empty the flag is released, but lastSyncMillis stays stamped, so the
        // cooldown still applies.
        if (sb.length() == 0) { syncing.set(false); return; }
        try {
            httpApi.postJson(suspendedUrl(userToken), gson.toJson(Collections.singletonMap("userIds", sb.toString())), new IImHttpApi.Callback() {
                @Override
                public void onSuccess(String respJson) {
                    boolean added = false;
                    try {
                        List<String> suspended = gson.fromJson(respJson,
                                new TypeToken<List<String>>() {}.getType());
                        HashSet<String> newSet = new HashSet<>();
                        // A response of null gives an empty set, which clears the cache. A parse
                        // exception leaves the cache unchanged and added false.
                        if (suspended != null) newSet.addAll(suspended);
                        synchronized (suspendedUserIds) {
                            // True when the sets differ in either direction, so ids that were
                            // removed also count, not only new ones.
                            added = !suspendedUserIds.equals(newSet);
                            // Full replacement: ids missing from this response are dropped, even
                            // ones checkSuspended added earlier.
                            suspendedUserIds.clear();
                            suspendedUserIds.addAll(newSet);
                        }
                        newSet.size();

                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        syncing.set(false);
                    }
                    // The refresh event is posted only when the cache content changed, after the
                    // lock and the flag are released.
                    if (added) {
                        try {
                            EventBus.getDefault().post(new ImEvent("refresh_message_list_push"));
                        } catch (Throwable t) {
                            t.getMessage();
                        }
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    syncing.set(false);
                }
            });
        } catch (Throwable e) {
            syncing.set(false);
            e.getMessage();
        }
    }

    /** The server's suspension check; the IM HTTP client sends no headers, so the user token goes in the query. */
    static String suspendedUrl(String userToken) {
        return com.aldavio.core.network.ApiHost.base("https://www.app-server.example/") + "im/openim/user/suspended?token=" + android.net.Uri.encode(userToken);
    }

    public interface OnSuspendResult {
        void onResult(boolean isSuspended);
    }
}
