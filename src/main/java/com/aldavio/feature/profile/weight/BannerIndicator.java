/*
 * Row of page dots under VipCenterActivity's plan pager: one dot per page of the ViewPager it is
 * set up with, the dot of the current page drawn wider and opaque, following page changes.
 */
package com.aldavio.feature.profile.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The dot row is rebuilt on each setup call. A selection stays right only while the child views
 * are exactly the dots added there.
 */
public class BannerIndicator extends LinearLayout {

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Each call clears the old dots first, so the dot count matches the given pager's adapter, and
     * a pager without an adapter leaves the row empty. Each call also adds one more page-change
     * listener to the pager.
     */
    public void setUpWidthViewPager(ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Sizes are dp scaled by screen density: at density 3.0 a dot is 18 by 18 px, with 9
            // px margins on each side.
            LayoutParams params = new LayoutParams((int) (6 * density), (int) (6 * density));
            params.leftMargin = params.rightMargin = (int) (3 * density);
            dot.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable();
            // A radius of half the 6 dp height makes each dot round, and makes the wider selected
            // dot a pill.
            shape.setCornerRadius(3 * density);
            dot.setBackground(shape);
            addView(dot);
        }
        // Marks the pager's current page at once, before any page change arrives.
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * Makes the dot at position 14 dp wide and white, and every other dot 6 dp wide and white at
     * alpha 0x66. A position outside the range leaves every dot unselected.
     */
    private void select(int position) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            dot.getLayoutParams().width = (int) ((selected ? 14 : 6) * density);
            ((GradientDrawable) dot.getBackground()).setColor(selected ? Color.WHITE : Color.argb(0x66, 0xFF, 0xFF, 0xFF));
            // The width change made to the existing layout params takes effect only after this
            // layout request.
            dot.requestLayout();
        }
    }
}
