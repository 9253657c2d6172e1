/*
 * Watches an activity's window for the soft keyboard: a visible frame more than a fifth shorter
 * than the root view counts as shown, otherwise hidden. Each change is
 * reported once to onSoftKeyBoardChangeListener. Screens keep one instance per activity in
 * listeners and drop it with unregister.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

public class KeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow();

        void keyBoardHide();
    }

    public static final Map<Activity, KeyBoardListener> listeners = new HashMap<>();

    public final View rootView;
    public OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    public boolean keyboardShown;

    public KeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void unregister(Activity activity) {
        KeyBoardListener listener = listeners.remove(activity);
        if (listener != null) {
            listener.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            listener.onSoftKeyBoardChangeListener = null;
        }
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = rootView.getHeight();
        boolean shown = rootHeight - r.height() > rootHeight / 5;
        if (shown == keyboardShown) return;
        keyboardShown = shown;
        OnSoftKeyBoardChangeListener listener = onSoftKeyBoardChangeListener;
        if (listener == null) return;
        if (shown) {
            listener.keyBoardShow();
        } else {
            listener.keyBoardHide();
        }
    }
}
