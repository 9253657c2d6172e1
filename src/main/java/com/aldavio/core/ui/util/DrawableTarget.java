/*
 * A Glide CustomTarget for Drawable results; its clear and failure callbacks do nothing, so it
 * holds no drawable that needs releasing.
 */
package com.aldavio.core.ui.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class DrawableTarget extends CustomTarget<Drawable> {

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        throw new NullPointerException();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
