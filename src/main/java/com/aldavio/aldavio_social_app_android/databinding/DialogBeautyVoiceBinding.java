/*
 * Collects the views of the dialog_beauty_voice layout: four image views and a tvTime text view
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind looks up the five
 * views by id in a set order and throws at the first id it cannot find. Only after all five
 * lookups succeed does the constructor run, so each public field of a returned binding points at a
 * view inside getRoot's tree.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class DialogBeautyVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoiceNo;

  @NonNull
  public final ImageView ivVoiceOpen;

  @NonNull
  public final ImageView ivVoiceYes;

  @NonNull
  public final TextView tvTime;

  private DialogBeautyVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivVoiceNo, @NonNull ImageView ivVoiceOpen, @NonNull ImageView ivVoiceYes,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVoiceNo = ivVoiceNo;
    this.ivVoiceOpen = ivVoiceOpen;
    this.ivVoiceYes = ivVoiceYes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only, and the result is attached afterwards if requested.
    View root = inflater.inflate(R.layout.dialog_beauty_voice, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The search order is iv_close, iv_voice_no, iv_voice_open, iv_voice_yes, tv_time. If both
      // iv_voice_no and tv_time are missing, iv_voice_no is reported because it is checked
      // earlier.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_no;
      ImageView ivVoiceNo = rootView.findViewById(id);
      if (ivVoiceNo == null) {
        break missingId;
      }

      id = R.id.iv_voice_open;
      ImageView ivVoiceOpen = rootView.findViewById(id);
      if (ivVoiceOpen == null) {
        break missingId;
      }

      // Each lookup assigns to a specific widget type. A view with this id that is not an
      // ImageView would fail the cast at this assignment.
      id = R.id.iv_voice_yes;
      ImageView ivVoiceYes = rootView.findViewById(id);
      if (ivVoiceYes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five references are non-null here, since every null result left the labeled block
      // before this point.
      return new DialogBeautyVoiceBinding((LinearLayout) rootView, ivClose, ivVoiceNo, ivVoiceOpen,
          ivVoiceYes, tvTime);
    }
    // Reports the id left in the variable by the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
