/*
 * Gives typed access to a LinearLayout holding twenty-four ImageViews named item1 to item24.
 * inflate builds the layout and hands its root to bind. bind resolves the images by ID and returns
 * a binding only when all twenty-four are present; otherwise it throws a NullPointerException
 * naming the first ID it could not find. Fields, constructor parameters and lookups all follow the
 * alphabetical string order of the names, not their numeric order, which matters when reading the
 * constructor or predicting which ID an error reports.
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

public final class ItemFaceLocaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in string order: item1, item10 to item19, item2, item20 to item24, then
   * item3 to item9, so item2 comes after item19.
   */
  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item10;

  @NonNull
  public final ImageView item11;

  @NonNull
  public final ImageView item12;

  @NonNull
  public final ImageView item13;

  @NonNull
  public final ImageView item14;

  @NonNull
  public final ImageView item15;

  @NonNull
  public final ImageView item16;

  @NonNull
  public final ImageView item17;

  @NonNull
  public final ImageView item18;

  @NonNull
  public final ImageView item19;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item20;

  @NonNull
  public final ImageView item21;

  @NonNull
  public final ImageView item22;

  @NonNull
  public final ImageView item23;

  @NonNull
  public final ImageView item24;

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

  @NonNull
  public final ImageView item9;

  /**
   * Parameters follow that same string order; swapping two arguments of the same ImageView type
   * would still compile but bind the wrong image to a field, so the order must match bind's call
   * exactly.
   */
  private ItemFaceLocaBinding(@NonNull LinearLayout rootView, @NonNull ImageView item1,
      @NonNull ImageView item10, @NonNull ImageView item11, @NonNull ImageView item12,
      @NonNull ImageView item13, @NonNull ImageView item14, @NonNull ImageView item15,
      @NonNull ImageView item16, @NonNull ImageView item17, @NonNull ImageView item18,
      @NonNull ImageView item19, @NonNull ImageView item2, @NonNull ImageView item20,
      @NonNull ImageView item21, @NonNull ImageView item22, @NonNull ImageView item23,
      @NonNull ImageView item24, @NonNull ImageView item3, @NonNull ImageView item4,
      @NonNull ImageView item5, @NonNull ImageView item6, @NonNull ImageView item7,
      @NonNull ImageView item8, @NonNull ImageView item9) {
    // Each parameter is stored in the field of the same name with no checks; bind is what ensures
    // none is null.
    this.rootView = rootView;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item15 = item15;
    this.item16 = item16;
    this.item17 = item17;
    this.item18 = item18;
    this.item19 = item19;
    this.item2 = item2;
    this.item20 = item20;
    this.item21 = item21;
    this.item22 = item22;
    this.item23 = item23;
    this.item24 = item24;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static ItemFaceLocaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceLocaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout itself; with true the inflater would return
    // the parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.item_face_loca, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceLocaBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same string order as the fields, so the first absent ID in that order
      // is the one reported: if item2 and item10 are both absent, item10 is checked second and
      // named, while item2 would only be checked twelfth.
      id = R.id.item1;
      ImageView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      ImageView item10 = rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item11;
      ImageView item11 = rootView.findViewById(id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      ImageView item12 = rootView.findViewById(id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      ImageView item13 = rootView.findViewById(id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item14;
      ImageView item14 = rootView.findViewById(id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item15;
      ImageView item15 = rootView.findViewById(id);
      if (item15 == null) {
        break missingId;
      }

      id = R.id.item16;
      ImageView item16 = rootView.findViewById(id);
      if (item16 == null) {
        break missingId;
      }

      id = R.id.item17;
      ImageView item17 = rootView.findViewById(id);
      if (item17 == null) {
        break missingId;
      }

      id = R.id.item18;
      ImageView item18 = rootView.findViewById(id);
      if (item18 == null) {
        break missingId;
      }

      id = R.id.item19;
      ImageView item19 = rootView.findViewById(id);
      if (item19 == null) {
        break missingId;
      }

      // Twelfth lookup; item2 comes after item19 because the names are compared as strings.
      id = R.id.item2;
      ImageView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item20;
      ImageView item20 = rootView.findViewById(id);
      if (item20 == null) {
        break missingId;
      }

      id = R.id.item21;
      ImageView item21 = rootView.findViewById(id);
      if (item21 == null) {
        break missingId;
      }

      id = R.id.item22;
      ImageView item22 = rootView.findViewById(id);
      if (item22 == null) {
        break missingId;
      }

      id = R.id.item23;
      ImageView item23 = rootView.findViewById(id);
      if (item23 == null) {
        break missingId;
      }

      id = R.id.item24;
      ImageView item24 = rootView.findViewById(id);
      if (item24 == null) {
        break missingId;
      }

      // Items item3 to item9 are the last seven lookups, so an absent item9 is reported only if
      // the other twenty-three were found.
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
        break missingId;
      }

      id = R.id.item9;
      ImageView item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException after all twenty-four lookups have already succeeded.
      return new ItemFaceLocaBinding((LinearLayout) rootView, item1, item10, item11, item12, item13,
          item14, item15, item16, item17, item18, item19, item2, item20, item21, item22, item23,
          item24, item3, item4, item5, item6, item7, item8, item9);
    }
    // Reached only after a break, when id holds the ID that returned null; getResourceName turns
    // it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
