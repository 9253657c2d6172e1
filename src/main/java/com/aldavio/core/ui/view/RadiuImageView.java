/*
 * Clips an image view to a rounded rectangle in which each of the four corners can have its own
 * radius. The radii come from XML attributes, and any corner left at 0 takes the shared corner
 * radius. onLayout records the view size, and onDraw builds a clip path from it before the image
 * is drawn.
 */
package com.aldavio.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.aldavio.core.ui.R;

/**
 * 带圆角功能的ImageView
 */
public class RadiuImageView extends AppCompatImageView {

    /**
     * Set in onLayout and read by onDraw; until the first layout they are 0, so no clip is
     * applied.
     */
    public float viewWidth;
    public float viewHeight;

    public int cornerRadius;  //圆角半径
    public int topLeftRadius;  // 左上圆角半径
    public int topRightRadius; // 右上圆角半径
    public int bottomRightRadius; // 右下圆角半径
    public int bottomLeftRadius;   // 左下圆角半径

    public RadiuImageView(Context context,  AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context,  AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiuImageView);
        // Attributes are read by index within the RadiuImageView styleable.
        cornerRadius = typedArray.getDimensionPixelOffset(2, 0);
        topLeftRadius = typedArray.getDimensionPixelOffset(1, 0);
        topRightRadius = typedArray.getDimensionPixelOffset(4, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, 0);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0, 0);

        // A corner set on its own keeps its radius, and a zero corner falls back to cornerRadius.
        // With cornerRadius 16 and topLeft 8, the corners are 8, 16, 16, 16.
        if (topLeftRadius == 0) {
            topLeftRadius = cornerRadius;
        }

        if (topRightRadius == 0) {
            topRightRadius = cornerRadius;
        }

        if (bottomRightRadius == 0) {
            bottomRightRadius = cornerRadius;
        }

        if (bottomLeftRadius == 0) {
            bottomLeftRadius = cornerRadius;
        }
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        int leftMaxRadius = Math.max(topLeftRadius, bottomLeftRadius);
        int rightMaxRadius = Math.max(topRightRadius, bottomRightRadius);

        int topMaxRadius = Math.max(topLeftRadius, topRightRadius);
        int bottomMaxRadius = Math.max(bottomLeftRadius, bottomRightRadius);

        // The clip applies only when the larger radii on opposite sides both fit; otherwise the
        // image draws unclipped. Width allows equality, but height must be strictly larger.
        final boolean reachBounds = (viewWidth >= leftMaxRadius + rightMaxRadius) && (viewHeight > topMaxRadius + bottomMaxRadius);

        if (reachBounds) {
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            // Each corner is a quadratic curve with the corner point as its control point, which
            // gives a curve close to a quarter circle.
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // Clipping before super.onDraw limits the drawn image pixels to the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
