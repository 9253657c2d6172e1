/*
 * Null-safe text checks: isEmpty is true for null or zero length, isBlank
 * also for text made only of whitespace.
 */
package com.aldavio.core.base.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(CharSequence str) {
        return isEmpty(str) || str.toString().trim().isEmpty();
    }

    /** The old screens' null test for any value (a number, a file, ...): null or empty text. */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj.toString().length() == 0;
    }
}
