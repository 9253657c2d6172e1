/*
 * Request map helper: the entry (the token) goes into the header map handed in, and a fresh map
 * is returned for the request body.
 */
package util;

import java.util.HashMap;
import java.util.Map;

public final class RequestParamBuilder {

    private RequestParamBuilder() {
    }

    public static <V> HashMap<String, V> put(Map headers, String key, Object value) {
        headers.put(key, value);
        return new HashMap<>();
    }
}
