/*
 * An SVGA animation view that turns down every touch event, so taps and drags pass through to
 * whatever lies beneath it or to its parent.
 */
package com.aldavio.feature.chat.custome_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;

public class NonTouchConsumingSVGAImageView extends SVGAImageView {

    public NonTouchConsumingSVGAImageView(Context context, AttributeSet attrs) throws MalformedURLException {
        super(context, attrs);
    }

    // 动画 view 不消费触摸事件
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Because super is never called, this view's own click or touch listeners never run
        // either.
        return false;
    }
}
