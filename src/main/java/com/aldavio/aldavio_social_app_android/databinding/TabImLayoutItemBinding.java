/*
 * Binds the tab_im_layout_item layout, keeping its RelativeLayout root and one TextView found by
 * the tab_select id.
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

public final class TabImLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabSelect;

  private TabImLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabSelect) {
    this.rootView = rootView;
    this.tabSelect = tabSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabImLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, since the true branch calls addView on
   * it.
   */
  @NonNull
  public static TabImLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; leaving attachToRoot false keeps the returned
    // view the layout's root for bind.
    View root = inflater.inflate(R.layout.tab_im_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabImLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tab_select;
      // The typed local makes findViewById cast to TextView, so a tab_select view of another class
      // throws ClassCastException instead of the missing-view error.
      TextView tabSelect = rootView.findViewById(id);
      if (tabSelect == null) {
        break missingId;
      }

      return new TabImLayoutItemBinding((RelativeLayout) rootView, tabSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
