/*
 * Binds the pop_release_img_video layout, a LinearLayout root holding five views found by id, to
 * final fields. inflate builds the tree and passes it to bind, and bind either returns a binding
 * with all five fields non-null or throws a NullPointerException that names the first id it could
 * not find.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopReleaseImgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget type that carries the close_pop id passes the lookup.
   */
  @NonNull
  public final View closePop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imgLay;

  @NonNull
  public final ImageView video;

  @NonNull
  public final RelativeLayout videoLay;

  private PopReleaseImgVideoBinding(@NonNull LinearLayout rootView, @NonNull View closePop,
      @NonNull ImageView image, @NonNull RelativeLayout imgLay, @NonNull ImageView video,
      @NonNull RelativeLayout videoLay) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.image = image;
    this.imgLay = imgLay;
    this.video = video;
    this.videoLay = videoLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReleaseImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReleaseImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; attachment, when requested, happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_release_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReleaseImgVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing, only the first one in this
      // order is reported.
      id = R.id.close_pop;
      View closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_lay;
      RelativeLayout imgLay = rootView.findViewById(id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_lay;
      RelativeLayout videoLay = rootView.findViewById(id);
      if (videoLay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new PopReleaseImgVideoBinding((LinearLayout) rootView, closePop, image, imgLay, video,
          videoLay);
    }
    // id still holds the value from the failed lookup, which is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
