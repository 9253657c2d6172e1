/*
 * Holds typed references to the beauty_img_item layout: a RelativeLayout root with two ImageViews
 * and one RadiuImageView. inflate builds the view and hands it to bind. bind looks up reduce_img,
 * release_item_img and video_play in that order and returns an object only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class BeautyImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reduceImg;

  /**
   * Typed as RadiuImageView from the core ui module. The element under release_item_img must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiuImageView releaseItemImg;

  @NonNull
  public final ImageView videoPlay;

  private BeautyImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView reduceImg,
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
  public static BeautyImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so bind
    // gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.beauty_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyImgItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if release_item_img is absent, reduce_img is found first, id is left at
    // R.id.release_item_img, and video_play is never looked up.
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

      // The root is cast to RelativeLayout only after all three views are found.
      return new BeautyImgItemBinding((RelativeLayout) rootView, reduceImg, releaseItemImg,
          videoPlay);
    }
    // The missing id is turned into its resource name, so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
