/*
 * Request map and bundle helpers for the home and profile screens. The put family puts the given
 * entry (the token) into the header map it is handed and returns a fresh map for the request body.
 */
package util;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParamUtils {

    private ParamUtils() {
    }

    /**
     * Puts key/value into headers and returns a new, empty body map.
     */
    public static <V> HashMap<String, V> putParam(Map headers, String key, Object value) {
        headers.put(key, value);
        return new HashMap<>();
    }

    public static <V> HashMap<String, V> putEntry(Map headers, String key, Object value) {
        return putParam(headers, key, value);
    }

    public static <V> HashMap<String, V> addParam(Map headers, String key, Object value) {
        return putParam(headers, key, value);
    }

    public static <V> HashMap<String, V> putAndNewMap(Map headers, String key, Object value) {
        return putParam(headers, key, value);
    }

    /**
     * A new Bundle holding one string extra.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The element offset places from the end: 1 is the last element.
     */
    public static Object getItem(List list, int offset) {
        return list.get(list.size() - offset);
    }
}
