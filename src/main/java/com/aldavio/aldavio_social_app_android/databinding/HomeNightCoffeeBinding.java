/*
 * Wraps a layout whose only exposed view is its root RelativeLayout, so bind performs no child
 * lookups and just checks and casts the root.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class HomeNightCoffeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeNightCoffeeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNightCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNightCoffeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is passed to bind; a true flag
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_night_coffee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNightCoffeeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check is what makes a null argument fail with
    // an exception naming rootView instead of producing a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view of any other type fails here with ClassCastException.
    return new HomeNightCoffeeBinding((RelativeLayout) rootView);
  }
}
