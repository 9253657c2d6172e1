/*
 * Binds the privacy_user layout, holding its root LinearLayout and seven descendants found by id,
 * one of them a nested LinearLayout. Views are located in the fixed order of bind, and the first
 * id that cannot be found ends the lookup with an exception, so no partly filled binding is ever
 * built.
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

public final class PrivacyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePop;

  /**
   * title is looked up by id like the leaf views, so it must be a LinearLayout in the layout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final ImageView tvCheck;

  @NonNull
  public final TextView tvDesc;

  private PrivacyUserBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull LinearLayout title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAgree, @NonNull ImageView tvCheck, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgree = tvAgree;
    this.tvCheck = tvCheck;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the result is a detached tree, and
    // the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // adding the view, which keeps the returned view the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.privacy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_check;
      // Declared as ImageView, so the view with id tv_check must be an ImageView or the assignment
      // throws ClassCastException.
      ImageView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new PrivacyUserBinding((LinearLayout) rootView, closePop, title, tv1, tv2, tvAgree,
          tvCheck, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
