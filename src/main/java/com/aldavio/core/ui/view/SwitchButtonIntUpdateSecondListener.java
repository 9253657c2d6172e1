package com.aldavio.core.ui.view;

import android.animation.ValueAnimator;

/**
 * Second Integer update listener; it casts each frame's animated value to Integer, as the first
 * one does.
 */
class SwitchButtonIntUpdateSecondListener implements ValueAnimator.AnimatorUpdateListener {
	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int newMax2 = (Integer) valueAnimator.getAnimatedValue();
		throw null;
	}
}
