/*
 * Request map helper: the first entry (the token) goes into the header map it is handed, and a
 * fresh body map is returned, holding the second entry where one is given.
 */
package outline;

import java.util.HashMap;
import java.util.Map;

public final class MapOutline {

    private MapOutline() {
    }

    public static <V> HashMap<String, V> putAndCreate(Map headers, String key, Object value) {
        headers.put(key, value);
        return new HashMap<>();
    }

    public static <V> HashMap<String, V> putTwoAndCreate(Map headers, String key, Object value, String bodyKey, Object bodyValue) {
        headers.put(key, value);
        HashMap body = new HashMap<>();
        body.put(bodyKey, bodyValue);
        return body;
    }
}
