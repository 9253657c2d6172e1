/*
 * Request map helper: the given entry (the token) goes into the header map it is handed, and a
 * fresh map is returned for the request body.
 */
package common;

import java.util.HashMap;
import java.util.Map;

public final class ParamUtils {

    private ParamUtils() {
    }

    public static <V> HashMap<String, V> putAndCreateMap(Map headers, String key, Object value) {
        headers.put(key, value);
        return new HashMap<>();
    }
}
