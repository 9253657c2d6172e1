/*
 * Binds the tab_home_layout_item layout, a RelativeLayout root with a single TextView that bind
 * finds by id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class TabHomeLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabSelect;

  private TabHomeLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabSelect) {
    this.rootView = rootView;
    this.tabSelect = tabSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached view whose root
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind expects; any
    // attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.tab_home_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Only tab_select is required, so a layout without it throws with that name, and one whose
    // root is not a RelativeLayout fails at the cast on return.
    missingId: {
      id = R.id.tab_select;
      TextView tabSelect = rootView.findViewById(id);
      if (tabSelect == null) {
        break missingId;
      }

      return new TabHomeLayoutItemBinding((RelativeLayout) rootView, tabSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
