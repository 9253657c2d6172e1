/*
 * Suppresses repeated clicks and posts work onto a view's parent. isFastDoubleClick keeps the last
 * accepted click's time and id in static fields shared across the whole process. A click within
 * 1500 ms of the last accepted one is reported as a repeat and is not recorded.
 */
package com.aldavio.core.ui.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

public class ButtonUtils {

    public static volatile long lastClickTime;
    public static volatile int lastClickId = -1;

    public static void postAction(int btId, View view) {
        if (view == null) {
            return;
        }
        // Nothing is posted when the view is null or its parent is not a View.
        ViewParent parent = view.getParent();
        if (!(parent instanceof View)) {
            return;
        }
        View parentView = (View) parent;
        // Once laid out, the parent hands touches within btId pixels around the view to it.
        parentView.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.top -= btId;
            bounds.bottom += btId;
            bounds.left -= btId;
            bounds.right += btId;
            parentView.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    public static boolean isFastDoubleClick(int btId) {
        synchronized (ButtonUtils.class) {
            long time = System.currentTimeMillis();
            long delta = time - lastClickTime;
            // Id -1 matches any button. Last click on id 5 at t=1000, then -1 at t=2000: delta
            // 1000 < 1500, so true. Id 7 at t=2000 differs from 5, so it is recorded and false is
            // returned.
            if (btId != -1) {
                // A lastClickTime of 0 means no click has been recorded yet, so the very first
                // call always passes.
                if (lastClickId == btId && 0 < lastClickTime && delta < 1500) {
                    return true;
                }
            } else {
                if (0 < lastClickTime && delta < 1500) {
                    return true;
                }
            }
            lastClickTime = time;
            lastClickId = btId;
        }
        return false;
    }
}
