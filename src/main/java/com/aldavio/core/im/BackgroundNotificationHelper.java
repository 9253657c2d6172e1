/*
 * Holds two static hooks, a foreground detector and a notification intent provider, that other
 * code sets and reads; both start null.
 */
package com.aldavio.core.im;

import com.aldavio.core.im.api.IForegroundDetector;
import com.aldavio.core.im.api.INotificationIntentProvider;

/**
 * Helper for managing background notification configuration.
 */
public class BackgroundNotificationHelper {
    
    public static IForegroundDetector foregroundDetector;
    public static INotificationIntentProvider notificationIntentProvider;

}
