/*
 * A Glide CustomTarget for Drawable results shaped like DrawableTarget: the clear and failure
 * callbacks take no action and release nothing.
 */
package com.aldavio.core.ui.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Drawable目标类 (用于Glide)
 */
class DrawableTarget2 extends CustomTarget<Drawable> {

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        throw new NullPointerException();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
