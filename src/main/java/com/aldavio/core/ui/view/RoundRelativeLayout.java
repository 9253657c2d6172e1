/*
 * Draws a RelativeLayout with rounded corners. A white rounded rectangle is painted into an
 * offscreen layer, and the children are drawn into a second layer combined with SRC_IN. As a
 * result, only pixels inside the rounded shape remain.
 */
package com.aldavio.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 矩形圆角RelativeLayout
 */
public class RoundRelativeLayout extends RelativeLayout {
    public final RectF rect;
    /**
     * Corner radius in pixels; setRectRadius changes it and triggers a redraw.
     */
    public float radius = 50;

    public final Paint maskPaint;
    public final Paint backgroundPaint;

    public int width = -1;
    public int height = -1;

    public RoundRelativeLayout(Context context,  AttributeSet attrs) {
        super(context, attrs );

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        rect = new RectF();

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        // SRC_IN keeps the children's pixels only where the layer below already has paint, which
        // means inside the rounded rectangle.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.WHITE);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int height = getHeight();
        // rect is updated only when the size changes. draw uses it for both the layer and the
        // shape bounds, so it stays empty until the first layout.
        if (width != this.width || height != this.height) {
            rect.set(0, 0, width, height);
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        int saveCount = canvas.saveLayer(rect, null);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        canvas.saveLayer(rect, maskPaint);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public void setRectRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
