/*
 * Turns a single tap seen by a GestureDetector into a click on the wrapped layout, so that
 * layout's click listener runs.
 */
package com.aldavio.feature.chat.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 单击手势监听器
 */
class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LinearLayout itemContent;
    
    public TapGestureListener(LinearLayout itemContent) {
        this.itemContent = itemContent;
    }
    
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // 单击时触发item的点击事件
        itemContent.performClick();
        // Returning true marks the tap as consumed.
        return true;
    }
}
