/*
 * Caches the conversation list per logged-in user, as a volatile in-memory list plus a Gson JSON
 * string in SpUtil storage under a key ending in the user ID. loadSnapshot prefers memory when it
 * belongs to the current user; otherwise it parses the stored JSON and refills memory.
 * saveSnapshot keeps the first 100 non-null items, updates memory at once, and leaves persistence
 * to a ConversationPostTask on the work executor.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImManager;

import io.openim.android.sdk.models.ConversationInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ConversationSnapshotCache {
    /**
     * Upper bound per save; 150 conversations store only the first 100.
     */
    private static final int MAX_CACHE_SIZE = 100;
    public static final Gson gson = new Gson();
    /**
     * The TypeToken captures the generic List of ConversationInfo, so Gson builds ConversationInfo
     * elements rather than maps.
     */
    public static final Type listType = new TypeToken<List<ConversationInfo>>() {}.getType();

    /**
     * Valid only while cachedUserId equals the current user ID; a different user falls through to
     * storage.
     */
    public static volatile List cachedList;
    public static volatile String cachedUserId;

    public static ArrayList loadSnapshot(Context context) {
        String userId = "";
        try { userId = OpenImManager.getInstance().currentUserId; if (userId == null) userId = ""; }
        catch (Throwable ignored) {}
        List list = cachedList;
        // A memory hit requires a non-empty list and the same user. A new ArrayList is returned,
        // so adding or removing items doesn't touch the cache.
        if (list != null && !list.isEmpty() && userId.equals(cachedUserId)) { return new ArrayList(list); }
        if (context == null) { return new ArrayList(); }
        try {
            // Each user ID reads its own stored snapshot; empty or unparsable JSON yields an empty
            // list, and so does a null context.
            String json = SpUtil.getString(context.getApplicationContext(), "conv_snapshot_v1_" + userId, "");
            if (json == null || json.isEmpty()) { return new ArrayList(); }
            list = (List) gson.fromJson(json, listType);
            if (list == null) { return new ArrayList(); }
            cachedList = list; cachedUserId = userId; return new ArrayList(list);
        } catch (Throwable t) { t.getMessage(); return new ArrayList(); }
    }

    public static void saveSnapshot(Context context, List conversations) {
        if (context == null || conversations == null || conversations.isEmpty()) { return; }
        String userId = "";
        try { userId = OpenImManager.getInstance().currentUserId; if (userId == null) userId = ""; }
        catch (Throwable ignored) {}
        // Null entries are skipped but still count toward the limit; 2 nulls in the first 100
        // leave 98.
        ArrayList snapshot = new ArrayList(Math.min(conversations.size(), MAX_CACHE_SIZE));
        for (int i = 0; i < conversations.size() && i < MAX_CACHE_SIZE; i++) {
            ConversationInfo info = (ConversationInfo) conversations.get(i);
            if (info != null) { snapshot.add(info); }
        }
        if (snapshot.isEmpty()) { return; }
        // Memory is updated before the background write, so a loadSnapshot right after this call
        // sees the new list even if persistence hasn't finished.
        cachedList = snapshot; cachedUserId = userId;
        AppExecutors.getWorkExecutor().execute(new ConversationPostTask(7, snapshot, context, userId));
    }
}
