/*
 * Holds one static, mutable id string that starts as null.
 */
package com.aldavio.core.base.util;

public class UniqueIDUtils {
    public static String uniqueId;

    /** The old start code's install id, kept in {@link #uniqueId}: ANDROID_ID, else a random UUID. */
    public static String createUniqueID(android.content.Context context) {
        if (uniqueId == null || uniqueId.isEmpty()) {
            String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            uniqueId = (id == null || id.isEmpty()) ? java.util.UUID.randomUUID().toString() : id;
        }
        return uniqueId;
    }
}
