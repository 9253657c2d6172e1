/*
 * Binds the tab_layout_item layout, storing its RelativeLayout root and two TextViews; bind looks
 * up notice_count before tab_select and throws on the first one absent.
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

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView tabSelect;

  private TabLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeCount,
      @NonNull TextView tabSelect) {
    this.rootView = rootView;
    this.noticeCount = noticeCount;
    this.tabSelect = tabSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching, when asked
    // for, is done by addView on a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: a layout with tab_select but no notice_count breaks at the first check, so the
    // exception names notice_count even though tab_select exists.
    missingId: {
      id = R.id.notice_count;
      TextView noticeCount = rootView.findViewById(id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.tab_select;
      TextView tabSelect = rootView.findViewById(id);
      if (tabSelect == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new TabLayoutItemBinding((RelativeLayout) rootView, noticeCount, tabSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
