/*
 * Stand-in for ImagePreview's BezierBannerView (com.previewlibrary, not served): the page
 * indicator of the preview screen, a row of dots with the current page's dot filled, following the
 * ViewPager it is attached to.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws one small translucent dot per page of the attached ViewPager and a larger white dot at
 * position current + offset, so it slides between dots while the pager scrolls. The dot row is
 * centred on the view. attachToViewpager reads the page count only once. With zero or one page,
 * nothing is drawn.
 */
public class BezierBannerView extends View implements ViewPager.OnPageChangeListener {
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    private float offset;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected.setColor(Color.WHITE);
        unselected.setColor(0x88FFFFFF);
    }

    public void attachToViewpager(ViewPager viewPager) {
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        offset = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int w = (int) (Math.max(1, count) * 16 * dp);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((int) (16 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) return;
        float dp = getResources().getDisplayMetrics().density;
        float spacing = 16 * dp;
        float radius = 3 * dp;
        float start = getWidth() / 2f - (count - 1) * spacing / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * spacing, cy, radius, unselected);
        }
        canvas.drawCircle(start + (current + offset) * spacing, cy, radius * 1.4f, selected);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
