/*
 * Binds the release_img_item layout: a RelativeLayout root with two ImageViews and one
 * RadiuImageView, each found by id in bind and stored in a final field. inflate and bind share one
 * path, so a view tree from either route is checked the same way.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ReleaseImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reduceImg;

  /**
   * Typed as RadiuImageView, so the view at release_item_img must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RadiuImageView releaseItemImg;

  @NonNull
  public final ImageView videoPlay;

  private ReleaseImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView reduceImg,
      @NonNull RadiuImageView releaseItemImg, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.reduceImg = reduceImg;
    this.releaseItemImg = releaseItemImg;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RelativeLayout root itself, which bind then
    // casts; attaching, if asked for, is done with addView.
    View root = inflater.inflate(R.layout.release_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseImgItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: if release_item_img is absent, reduce_img is found, id becomes
    // R.id.release_item_img, the break skips video_play and the return, and the exception names
    // release_item_img.
    missingId: {
      id = R.id.reduce_img;
      ImageView reduceImg = rootView.findViewById(id);
      if (reduceImg == null) {
        break missingId;
      }

      id = R.id.release_item_img;
      RadiuImageView releaseItemImg = rootView.findViewById(id);
      if (releaseItemImg == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ReleaseImgItemBinding((RelativeLayout) rootView, reduceImg, releaseItemImg,
          videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
