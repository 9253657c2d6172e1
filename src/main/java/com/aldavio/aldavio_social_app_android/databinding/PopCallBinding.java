/*
 * Binds the pop_call layout, whose root is a RelativeLayout, to six child views: three text views,
 * one LinearLayout and two RelativeLayouts. inflate creates the tree from R.layout.pop_call and
 * defers to bind, which resolves each child with findViewById on the root and only then builds the
 * instance through the private constructor. bind throws a NullPointerException naming the first
 * missing ID, so every public field is non-null once an instance exists.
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

public final class PopCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final RelativeLayout videoLay;

  @NonNull
  public final RelativeLayout voicePay;

  private PopCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull LinearLayout title, @NonNull TextView tvVideo, @NonNull TextView tvVoice,
      @NonNull RelativeLayout videoLay, @NonNull RelativeLayout voicePay) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.title = title;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
    this.videoLay = videoLay;
    this.voicePay = voicePay;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the manual addView below runs just when
    // attachToParent is true, and the inflated root is returned either way.
    View root = inflater.inflate(R.layout.pop_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment, so the view with ID
      // title in pop_call must be a LinearLayout, or a ClassCastException is thrown here instead
      // of the NullPointerException below.
      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.video_lay;
      RelativeLayout videoLay = rootView.findViewById(id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.voice_pay;
      RelativeLayout voicePay = rootView.findViewById(id);
      if (voicePay == null) {
        break missingId;
      }

      // The cast requires the root of pop_call to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new PopCallBinding((RelativeLayout) rootView, closePop, title, tvVideo, tvVoice,
          videoLay, voicePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
