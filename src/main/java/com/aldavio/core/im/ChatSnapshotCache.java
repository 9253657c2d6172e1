/*
 * Keeps up to 24 snapshots by key in an access-ordered LinkedHashMap; reading or putting a key
 * marks it recent, and putting a 25th key evicts the least recently used one.
 */
package com.aldavio.core.im;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU (Least Recently Used) snapshot cache for chat messages.
 * 
 */
public final class ChatSnapshotCache<T> {
    
    private static final int MAX_SNAPSHOTS = 24;
    
    public final LinkedHashMap<String, T> map = new LinkedHashMap<String, T>(16, 0.75f, true) {
        @Override
        public boolean removeEldestEntry(Map.Entry<String, T> eldest) {
            return size() > MAX_SNAPSHOTS;
        }
    };

}
