/*
 * Binds the recyclear_item layout, whose CardView root holds one ImageView that bind finds by id
 * and stores.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class RecyclearItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRecyItem1Pic;

  private RecyclearItemBinding(@NonNull CardView rootView, @NonNull ImageView imgRecyItem1Pic) {
    this.rootView = rootView;
    this.imgRecyItem1Pic = imgRecyItem1Pic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the CardView's layout_ attributes are not applied.
   */
  @NonNull
  public static RecyclearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens below so
    // that bind receives the CardView itself.
    View root = inflater.inflate(R.layout.recyclear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclearItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // With a single lookup, a missing img_recy_item_1_pic always ends in the exception below,
    // whose message names that id.
    missingId: {
      id = R.id.img_recy_item_1_pic;
      ImageView imgRecyItem1Pic = rootView.findViewById(id);
      if (imgRecyItem1Pic == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new RecyclearItemBinding((CardView) rootView, imgRecyItem1Pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
