/*
 * Caches SmartDns.CacheEntry values by string key, keeping at most 64 and evicting the least
 * recently used.
 */
package com.aldavio.core.network;

import android.util.LruCache;

/**
 * 按条目数计算大小的缓存，最多 64 条
 */
class DnsLruCache extends LruCache<String, SmartDns.CacheEntry> {
    public DnsLruCache() {
        super(64);
    }

    @Override
    public final int sizeOf(String key, SmartDns.CacheEntry value) {
        return 1;
    }
}
