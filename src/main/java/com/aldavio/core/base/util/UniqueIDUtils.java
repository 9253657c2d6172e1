/*
 * Holds one static, mutable id string that starts as null.
 */
package com.aldavio.core.base.util;

public class UniqueIDUtils {
    public static String uniqueId;
}
