/*
 * After every scroll change, checks whether the bottom of the visible area has reached the first
 * child's measured height. If it has, it calls the registered listener. It fires again on each
 * further scroll event that stays at the end.
 */
package com.aldavio.aldavio_social_app_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener each time it is scrolled to the end of its content (the
 * agreement screens enable their confirm button then).
 */
public class ScrollBottomScrollView extends ScrollView {

    private OnScrollBottomListener onScrollBottomListener;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null turns the check off.
     */
    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        onScrollBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollBottomListener == null || getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        // t is the new scroll offset, so t + getHeight() is the visible bottom. For example, a
        // 2000 px child in an 800 px view reaches it at t = 1200.
        if (t + getHeight() >= content.getMeasuredHeight()) {
            onScrollBottomListener.onScrolledToBottom();
        }
    }

    public interface OnScrollBottomListener {
        void onScrolledToBottom();
    }
}
