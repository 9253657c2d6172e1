/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): a loading indicator drawn as a
 * ring of fading dots that turns while the view is shown; indicatorColor sets the dot colour.
 */
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one fixed style: eight dots on a ring, redrawn every 100 ms while visible. The dot at step
 * (uptime / 100 mod 8) is the newest, drawn at full alpha and size, and older dots fade and
 * shrink. The library's other attributes, including its choice among many animated styles, are
 * ignored; only indicatorColor is read, defaulting to white.
 */
public class AVLoadingIndicatorView extends View {
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = 0xFFFFFFFF;
        // the attribute comes from stubs/res/values/avi.xml, looked up by name (no library R class)
        int attr = context.getResources().getIdentifier("indicatorColor", "attr", context.getPackageName());
        if (attr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr}, defStyleAttr, 0);
            color = a.getColor(0, color);
            a.recycle();
        }
        paint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float dot = radius / 5f;
        long step = (SystemClock.uptimeMillis() / 100) % DOTS;
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            int age = (int) ((step - i + DOTS) % DOTS);
            paint.setAlpha(baseAlpha * (DOTS - age) / DOTS);
            canvas.drawCircle(cx + (float) Math.cos(angle) * (radius - dot), cy + (float) Math.sin(angle) * (radius - dot),
                    dot * (DOTS - age / 2f) / DOTS, paint);
        }
        paint.setAlpha(baseAlpha);
        if (getVisibility() == VISIBLE) postInvalidateDelayed(100);
    }
}
