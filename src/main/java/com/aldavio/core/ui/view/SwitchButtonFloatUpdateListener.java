package com.aldavio.core.ui.view;

import android.animation.ValueAnimator;

/**
 * Animator update listener that reads each frame's animated value as a Float object.
 */
class SwitchButtonFloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		Float fract = (Float) valueAnimator.getAnimatedValue();
		throw null;
	}
}
