/*
 * Holds the status bar height that PopUtils.showPopup caches on first use.
 */
package com.aldavio.core.ui.util;

public class StatusBar {
    /** 缓存的状态栏高度，未读取时为 null */
    public static Integer cachedHeight;
}
