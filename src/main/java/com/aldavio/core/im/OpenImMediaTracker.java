package com.aldavio.core.im;

import android.content.SharedPreferences;

/**
 * 媒体消息跟踪器 — 持有共享的 SharedPreferences。
 */
public class OpenImMediaTracker {

    /** 共享的 SharedPreferences */
    public static volatile SharedPreferences prefs;

}
