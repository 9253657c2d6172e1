/*
 * Supplies the image picker's ImageEngine using Glide. Every method first checks isContextAlive,
 * then loads with a fixed size cap chosen per use: GIF thumbnails, folder covers, grid cells, full
 * images, and bitmaps for a long-image view. The two overloads that take a
 * SubsamplingScaleImageView load a bitmap and route it to that view when present, otherwise to the
 * plain ImageView.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * @description 图片加载策略
 */
public class GlideEngine implements ImageEngine {

    /**
     * Public, so other code can reuse the same check before starting a Glide request.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activity 已结束或销毁时跳过加载
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Non-Activity contexts, such as the application context, are always treated as alive.
        return true;
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!isContextAlive(context)) return;
        // Glide.with on a destroyed activity throws IllegalArgumentException, which is why the
        // liveness check runs first.
        Glide.with(context)
                .asGif()
                .load(url)
                .centerCrop()
                .override(480, 480) // 限制加载尺寸
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!isContextAlive(context)) return;
        // The 180x180 override is halved by sizeMultiplier(0.5f), so folder covers are decoded at
        // about 90x90.
        Glide.with(context)
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!isContextAlive(context)) return;
        // Grid cells are decoded center-cropped at 300x300.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .override(300, 300)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!isContextAlive(context)) return;
        // Full images are decoded center-cropped at 720x720.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .override(720, 720)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        if (!isContextAlive(context)) return;
        // The bitmap is capped at 1920 on each side. The long-image view takes precedence over the
        // ImageView; when both are null, the loaded bitmap is dropped.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(1920, 1920)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        if (longImageView != null) {
                            // cachedBitmap marks the bitmap as externally owned, so the view does
                            // not recycle a bitmap that Glide still manages.
                            longImageView.setImage(ImageSource.cachedBitmap(resource));
                        } else {
                            if (imageView != null) {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // When the context is no longer alive, neither loading callback runs.
        if (!isContextAlive(context)) return;
        if (callback != null) {
            // The loading indicator is shown before the request starts and is hidden in
            // onResourceReady, just before the bitmap is set, or in onLoadFailed.
            callback.onShowLoading();
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(1920, 1920)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }

                        if (longImageView != null) {
                            longImageView.setImage(ImageSource.cachedBitmap(resource));
                        } else {
                            if (imageView != null) {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }
                });
    }

    /** The old picker callers' factory. */
    public static GlideEngine createGlideEngine() {
        return new GlideEngine();
    }
}
