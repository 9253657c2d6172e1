/*
 * Binds a layout with a RelativeLayout root to its two image views. Both inflate overloads end in
 * bind, which needs both children and throws with the first missing id's name if either lookup
 * fails.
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

public final class HomeStarLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstGif;

  @NonNull
  public final ImageView secondGif;

  private HomeStarLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstGif,
      @NonNull ImageView secondGif) {
    this.rootView = rootView;
    this.firstGif = firstGif;
    this.secondGif = secondGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStarLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStarLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, matching
    // what bind casts.
    View root = inflater.inflate(R.layout.home_star_lay, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStarLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // first_gif is checked before second_gif, so if both are absent the error names first_gif
      // only.
      id = R.id.first_gif;
      ImageView firstGif = rootView.findViewById(id);
      if (firstGif == null) {
        break missingId;
      }

      id = R.id.second_gif;
      ImageView secondGif = rootView.findViewById(id);
      if (secondGif == null) {
        break missingId;
      }

      // Both image views are non-null here; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new HomeStarLayBinding((RelativeLayout) rootView, firstGif, secondGif);
    }
    // The failed id is shown by resource name, not by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
