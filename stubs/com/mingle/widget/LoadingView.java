/*
 * Stand-in for shapeLoadingView's LoadingView (com.mingle.widget, not served): a bouncing shape
 * that changes between circle, square and triangle, with the loadingText line under it.
 */
package com.mingle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private static final long PERIOD = 1200;
    private static final int[] COLORS = {0xFFE84E40, 0xFF5677FC, 0xFFFFC107};
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Read once in the constructor and final, so the caption cannot change after inflation,
     * whereas the library's LoadingView also offers setLoadingText; a missing attribute gives an
     * empty caption, which onDraw then skips.
     */
    private final CharSequence loadingText;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CharSequence text = null;
        // the attribute comes from stubs/res/values/mingle.xml, looked up by name (no library R class)
        int attr = context.getResources().getIdentifier("loadingText", "attr", context.getPackageName());
        if (attr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            text = a.getText(0);
            a.recycle();
        }
        loadingText = text == null ? "" : text;
        float dp = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * dp);
        textPaint.setColor(0xFF757575);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int w = (int) Math.max(80 * dp, textPaint.measureText(loadingText.toString()) + 16 * dp);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((int) (110 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        int shape = (int) ((now / PERIOD) % 3);
        float phase = (now % PERIOD) / (float) PERIOD;
        float bounce = (float) Math.sin(Math.PI * phase);
        float size = 12 * dp;
        float cx = getWidth() / 2f;
        float cy = 20 * dp + size + (1 - bounce) * 40 * dp;
        shapePaint.setColor(COLORS[shape]);
        if (shape == 0) {
            canvas.drawCircle(cx, cy, size, shapePaint);
        } else if (shape == 1) {
            canvas.drawRect(cx - size, cy - size, cx + size, cy + size, shapePaint);
        } else {
            path.reset();
            path.moveTo(cx, cy - size);
            path.lineTo(cx + size, cy + size);
            path.lineTo(cx - size, cy + size);
            path.close();
            canvas.drawPath(path, shapePaint);
        }
        if (loadingText.length() > 0) {
            canvas.drawText(loadingText.toString(), cx, getHeight() - 8 * dp, textPaint);
        }
        if (getVisibility() == VISIBLE) postInvalidateDelayed(16);
    }
}
