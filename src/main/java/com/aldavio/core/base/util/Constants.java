/*
 * Keys of values kept in the shared preferences.
 */
package com.aldavio.core.base.util;

public class Constants {
    public static final String OSS_INFO_TAG = "oss_info";
}
