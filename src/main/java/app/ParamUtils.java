/*
 * Small shared helpers for building request maps and route bundles, plus list and file checks.
 * putParam and putParams put the given entry (usually the token) into the header map they are
 * handed and return a fresh map for the request body, holding the second entry where one is given.
 */
package app;

import android.os.Bundle;

import java.io.File;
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

    /**
     * Puts key/value into headers and returns a new body map holding bodyKey/bodyValue.
     */
    public static <V> HashMap<String, V> putParams(Map headers, String key, Object value, String bodyKey, Object bodyValue) {
        headers.put(key, value);
        HashMap body = new HashMap<>();
        body.put(bodyKey, bodyValue);
        return body;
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
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * True when path names an existing regular file.
     */
    public static boolean isValidFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }
}
