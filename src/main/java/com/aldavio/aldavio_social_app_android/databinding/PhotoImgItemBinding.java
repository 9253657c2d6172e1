/*
 * Binds photo_img_item, a RelativeLayout root with a nested RelativeLayout reduce_img and two
 * image views, release_item_img and video_play. Inflation goes through bind, which finds the three
 * children in that order and returns a binding only if none is missing.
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

public final class PhotoImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reduceImg;

  @NonNull
  public final ImageView releaseItemImg;

  @NonNull
  public final ImageView videoPlay;

  private PhotoImgItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout reduceImg,
      @NonNull ImageView releaseItemImg, @NonNull ImageView videoPlay) {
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
  public static PhotoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the view is attached afterwards when asked, so root
    // is always this layout's own root.
    View root = inflater.inflate(R.layout.photo_img_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoImgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If reduce_img is absent the block exits immediately, so the two image lookups never run
      // and the error names reduce_img.
      id = R.id.reduce_img;
      RelativeLayout reduceImg = rootView.findViewById(id);
      if (reduceImg == null) {
        break missingId;
      }

      id = R.id.release_item_img;
      ImageView releaseItemImg = rootView.findViewById(id);
      if (releaseItemImg == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout; a different top-level type throws
      // ClassCastException.
      return new PhotoImgItemBinding((RelativeLayout) rootView, reduceImg, releaseItemImg,
          videoPlay);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
