/*
 * Stand-in for ShapeBlurView (net.center.blurview, not served): a view that shows a blurred copy of
 * what lies under it in the window. Before each frame it draws the window's root view, scaled
 * down, into a bitmap (skipping itself), box-blurs that bitmap and draws it in its shape (0 rounded
 * rectangle, 1 circle, 2 oval) with an overlay colour and a border. Settings come from build(..)
 * and refreshView.
 */
package net.center.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Arrays;

public class ShapeBlurView extends View {

    /** Settings for refreshView, started by ShapeBlurView.build(context). */
    public static class Builder {
        private final Context context;
        private int blurMode = -1;
        private float cornerRadius = -1;
        private float borderWidth = -1;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setBlurMode(int blurMode) {
            this.blurMode = blurMode;
            return this;
        }

        public Builder setCornerRadius(int unit, float radius) {
            this.cornerRadius = TypedValue.applyDimension(unit, radius, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }
    }

    private static final int DOWN_SAMPLE = 4;
    private static final int BLUR_RADIUS = 6;

    private int blurMode = 0;
    private float cornerRadius = 0;
    private float borderWidth = 0;
    private int overlayColor = 0x33FFFFFF;
    private int borderColor = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private final int[] location = new int[2];
    private final int[] rootLocation = new int[2];
    private Bitmap blurred;
    private int[] lastPixels;
    private boolean capturing;

    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (isShown() && getWidth() > 0 && getHeight() > 0) capture();
        return true;
    };

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes the AttributeSet only to View and reads no layout attributes of its own, so
     * blur mode, corner radius and border width come only from refreshView, and overlay and border
     * colours stay at their fixed defaults; the library view can also take these settings from XML
     * attributes in the layout.
     */
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }

    public void refreshView(Builder builder) {
        if (builder.blurMode >= 0) blurMode = builder.blurMode;
        if (builder.cornerRadius >= 0) cornerRadius = builder.cornerRadius;
        if (builder.borderWidth >= 0) borderWidth = builder.borderWidth;
        lastPixels = null;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getRootView().getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getRootView().getViewTreeObserver().removeOnPreDrawListener(preDraw);
        if (blurred != null) {
            blurred.recycle();
            blurred = null;
        }
        super.onDetachedFromWindow();
    }

    private void capture() {
        View root = getRootView();
        int w = Math.max(1, getWidth() / DOWN_SAMPLE);
        int h = Math.max(1, getHeight() / DOWN_SAMPLE);
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            if (blurred != null) blurred.recycle();
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            lastPixels = null;
        }
        getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        blurred.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / DOWN_SAMPLE, 1f / DOWN_SAMPLE);
        canvas.translate(-(location[0] - rootLocation[0]), -(location[1] - rootLocation[1]));
        capturing = true;
        try {
            root.draw(canvas);
        } catch (RuntimeException ignored) {
            // a view that cannot draw off screen leaves this frame unblurred
        } finally {
            capturing = false;
        }
        int[] pixels = new int[w * h];
        blurred.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, w, h, BLUR_RADIUS / 2 + 1);
        if (lastPixels != null && Arrays.equals(pixels, lastPixels)) return;
        lastPixels = pixels;
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        invalidate();
    }

    /** Three passes of a horizontal and vertical box blur approximate a Gaussian blur. */
    private static void boxBlur(int[] px, int w, int h, int r) {
        int[] tmp = new int[px.length];
        for (int pass = 0; pass < 3; pass++) {
            blurLine(px, tmp, w, h, r, true);
            blurLine(tmp, px, w, h, r, false);
        }
    }

    private static void blurLine(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, rr = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int c = src[index(line, Math.max(0, Math.min(len - 1, i)), w, horizontal)];
                a += c >>> 24; rr += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                count++;
            }
            for (int i = 0; i < len; i++) {
                dst[index(line, i, w, horizontal)] = (int) ((a / count) << 24 | (rr / count) << 16 | (g / count) << 8 | (b / count));
                int out = src[index(line, Math.max(0, Math.min(len - 1, i - r)), w, horizontal)];
                int in = src[index(line, Math.max(0, Math.min(len - 1, i + r + 1)), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                rr += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // the view must not appear in its own background
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        if (blurMode == 1) {
            float side = Math.min(rect.width(), rect.height());
            rect.set((getWidth() - side) / 2f, (getHeight() - side) / 2f, (getWidth() + side) / 2f, (getHeight() + side) / 2f);
        }
        if (blurred != null && !blurred.isRecycled()) {
            BitmapShader shader = new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            matrix.setScale(getWidth() / (float) blurred.getWidth(), getHeight() / (float) blurred.getHeight());
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            drawShape(canvas, paint);
        }
        overlayPaint.setColor(overlayColor);
        drawShape(canvas, overlayPaint);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            drawShape(canvas, borderPaint);
        }
    }

    private void drawShape(Canvas canvas, Paint p) {
        if (blurMode == 1 || blurMode == 2) {
            canvas.drawOval(rect, p);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, p);
        }
    }
}
