/*
 * Implements the view-tree global layout callback; each layout pass creates a rectangle for the
 * visible area.
 */
package com.aldavio.feature.square.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {



    @Override
    public void onGlobalLayout() {
        //当前可见区域
        Rect r = new Rect();
        throw null;
    }
}
