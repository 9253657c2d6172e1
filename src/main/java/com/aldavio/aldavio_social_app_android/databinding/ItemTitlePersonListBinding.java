/*
 * Binds the person title list item layout: a LinearLayout root holding an index view and a name
 * text. inflate produces the tree and bind fills the fields, casting the root and then finding
 * tv_index and tv_name. A missing child stops binding with a NullPointerException that carries the
 * missing id's resource name.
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

public final class ItemTitlePersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept as a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as plain View, so any widget type under tv_index binds without a cast failure.
   */
  @NonNull
  public final View tvIndex;

  @NonNull
  public final TextView tvName;

  private ItemTitlePersonListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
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
  public static ItemTitlePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitlePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which the cast in bind expects.
    View root = inflater.inflate(R.layout.item_title_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitlePersonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      // Checked before tv_name, so when both are absent the error names tv_index.
      id = R.id.tv_index;
      View tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout was already done above, so this one cannot fail.
      return new ItemTitlePersonListBinding((LinearLayout) rootView, root, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
