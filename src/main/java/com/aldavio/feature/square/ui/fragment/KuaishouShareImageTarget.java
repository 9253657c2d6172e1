/*
 * Glide target for the "kuaishouFriend" share: once the share image is loaded as a bitmap, it
 * sends a webpage share with the reply's title, URL and content.
 */
package com.aldavio.feature.square.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.ui.util.KuaiShare;

// 回调：快手分享
class KuaishouShareImageTarget extends CustomTarget<Bitmap> {
    public final FollowFragment fragment;
    public final ShareInfoBean.DataBean bean;

    public KuaishouShareImageTarget(FollowFragment fragment, ShareInfoBean.DataBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed image load sends no share.
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Uses the activity rather than the context, so the fragment must still be attached when
        // the bitmap arrives.
        KuaiShare.shareWebpage(fragment.getActivity(), bean.getTitle(), bean.getUrl(), bean.getContent(), bitmap);
    }
}
