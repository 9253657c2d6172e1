/*
 * Gives typed access to a LinearLayout holding eight ImageViews named item1 to item8. inflate
 * builds the layout and passes its root to bind. bind looks the eight images up by ID from item1
 * upward and returns a binding only when all are found; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemFaceC2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final ImageView item5;

  @NonNull
  public final ImageView item6;

  @NonNull
  public final ImageView item7;

  @NonNull
  public final ImageView item8;

  /**
   * Arguments follow the item1 to item8 order used by bind, and each one is stored in the field of
   * the same name.
   */
  private ItemFaceC2cBinding(@NonNull LinearLayout rootView, @NonNull ImageView item1,
      @NonNull ImageView item2, @NonNull ImageView item3, @NonNull ImageView item4,
      @NonNull ImageView item5, @NonNull ImageView item6, @NonNull ImageView item7,
      @NonNull ImageView item8) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item's root view; attaching, if requested, happens
    // on the next line.
    View root = inflater.inflate(R.layout.item_face_c2c, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceC2cBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The names have a single digit, so the lookup order item1 through item8 matches both
      // numeric and alphabetical order.
      id = R.id.item1;
      ImageView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ImageView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ImageView item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      ImageView item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      ImageView item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      ImageView item8 = rootView.findViewById(id);
      if (item8 == null) {
        // Breaking here means items 1 to 7 were found and item8 was not, so the exception names
        // item8.
        break missingId;
      }

      return new ItemFaceC2cBinding((LinearLayout) rootView, item1, item2, item3, item4, item5,
          item6, item7, item8);
    }
    // Turns the stored ID into its resource name, such as package:id/item5 when item5 was the
    // first not found, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
