/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so the binding exposes
 * nothing but getRoot. inflate builds the tree, optionally attaches it to a parent, and passes the
 * root to bind, which checks it against null and casts it.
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

public final class ActivityDouYinEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDouYinEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouYinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouYinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dou_yin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouYinEntryBinding bind(@NonNull View rootView) {
    // No child lookups run here that would fail on a null root, so the null root is checked
    // directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityDouYinEntryBinding((ConstraintLayout) rootView);
  }
}
