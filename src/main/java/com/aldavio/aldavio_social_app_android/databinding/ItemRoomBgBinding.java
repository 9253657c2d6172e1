/*
 * Binds the item_room_bg layout, a RelativeLayout root, to an ImageView under iv_check and a
 * RadiuImageView under room_bg. inflate hands the new root to bind. bind looks up both ids in
 * order, throws naming the first one absent, and otherwise stores both views through the private
 * constructor.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemRoomBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as the project's RadiuImageView. A view of another class under room_bg makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RadiuImageView roomBg;

  private ItemRoomBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RadiuImageView roomBg) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.roomBg = roomBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by addView only when asked. That path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // With both ids absent, iv_check is reported because it is checked first.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.room_bg;
      RadiuImageView roomBg = rootView.findViewById(id);
      if (roomBg == null) {
        break missingId;
      }

      // Reached after both lookups succeed. The root cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemRoomBgBinding((RelativeLayout) rootView, ivCheck, roomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
