/*
 * Switch-style view that holds an optional checked-change listener, requests a redraw when
 * setChecked is called, and sizes itself from the measure spec.
 */
package com.aldavio.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滑动开关按钮
 */
public class SwitchButton extends View {

	public OnCheckedChangeListener onCheckedChangeListener;

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OnCheckedChangeListener getCheckedChangeListener() {
		return onCheckedChangeListener;
	}

	public void setChecked(boolean isChecked) {
		// postInvalidate queues the redraw, so this can be called from a thread other than the UI
		// thread.
		postInvalidate();
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		// Spec sizes are used as given when at least one dimension is exact. An exact width of 200
		// with an at-most height of 80 gives 200 by 80.
		int width = widthSize;
		int height = heightSize;
		// 宽高都不是精确值时尺寸为0
		if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
			width = 0;
			height = 0;
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int yCenter = (0 + h) / 2;
		int halfHeight = h / 2;
		int leftStartX = w / 4;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		throw null;
	}

	public interface OnCheckedChangeListener {

	}
}
