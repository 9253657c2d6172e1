/*
 * Glide target used for the two "wx" channels: once the share image is loaded as a bitmap, it
 * sends a webpage share with the reply's URL, title and content.
 */
package com.aldavio.feature.square.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.ui.util.WxShareUtils;

// 回调：分享图片加载完成后分享到微信
class WxShareImageTarget extends CustomTarget<Bitmap> {
    public final FollowFragment fragment;
    public final ShareInfoBean.DataBean bean;

    public WxShareImageTarget(FollowFragment fragment, ShareInfoBean.DataBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed image load sends no share at all.
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // shareChannel is read when the bitmap arrives, not when the load started; "wxFriend"
        // passes 0 and "wxCycle" passes 1 as the first argument, and any other value shares
        // nothing.
        if ("wxFriend".equals(fragment.shareChannel)) {
            WxShareUtils.shareWebpage(0, bean.getUrl(), bean.getTitle(),
                    bean.getContent(), fragment.getContext(), bitmap);
        } else if ("wxCycle".equals(fragment.shareChannel)) {
            WxShareUtils.shareWebpage(1, bean.getUrl(), bean.getTitle(),
                    bean.getContent(), fragment.getContext(), bitmap);
        }
    }
}
