/*
 * Keeps in memory the blocked conversation ids of one uid at a time and mirrors them to
 * SharedPreferences as a JSON list under "im_conv_deleted_" plus the uid. currentOwner records
 * which uid the set belongs to. load must run for a uid before its set is read or changed, and add
 * calls it itself. Ids accepted by OpenImConstants.isAllowedSender are kept out: add rejects them
 * and pruneInvalid drops any that were stored.
 */
package com.aldavio.core.im;

import android.content.Context;

import androidx.annotation.Nullable;

import com.aldavio.core.base.util.SpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Conversation blacklist manager.
 * Manages a blacklist of blocked conversations per uid, persisted in SharedPreferences.
 * 
 */
public final class ConversationBlacklist {
    
    public static final Set<String> blockedIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Null until the first load; a null uid is recorded as the empty string, so null and "" share
     * one stored list.
     */
    public static volatile String currentOwner = null;

    public static synchronized void load(@Nullable Context ctx, @Nullable String uid) {
        if (ctx == null) {
            return;
        }
        
        String key = uid != null ? uid : "";
        // A repeat load for the uid already loaded returns early, so in-memory additions for that
        // uid are not replaced by the stored list.
        if (key.equals(currentOwner)) {
            return;
        }
        
        blockedIds.clear();

        try {
            List<String> saved = SpUtil.getList(ctx, "im_conv_deleted_" + key);
            if (saved != null && !saved.isEmpty()) {
                blockedIds.addAll(saved);
            }
        } catch (Throwable e){
            e.getMessage();
        }
        
        currentOwner = key;
        // Stored ids that now pass isAllowedSender are removed, and the shorter list is written
        // back at once.
        if (pruneInvalid()) {
            save(ctx, key);
        }
        blockedIds.size();
    }

    public static void add(@Nullable Context ctx, @Nullable String uid, @Nullable String conversationId) {
        if (conversationId == null || conversationId.isEmpty()) {
            return;
        }
        if (OpenImConstants.isAllowedSender(conversationId, null)) {
            return;
        }
        
        // Ensure blacklist for this UID is loaded
        load(ctx, uid);
        
        // Saves only when the id was new, so duplicates cause no write; with a null Context both
        // load and save return early, leaving the id only in memory.
        if (blockedIds.add(conversationId)) {
            save(ctx, uid);
        }
    }

    public static void save(@Nullable Context ctx, @Nullable String uid) {
        if (ctx == null) {
            return;
        }
        try {
            ArrayList<String> list;
            String key;
            // Copies the set under its own lock so the JSON is built from a stable list even while
            // other threads add or remove ids.
            synchronized (blockedIds) {
                list = new ArrayList<>(blockedIds);
                key = uid != null ? uid : "";
            }
            SpUtil.initPrefs(ctx);
            String json = SpUtil.gson.toJson(list);
            SpUtil.prefs.edit().putString("im_conv_deleted_" + key, json).apply();
        } catch (Throwable e){
            e.getMessage();
        }
    }

    public static boolean pruneInvalid() {
        boolean changed = false;
        synchronized (blockedIds) {
            Iterator<String> it = blockedIds.iterator();
            while (it.hasNext()) {
                String cid = it.next();
                if (OpenImConstants.isAllowedSender(cid, null)) {
                    it.remove();
                    changed = true;
                }
            }
        }
        return changed;
    }
}
