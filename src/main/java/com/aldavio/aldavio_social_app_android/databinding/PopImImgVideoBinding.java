/*
 * Holds typed references to six child views of the pop_im_img_video layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and then pass it to bind, and a caller
 * can also pass an already inflated view to bind directly. bind looks up each child by ID in a
 * fixed order and creates the object only when all six are found; otherwise it throws. Every field
 * is final and set once, so an instance always points into the single tree that getRoot returns.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopImImgVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final RelativeLayout imgPay;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView video;

  @NonNull
  public final RelativeLayout videoLay;

  @NonNull
  public final TextView voice;

  /**
   * Private, so every instance is created by bind, which has already null-checked each argument.
   */
  private PopImImgVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull RelativeLayout imgPay, @NonNull LinearLayout title, @NonNull TextView video,
      @NonNull RelativeLayout videoLay, @NonNull TextView voice) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.imgPay = imgPay;
    this.title = title;
    this.video = video;
    this.videoLay = videoLay;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // and the add happens below, which means parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.pop_im_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImImgVideoBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.img_pay;
      RelativeLayout imgPay = rootView.findViewById(id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_lay;
      RelativeLayout videoLay = rootView.findViewById(id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException even when all six children exist.
      return new PopImImgVideoBinding((RelativeLayout) rootView, closePop, imgPay, title, video,
          videoLay, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
