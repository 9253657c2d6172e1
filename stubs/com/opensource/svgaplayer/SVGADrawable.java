/*
 * Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer, not served): draws an
 * SVGAVideoEntity's still frame (see SVGAVideoEntity: the SVGA animation itself is not rendered),
 * scaled to fit and centred; SVGAImageView plays the entity it is given this way.
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared || videoItem == null || videoItem.posterFrame == null || videoItem.posterFrame.isRecycled()) return;
        Rect bounds = getBounds();
        float bw = videoItem.posterFrame.getWidth();
        float bh = videoItem.posterFrame.getHeight();
        float scale = Math.min(bounds.width() / bw, bounds.height() / bh);
        float w = bw * scale;
        float h = bh * scale;
        dst.set(bounds.centerX() - w / 2f, bounds.centerY() - h / 2f, bounds.centerX() + w / 2f, bounds.centerY() + h / 2f);
        canvas.drawBitmap(videoItem.posterFrame, null, dst, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return videoItem == null || videoItem.videoWidth <= 0 ? -1 : (int) videoItem.videoWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return videoItem == null || videoItem.videoHeight <= 0 ? -1 : (int) videoItem.videoHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
