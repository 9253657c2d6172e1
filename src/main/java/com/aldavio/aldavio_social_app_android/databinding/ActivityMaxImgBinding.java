/*
 * Wraps the activity_max_img layout, whose ConstraintLayout root has no child views bound by id,
 * so the binding stores only that root. inflate creates the tree, and bind just checks the root
 * for null and casts it.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityMaxImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMaxImgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_max_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxImgBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation; it throws a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a ConstraintLayout.
    return new ActivityMaxImgBinding((ConstraintLayout) rootView);
  }
}
