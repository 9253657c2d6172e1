/*
 * Wraps the item_room_person_list layout, exposing its root through both getRoot and the root
 * field, plus its userHeader image view; inflate builds the layout and hands it to bind, which
 * checks the one required child.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemRoomPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the cast root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadiuImageView userHeader;

  private ItemRoomPersonListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull RadiuImageView userHeader) {
    this.rootView = rootView;
    this.root = root;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for root because it is the passed view itself; the cast throws
      // ClassCastException here if that view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.user_header;
      RadiuImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      return new ItemRoomPersonListBinding((LinearLayout) rootView, root, userHeader);
    }
    // Reached only when userHeader was not found, so id is always R.id.user_header at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
