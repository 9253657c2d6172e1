/*
 * Access-ordered map capped at 5000 entries; inserting the 5001st evicts the least recently used
 * key.
 */
package com.aldavio.core.im;

import java.util.LinkedHashMap;
import java.util.Map;

public class SeenMessageCache {
    public final LinkedHashMap<String, Boolean> entries = new LinkedHashMap<String, Boolean>(5000, 0.75f, true) {
        @Override
        public boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > 5000;
        }
    };
}
