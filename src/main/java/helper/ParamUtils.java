/*
 * Request map helpers: the first entry (the token) goes into the header map handed in, and a
 * fresh map is returned for the request body, holding the second entry where one is given.
 */
package helper;

import java.util.HashMap;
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

    public static <V> HashMap<String, V> putAndCreate(Map headers, String key, Object value) {
        return putParam(headers, key, value);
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
}
