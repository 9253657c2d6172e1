package com.example.applibrary.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open voice room screens so they can be closed together (on leaving the app).
 */
public class AppRoomManager {

    private static final AppRoomManager INSTANCE = new AppRoomManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppRoomManager getManager() {
        return INSTANCE;
    }

    public void finishAllActivity() {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }
}
