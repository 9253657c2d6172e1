/*
 * Text view that always reports itself focused, so a marquee-ellipsized label keeps scrolling
 * without real focus.
 */
package com.aldavio.feature.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动滚动的 TextView（永远返回 true）
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }
}
