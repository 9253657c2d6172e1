/*
 * Reports caught exceptions and errors to the Android log under one tag. The six entry points
 * are the names the callers use; each writes the throwable with its stack trace.
 */
package com.aldavio.core.base.util;

import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logError(Throwable t) {
        logException(t);
    }

    public static void error(Throwable t) {
        logException(t);
    }

    public static void log(Throwable t) {
        logException(t);
    }

    public static void printException(Throwable t) {
        logException(t);
    }

    public static void logThrowable(Throwable t) {
        logException(t);
    }
}
