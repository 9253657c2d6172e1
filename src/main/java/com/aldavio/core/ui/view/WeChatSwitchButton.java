/*
 * Draws a toggle switch as a rounded track with a white circular thumb. The constructor reads the
 * colors, initial state and padding from XML and installs a click handler. onSizeChanged derives
 * the geometry from the final size, and onDraw paints the track and thumb from the current fields.
 * A tap animates the thumb's x position and the track color over 200 ms, while the checked flag
 * flips and the listener is told right away. setChecked jumps straight to the end state, with no
 * animation and no listener call.
 */
package com.aldavio.core.ui.view;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.aldavio.core.ui.R;

/** 仿微信按钮 **/


public class WeChatSwitchButton extends View {

    public int circleCenterY; // 圆心y轴
    public int circleRadius;  // 圆形半径
    public int width;  // 整个控件的宽度
    public int height; //整个控件的高度
    public int uncheckedCenterX;  //关闭状态下的圆心x轴
    public int checkedCenterX; // 打开状态下的圆心x轴
    /**
     * Thumb x used by onDraw. The animators and setChecked write it, and onSizeChanged resets it
     * to the end position for the current state.
     */
    public int circleCenterX; // 滑动过程当前的圆心x轴

    public final int checkedColor; //打开状态下的颜色值
    public final int uncheckedColor;//关闭状态下的颜色值
    public int currentColor;   //当前颜色值
    /**
     * Gap between the thumb and the track edge; it is taken out twice from the height to get the
     * thumb diameter.
     */
    public  final  int padding; //圆点到边框的距离

    /**
     * Current state; a tap flips it at once, not when the animation ends.
     */
    public boolean checked;
    /**
     * Size used by onMeasure unless both dimensions are exact.
     */
    public final int defaultHeight;
    public final int defaultWidth;

    /**
     * Shared evaluator that blends the two colors for a fraction between 0 and 1.
     */
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public RectF bounds;
    public Paint backgroundPaint;
    public Paint thumbPaint;
    public float cornerRadius;
    /**
     * Kept so that no new animation is started while either one is still running.
     */
    public AnimatorSet toCheckedAnimator, toUncheckedAnimator;
    public OnCheckedChangeListener onCheckedChangeListener;


    public WeChatSwitchButton(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.WeChatSwitchButton, 0, 0);
            // Defaults when the attribute is absent: blue when checked, gray when unchecked,
            // unchecked state, and 3dp padding.
            checkedColor = ta.getColor(1, Color.BLUE);
            uncheckedColor =ta.getColor(3, Color.GRAY);
            checked = ta.getBoolean(0, false);
            // getDimension returns pixels, truncated to int. The default is 3dp through dp2px,
            // which at density 2.75 is 8.75, truncated to 8.
            padding=(int)ta.getDimension(2, dp2px(getContext(),3f));

        } finally {
            // finally recycles the TypedArray even if reading an attribute throws; the null check
            // covers obtainStyledAttributes itself throwing.
            if (ta != null) {
                ta.recycle();
            }

        }
       // The starting color matches the state read from XML; onSizeChanged sets it again once a
       // size is known.
       currentColor =checked ? checkedColor : uncheckedColor;
        defaultWidth = dp2px(getContext(), 50f);
        defaultHeight = dp2px(getContext(), 30f);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(getResources().getColor(android.R.color.white));

        setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A disabled switch ignores taps: no animation, no state change, no listener call.
                if (!WeChatSwitchButton.this.isEnabled()){
                    return;
                }
                // No new animation is started while a previous one, in either direction, is
                // still running.
                if ((toUncheckedAnimator != null && toUncheckedAnimator.isRunning())
                        || (toCheckedAnimator != null && toCheckedAnimator.isRunning()))
                    return;
                if (checked) {
                    // The thumb slides from the checked x to the unchecked x; at width 200 it
                    // moves from 150 to 50.
                    ValueAnimator thumbAnimator = ValueAnimator.ofInt(checkedCenterX, uncheckedCenterX);
                    thumbAnimator.setDuration(200);
                    thumbAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                            circleCenterX = (Integer) valueAnimator.getAnimatedValue();
                            invalidate();
                        }
                    });

                    // A separate 0 to 1 animator drives the color blend. AccelerateInterpolator
                    // makes the color change slowly at first and faster near the end.
                    ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
                    colorAnimator.setStartDelay(0);
                    colorAnimator.setDuration(200);
                    colorAnimator.setInterpolator(new AccelerateInterpolator());
                    colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                            float fract = (Float) valueAnimator.getAnimatedValue();
                            // Blends from checkedColor at 0 to uncheckedColor at 1; the cast
                            // unboxes the Integer that the evaluator returns.
                            currentColor = (int) argbEvaluator.evaluate(fract, checkedColor, uncheckedColor);
                            invalidate();
                        }
                    });
                    toUncheckedAnimator = new AnimatorSet();
                    // playTogether starts both animators at once, so position and color finish
                    // together.
                    toUncheckedAnimator.playTogether(thumbAnimator, colorAnimator);
                    toUncheckedAnimator.start();

                } else {
                    // Mirror of the uncheck path: the thumb slides from the unchecked x to the
                    // checked x, at width 200 from 50 to 150.
                    ValueAnimator thumbAnimator = ValueAnimator.ofInt(uncheckedCenterX, checkedCenterX);
                    thumbAnimator.setDuration(200);
                    thumbAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                            circleCenterX = (Integer) valueAnimator.getAnimatedValue();
                            invalidate();

                        }
                    });

                    ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
                    colorAnimator.setStartDelay(0);
                    colorAnimator.setDuration(200);
                    colorAnimator.setInterpolator(new AccelerateInterpolator());
                    colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                            //设置颜色
                            float fract = (Float) valueAnimator.getAnimatedValue();
                            // The blend runs the other way, from uncheckedColor at 0 to
                            // checkedColor at 1.
                            currentColor = (int) argbEvaluator.evaluate(fract, uncheckedColor, checkedColor);
                            invalidate();
                        }
                    });
                    toCheckedAnimator = new AnimatorSet();
                    toCheckedAnimator.playTogether(thumbAnimator, colorAnimator);
                    toCheckedAnimator.start();

                }

                // The state flips as soon as the animation starts, so the listener sees the new
                // value while the thumb is still moving.
                checked = !checked;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(WeChatSwitchButton.this, checked);
                }
            }

        });
    }

    /**
     * dp转成px
     */
    public static int dp2px(Context context, float dpVal) {
        // A null context yields 0.
        if (context == null)
            return 0;
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; 50dp at density 2.75 gives
        // 137.5+0.5, which becomes 138.
        return (int) (dpVal * scale + 0.5f);
    }

    public OnCheckedChangeListener getCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public void setChecked(boolean isChecked) {
        // Returns when the value is unchanged, so no redraw happens.
        if (checked == isChecked) {
            return;
        }
        this.checked = isChecked;
        // Positions come from the last onSizeChanged. Before the first layout they are 0, and
        // onSizeChanged sets the proper values later from checked.
        if (checked) {
            circleCenterX = checkedCenterX;
            currentColor = checkedColor;

        } else {
            circleCenterX = uncheckedCenterX;
            currentColor = uncheckedColor;

        }
        postInvalidate();//在UI线程中刷新View视图
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        backgroundPaint.setColor(currentColor);
        // The corner radius is half the height, which gives fully round track ends. bounds is null
        // until onSizeChanged, so drawing relies on it having run.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, thumbPaint);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int width = defaultWidth;
        int height = defaultHeight;
        // The spec is used only when both dimensions are exact. Otherwise the 50dp by 30dp default
        // applies, even if one of the two is exact.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            width = widthSize;
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // The thumb leaves padding above and below it; height 82 with padding 8 gives a radius of
        // (82-16)/2 = 33.
        circleRadius=(height-padding*2)/2;
        cornerRadius = (float) height / 2;
        circleCenterY = (0 + h) / 2;
        // Thumb centers sit at a quarter and three quarters of the width. Since w/4 is computed
        // first, width 138 gives 34 and 102.
        uncheckedCenterX = w / 4;
        checkedCenterX = w / 4 * 3;
        // bounds is created on the first size change and reused after that.
        if (bounds == null) {
            bounds = new RectF(0, 0, width, height);
        } else {
            bounds.set(0, 0, w, h);
        }
        // Position and color are derived again from checked after every resize, so the thumb lands
        // on the new geometry.
        if (checked) {
            circleCenterX = checkedCenterX;
            currentColor = checkedColor;
        } else {
            circleCenterX = uncheckedCenterX;
            currentColor = uncheckedColor;
        }
    }

    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a WeChatSwitchButton has changed.
         *
         * @param buttonView The button view whose state has changed.
         * @param isChecked  The new checked state of WeChatSwitchButton.
         */
        void onCheckedChanged(WeChatSwitchButton buttonView, boolean isChecked);
    }
}
