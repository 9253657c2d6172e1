/*
 * Holds typed references to three TextViews of the pop_level_photo layout, whose root is a
 * LinearLayout. Either inflate method creates the tree and passes it to bind. bind finds each
 * child by ID, in the same order as the fields, and returns an instance only when none of them is
 * missing.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopLevelPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final TextView tvName;

  private PopLevelPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLevelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLevelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below, so
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_level_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLevelPhotoBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_relaname;
      TextView goRelaname = rootView.findViewById(id);
      if (goRelaname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all three
      // lookups have succeeded.
      return new PopLevelPhotoBinding((LinearLayout) rootView, closePop, goRelaname, tvName);
    }
    // Only the first missing ID is reported: with go_relaname and tv_name both absent, the lookup
    // stops at go_relaname and names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
