/*
 * Wraps OpenIM conversation calls made through OpenImManager.runHttpCall, which takes a method
 * name and a JSON argument string, and decodes the string replies with the shared Gson into
 * ConversationInfo objects. It also keeps an in-memory registry of one-to-one conversations built
 * locally before the server lists them. cacheOptimisticConversation and
 * restoreOptimisticConversations add entries, updateOptimisticLatestMessage edits them in place,
 * filterActiveConversations prunes them against a server list, and saveOptimisticConversations
 * writes them to SharedPreferences under a per-user key. Every registry access synchronizes on the
 * map itself, and entries older than 30 minutes or owned by another user are skipped or dropped.
 */
package com.aldavio.core.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.aldavio.core.base.util.SpUtil;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages OpenIM conversation operations and the optimistic-conversation cache.
 */
public class OpenImConversationManager {

    // ===== 静态资源 =====
    public static final Gson gson = new Gson();
    /**
     * Bound to the main looper, so runnables posted from the cache methods run on the UI thread
     * whatever thread called them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ===== 乐观会话注册表（进程内存中）=====
    // key 为 conversationID，直接持有完整 ConversationInfo
    public static final java.util.LinkedHashMap<String, OptimisticEntry> optimisticEntries =
            new java.util.LinkedHashMap<>();
    /**
     * User id the last restore ran for; a repeat call with the same id returns early, and the
     * initial null lets the first call proceed even for an empty id.
     */
    public static volatile String lastUserId = null;
    /** key 为 userId；值 > 0 时从当前时间中减去，作为 latestMsgSendTime */
    public static final ConcurrentHashMap<String, Integer> pendingSendTimes =
            new ConcurrentHashMap<>();

    /** 乐观会话的缓存条目，绑定创建时的用户身份 */
    public static class OptimisticEntry {
        /**
         * Mutable shared instance: updateOptimisticLatestMessage changes it in place, so lists
         * that already hold it see the change too.
         */
        public final ConversationInfo conversation;
        /**
         * Millisecond creation time; entries more than 1,800,000 ms (30 minutes) old are ignored
         * or removed. A restore stamps the restore time instead of the original one.
         */
        public final long cachedAt;
        /**
         * Null or empty means no known owner, and such an entry passes the foreign-user check for
         * every user.
         */
        public final String ownerUserId;

        public OptimisticEntry(ConversationInfo conversation, long cachedAt, String ownerUserId) {
            this.conversation = conversation;
            this.cachedAt = cachedAt;
            this.ownerUserId = ownerUserId;
        }
    }

    /**
     * 构建 SDK TextElem 格式（contentType + textElem）。
     */
    public static String buildTextContentJson(String text) {
        // The same text goes both in the top-level content and in textElem.content, with a fixed
        // contentType.
        Map<String, Object> textElem = new HashMap<>();
        textElem.put("content", text);

        Map<String, Object> msg = new HashMap<>();
        msg.put("contentType", 101);
        msg.put("content", text);
        msg.put("textElem", textElem);
        return gson.toJson(msg);
    }

    /** Filter optimistic entries against a conversation list, returning unmatched active optimistic conversations. */
    public static ArrayList filterActiveConversations(java.util.List conversations) {
        // Returns the registry conversations that are still fresh, belong to the current user and
        // have no counterpart in the server list. As a side effect, matched, expired, foreign and
        // null entries are removed for good. For example, an entry cached 31 minutes ago is
        // dropped, and so is one whose userID equals some server conversation's userID even if the
        // conversation IDs differ.
        ArrayList keep = new ArrayList();
        long now = System.currentTimeMillis();
        synchronized (optimisticEntries) {
            // 按用户身份过滤：直接读内存中的 ownerUserId
            String currentUserId = getCurrentUserId();

            java.util.Iterator<java.util.Map.Entry<String, OptimisticEntry>> it =
                    optimisticEntries.entrySet().iterator();
            while (it.hasNext()) {
                OptimisticEntry entry = it.next().getValue();
                if (entry == null || entry.conversation == null) { it.remove(); continue; }
                boolean isForeignUser = !currentUserId.isEmpty() && entry.ownerUserId != null && !entry.ownerUserId.isEmpty() && !currentUserId.equals(entry.ownerUserId);
                if (now - entry.cachedAt > 30 * 60 * 1000L || isForeignUser) {
                    it.remove();
                    continue;
                }
                // 批量比较：conversationID 或 userID 任一匹配即视为已存在
                io.openim.android.sdk.models.ConversationInfo conv = entry.conversation;
                String entryCid = conv.getConversationID();
                String entryUid = conv.getUserID();
                boolean matched = false;
                for (Object o : conversations) {
                    // Every element must be a ConversationInfo or null; any other type throws
                    // ClassCastException out of this method, which does not catch it.
                    io.openim.android.sdk.models.ConversationInfo srv = (io.openim.android.sdk.models.ConversationInfo) o;
                    if (srv == null) continue;
                    boolean byCid = entryCid != null && entryCid.equals(srv.getConversationID());
                    // An empty userID on the entry never matches, so entries lacking a peer id can
                    // only match by conversation ID.
                    boolean byUid = entryUid != null && !entryUid.isEmpty() && entryUid.equals(srv.getUserID());
                    if (byCid || byUid) { matched = true; break; }
                }
                if (matched) {
                    it.remove();
                } else {
                    keep.add(conv);
                }
            }
        }
        return keep;
    }

    /** 获取当前用户ID */
    public static String getCurrentUserId() {
        // Maps null and any exception from the lookup to "", so callers can call isEmpty and
        // equals without null checks.
        try {
            String uid = OpenImManager.getInstance().currentUserId;
            return uid != null ? uid : "";
        } catch (Exception ignored) {}
        return "";
    }

    // ===== 会话操作 =====

    public static void getAllConversations(OnBase callback) {
        // Parses the reply as a JSON array into List<ConversationInfo>; a parse failure becomes
        // onError(-1, ...), and a null callback means the reply is discarded.
        OpenImManager.getInstance().runHttpCall(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) callback.onError(code, error);
            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    try {
                        // An anonymous TypeToken subclass keeps the generic element type, which
                        // Gson needs to build ConversationInfo objects rather than maps.
                        Type type = new TypeToken<List<ConversationInfo>>(){}.getType();
                        List<ConversationInfo> list = gson.fromJson(data, type);
                        callback.onSuccess(list);
                    } catch (Exception e) {
                        e.getMessage();
                        callback.onError(-1, "parse error: " + e.getMessage());
                    }
                }
            }
        }, "getAllConversationList", "{}");
    }

    /**
     * Same reply handling as getAllConversations, but decodes a single ConversationInfo object.
     */
    public static void getConversationById(OnBase callback, String conversationId) {
        JsonObject args = new JsonObject();
        args.addProperty("conversationID", conversationId);
        OpenImManager.getInstance().runHttpCall(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) callback.onError(code, error);
            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    try {
                        ConversationInfo info = gson.fromJson(data, ConversationInfo.class);
                        callback.onSuccess(info);
                    } catch (Exception e) {
                        e.getMessage();
                        callback.onError(-1, "parse error: " + e.getMessage());
                    }
                }
            }
        }, "getConversationByID", args.toString());
    }

    public static void getConversationBySourceId(OnBase callback, String sourceUserId) {
        JsonObject args = new JsonObject();
        args.addProperty("sourceID", sourceUserId);
        // sessionType 1 is the same value cacheOptimisticConversation writes for the one-to-one
        // entries it builds.
        args.addProperty("sessionType", Integer.valueOf(1));
        OpenImManager.getInstance().runHttpCall(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) callback.onError(code, error);
            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    try {
                        ConversationInfo info = gson.fromJson(data, ConversationInfo.class);
                        callback.onSuccess(info);
                    } catch (Exception e) {
                        e.getMessage();
                        callback.onError(-1, "parse error: " + e.getMessage());
                    }
                }
            }
        }, "getOneConversation", args.toString());
    }

    public static void hideConversation(OnBase callback, String conversationId) {
        JsonObject args = new JsonObject();
        args.addProperty("conversationID", conversationId);
        // The caller's callback gets the raw reply string; nothing is parsed here.
        OpenImManager.getInstance().runHttpCall(callback, "hideConversation", args.toString());
    }

    public static void pinConversation(OnBase callback, String conversationId, boolean isPinned) {
        JsonObject args = new JsonObject();
        args.addProperty("conversationID", conversationId);
        args.addProperty("isPinned", isPinned);
        OpenImManager.getInstance().runHttpCall(callback, "pinConversation", args.toString());
    }

    // ===== 乐观会话注册表 =====

    /** 零 Context/SpUtil 归属检查——注册表条目绑定创建时的用户身份 */
    public static boolean hasOptimisticConversation(String conversationId, String userId) {
        // Read-only counterpart of the filter: expired and foreign entries are skipped but not
        // removed. Returns true on a conversation-ID match or a non-empty userId match, and false
        // when both arguments are null.
        long now = System.currentTimeMillis();
        synchronized (optimisticEntries) {
            String currentUserId = getCurrentUserId();

            java.util.Iterator<OptimisticEntry> it = optimisticEntries.values().iterator();
            while (it.hasNext()) {
                OptimisticEntry entry = it.next();
                if (entry == null || entry.conversation == null) continue;
                if (now - entry.cachedAt > 30 * 60 * 1000L) continue;
                boolean isForeignUser = !currentUserId.isEmpty()
                        && entry.ownerUserId != null && !entry.ownerUserId.isEmpty()
                        && !currentUserId.equals(entry.ownerUserId);
                if (isForeignUser) continue;

                String entryCid = entry.conversation.getConversationID();
                String entryUid = entry.conversation.getUserID();
                boolean byCid = conversationId != null && conversationId.equals(entryCid);
                boolean byUid = userId != null && !userId.isEmpty() && userId.equals(entryUid);
                if (byCid || byUid) return true;
            }
        }
        return false;
    }

    /**
     * 注册表持久化到 SharedPreferences。
     * 在注册表锁内完成序列化。
     */
    public static void saveOptimisticConversations(Context context) {
        // Stores only the conversations, not cachedAt or ownerUserId; restoring later stamps a
        // fresh time and takes the preference user id as owner. The key user comes from the
        // "user_id" preference, while foreign filtering uses getCurrentUserId. All exceptions are
        // swallowed.
        if (context == null) return;
        try {
            String json;
            synchronized (optimisticEntries) {
                String currentUserId = getCurrentUserId();
                java.util.List<ConversationInfo> snapshot = new java.util.ArrayList<>();
                for (OptimisticEntry entry : optimisticEntries.values()) {
                    if (entry != null && entry.conversation != null) {
                        boolean isForeignUser = !currentUserId.isEmpty() && entry.ownerUserId != null && !entry.ownerUserId.isEmpty() && !currentUserId.equals(entry.ownerUserId);
                        if (!isForeignUser) {
                            snapshot.add(entry.conversation);
                        }
                    }
                }
                // Serializing inside the lock keeps updateOptimisticLatestMessage from changing a
                // conversation mid-write.
                json = gson.toJson(snapshot);
            }
            String userId = "";
            try {
                userId = SpUtil.getString(context.getApplicationContext(), "user_id", "");
                if (userId == null) userId = "";
            } catch (Exception ignored) {}
            SpUtil.putString(context.getApplicationContext(), "OPENIM_OPTIMISTIC_CONV_" + userId, json);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 从 SharedPreferences 恢复当前用户的注册表；用户未变化时跳过。
     */
    public static void restoreOptimisticConversations(Context context) {
        if (context == null) return;
        String userId = "";
        try {
            userId = SpUtil.getString(context.getApplicationContext(), "user_id", "");
            if (userId == null) userId = "";
        } catch (Exception ignored) {}
        // 当前用户与上次相同时跳过
        if (userId.equals(lastUserId)) return;
        // Set before loading, so a failed or empty load is not retried until the user id changes.
        lastUserId = userId;
        try {
            // Migration: clear old unscoped key
            Context appCtx = context.getApplicationContext();
            if (appCtx != null) {
                // SpUtil.prefs is used directly on the next line, so initPrefs has to run first.
                SpUtil.initPrefs(appCtx);
                SpUtil.prefs.edit().remove("OPENIM_OPTIMISTIC_CONV").apply();
            }
            String json = SpUtil.getString(context.getApplicationContext(), "OPENIM_OPTIMISTIC_CONV_" + userId, "");
            if (json == null || json.isEmpty()) {
                return;
            }
            Type type = new TypeToken<List<ConversationInfo>>(){}.getType();
            java.util.List<ConversationInfo> list = gson.fromJson(json, type);
            if (list == null || list.isEmpty()) {
                return;
            }
            synchronized (optimisticEntries) {
                for (ConversationInfo conv : list) {
                    if (conv == null) continue;
                    String cid = conv.getConversationID();
                    // Entries already in memory win over stored ones with the same ID, so a
                    // restore never overwrites newer data.
                    if (cid != null && !cid.isEmpty() && !optimisticEntries.containsKey(cid)) {
                        // A fresh cachedAt gives each restored entry a new 30-minute window.
                        optimisticEntries.put(cid, new OptimisticEntry(conv, System.currentTimeMillis(), userId));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 注册单聊乐观会话，并在主线程分发。
     */
    public static void cacheOptimisticConversation(String userId, String showName, String faceURL, String messageText) {
        if (userId == null || userId.isEmpty()) return;
        try {
            final String cid = OpenImMessageManager.buildConversationId(userId);

            if (showName == null || showName.isEmpty()) showName = "";
            if (faceURL == null) faceURL = "";
            // An empty message falls back to a fixed greeting text, so the preview always has
            // content.
            if (messageText == null || messageText.isEmpty()) messageText = "你好";

            // 构建 SDK TextElem 格式
            String textContent = buildTextContentJson(messageText);

            // 从 pendingSendTimes 取出时间偏移
            Integer pendingSendTime = pendingSendTimes.remove(userId);
            // remove makes each stored offset one-shot. With an offset of 5000, latestMsgSendTime
            // becomes now minus 5000 ms; a missing, zero or negative offset leaves it at now.
            int sendTime = pendingSendTime != null ? pendingSendTime : -1;
            long latestMsgSendTime = System.currentTimeMillis();
            if (sendTime > 0) {
                latestMsgSendTime = latestMsgSendTime - sendTime;
            }

            // 构建会话字段 map，经 Gson round-trip 生成 ConversationInfo
            Map<String, Object> convMap = new HashMap<>();
            convMap.put("conversationID", cid);
            convMap.put("userID", userId);
            convMap.put("showName", showName);
            convMap.put("faceURL", faceURL);
            convMap.put("latestMsg", textContent);
            convMap.put("latestMsgSendTime", latestMsgSendTime);
            convMap.put("unreadCount", 0);
            convMap.put("isPinned", false);
            convMap.put("sessionType", 1);
            convMap.put("conversationType", 1);
            convMap.put("groupID", "");
            convMap.put("recvID", userId);
            convMap.put("draftText", "");
            convMap.put("groupAtType", 0);
            convMap.put("attachedInfo", "");
            convMap.put("ex", "");

            // The Gson round trip fills ConversationInfo by JSON field names, so map keys must
            // match its field names or those values are silently left at defaults.
            String json = gson.toJson(convMap);
            io.openim.android.sdk.models.ConversationInfo ci = gson.fromJson(json, io.openim.android.sdk.models.ConversationInfo.class);
            if (ci == null) return;

            // 写入内存注册表
            final String finalCid = ci.getConversationID();
            if (finalCid != null && !finalCid.isEmpty()) {
                synchronized (optimisticEntries) {
                    String curUid = getCurrentUserId();
                    // The owner is the logged-in user, not the userId argument (the peer). A put
                    // with an existing ID replaces that entry and restarts its 30-minute window.
                    optimisticEntries.put(finalCid, new OptimisticEntry(ci, System.currentTimeMillis(), curUid));
                }
            }

            final java.util.ArrayList optimisticList = new java.util.ArrayList();
            optimisticList.add(ci);

            // Posted after the registry write, so the entry is already present when the runnable
            // runs.
            mainHandler.post(new RecoveryRunnable(2, optimisticList, userId, cid));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 更新内存注册表中已有乐观会话的 latestMsg 和 latestMsgSendTime，并在主线程分发。
     */
    public static void updateOptimisticLatestMessage(long latestMsgSendTime, String recvId, String messageText) {
        // Only updates an existing entry and never creates one; a non-positive send time is
        // replaced by the current time. The posted list holds the same instance edited under the
        // lock.
        if (recvId == null || recvId.isEmpty()) return;
        if (messageText == null || messageText.isEmpty()) return;
        try {
            String cid = OpenImMessageManager.buildConversationId(recvId);
            if (cid == null || cid.isEmpty()) return;

            ConversationInfo conv;
            synchronized (optimisticEntries) {
                OptimisticEntry entry = optimisticEntries.get(cid);
                if (entry == null || entry.conversation == null) return;
                conv = entry.conversation;
                // 以 TextElem 格式更新预览文本
                conv.setLatestMsg(buildTextContentJson(messageText));
                conv.setLatestMsgSendTime(
                        latestMsgSendTime > 0 ? latestMsgSendTime : System.currentTimeMillis());
            }

            final java.util.ArrayList list = new java.util.ArrayList();
            list.add(conv);
            mainHandler.post(new MainThreadDeliveryTask(0, recvId, list));
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
