package com.aldavio.core.ui.view;

import android.animation.ValueAnimator;

/**
 * Second Float update listener; it casts each frame's animated value to Float, as the first one
 * does.
 */
class SwitchButtonFloatUpdateSecondListener implements ValueAnimator.AnimatorUpdateListener {
	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		Float fract = (Float) valueAnimator.getAnimatedValue();
		throw null;
	}
}
