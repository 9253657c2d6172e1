/*
 * Binds the activity_map_view layout, a RelativeLayout root containing a view with id title that
 * is itself wrapped in a TitleLayBinding. bind finds that view and throws a NullPointerException
 * naming title if it is absent. Otherwise it stores the nested binding, so the title layout's
 * views are reached through the title field.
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

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a view: the nested layout's views are read through it.
   */
  @NonNull
  public final TitleLayBinding title;

  private ActivityMapViewBinding(@NonNull RelativeLayout rootView, @NonNull TitleLayBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The found view is handed to TitleLayBinding.bind, and nothing here catches, so any
      // exception from that call propagates out of this method.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      return new ActivityMapViewBinding((RelativeLayout) rootView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
