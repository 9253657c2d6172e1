/*
 * Binds the title list item layout: a LinearLayout root with an index view and a name text. bind
 * casts the root, then looks up the index and the name in that order, and returns a binding when
 * both exist; otherwise it throws a NullPointerException with the resource name of the missing id.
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

public final class ItemTitleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  /**
   * Typed only as View, so the layout may use any widget for this id without failing the lookup.
   */
  @NonNull
  public final View tvIndex;

  @NonNull
  public final TextView tvName;

  private ItemTitleListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull View tvIndex, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.root = root;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_index;
      View tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // Example: with tv_index present and tv_name absent, the break leaves id as R.id.tv_name,
      // and the message names that id.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed as both rootView and root; they are one object.
      return new ItemTitleListBinding((LinearLayout) rootView, root, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
