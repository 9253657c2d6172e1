/*
 * Binds the activity_image_look layout, whose FrameLayout root must contain a LinearLayout with id
 * ll_sava. inflate builds the view tree, and bind checks for that single child before storing both
 * views. If the child is absent, bind throws a NullPointerException naming the id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityImageLookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSava;

  private ActivityImageLookBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llSava) {
    this.rootView = rootView;
    this.llSava = llSava;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; attaching happens below, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_image_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageLookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup guards this block; a missing ll_sava leaves id set to it for the error
    // below.
    missingId: {
      id = R.id.ll_sava;
      LinearLayout llSava = rootView.findViewById(id);
      if (llSava == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityImageLookBinding((FrameLayout) rootView, llSava);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
