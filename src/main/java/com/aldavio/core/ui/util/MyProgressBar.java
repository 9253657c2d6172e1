/*
 * A ProgressBar that passes each new level to setText before the base class stores it; setText
 * turns the level into a whole percentage of getMax().
 */
package com.aldavio.core.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MyProgressBar extends ProgressBar {

    public MyProgressBar(Context context) {super(context);}

    public MyProgressBar(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int level) {
        setText(level);
        super.setProgress(level);
    }

    public void setText(int progress) {
        int total = getMax();
        if (total <= 0) {
            return; // Avoid divide by zero.
        }
        // Integer division truncates, so level 1 with max 3 gives 33.
        int percent = progress * 100 / total;
    }
}
