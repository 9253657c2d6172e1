package com.aldavio.core.ui.view;

import android.animation.ValueAnimator;

/**
 * Animator update listener that reads each frame's animated value as an Integer.
 */
class SwitchButtonIntUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int newMax2 = (Integer) valueAnimator.getAnimatedValue();
		throw null;
	}
}
