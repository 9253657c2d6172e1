/*
 * Draws the span's drawable so its vertical midpoint lines up with the midpoint of the font's
 * ascent-to-descent band, instead of resting on the baseline.
 */
package com.aldavio.feature.chat.weight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 可以使图片和文字垂直居中显示
 */

public class CenteredImageSpan extends ImageSpan {

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x,
      int top, int y, int bottom, Paint paint) {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }
    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    // E.g. ascent -20, descent 6, baseline y 100, bounds bottom 30: the text midpoint is 100 +
    // (-7) = 93, and 93 - 15 = 78, so the image spans 78 to 108 and is centred on 93.
    int transY = (int) (((fm.ascent + fm.descent) / 2F) + y - drawable.getBounds().bottom / 2F);

    canvas.save();
    canvas.translate(x, transY);
    drawable.draw(canvas);
    canvas.restore();
  }

  public CenteredImageSpan(android.content.Context context, Bitmap bitmap) {
    super(context, bitmap);
  }

  protected CenteredImageSpan() {
    super((Bitmap) null);
  }
}
