/*
 * Keeps user profile data in memory for five minutes per user code, up to 100 entries with
 * least-recently-used eviction. putCached stamps the expiry, and getCached removes expired entries
 * when they are read.
 */
package com.aldavio.feature.profile.util;

import android.util.LruCache;

import com.aldavio.core.base.bean.UserInfoBean;

public class UserProfileCache {
    public static volatile UserProfileCache instance;

    public static class CacheEntry {
        public final UserInfoBean.DataDTO data;
        public final long expiresAt;
        public CacheEntry(UserInfoBean.DataDTO data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }
    /**
     * Returning 1 from sizeOf makes the capacity of 100 a count of entries, not bytes.
     */
    public final LruCache<String, CacheEntry> lruCache = new LruCache<String, CacheEntry>(100) {
        @Override
        public int sizeOf(String key, CacheEntry value) {
            // 默认每个条目算1；若需粗略按字节数估算，可做调整
            return 1;
        }
    };

    public synchronized UserInfoBean.DataDTO getCached(String userCode) {
        // Null or empty codes and expired entries all return null, so callers treat them as
        // misses.
        if (userCode == null || userCode.isEmpty()) return null;
        CacheEntry entry = lruCache.get(userCode);
        if (entry == null) return null;
        if (System.currentTimeMillis() > entry.expiresAt) {
            lruCache.remove(userCode);
            return null;
        }
        return entry.data;
    }

    public synchronized void putCached(String userCode, UserInfoBean.DataDTO data) {
        if (userCode == null || userCode.isEmpty() || data == null) return;
        // Expiry is five minutes (300,000 ms) after each put.
        lruCache.put(userCode, new CacheEntry(data, System.currentTimeMillis() + 5 * 60 * 1000));
        // LruCache 已自动淘汰超出容量的条目
        lruCache.size();
    }

}
