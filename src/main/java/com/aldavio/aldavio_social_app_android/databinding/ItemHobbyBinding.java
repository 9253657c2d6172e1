/*
 * Gives typed access to the two image views of the item_hobby layout, which has a RelativeLayout
 * root. inflate builds the tree and passes it to bind, which finds check_hobby and then hobby, and
 * throws a NullPointerException naming whichever id is missing first.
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

public final class ItemHobbyBinding implements ViewBinding {
  /**
   * This root is typed RelativeLayout, so bind must be given a view of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkHobby;

  @NonNull
  public final ImageView hobby;

  private ItemHobbyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkHobby,
      @NonNull ImageView hobby) {
    this.rootView = rootView;
    this.checkHobby = checkHobby;
    this.hobby = hobby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is left to the branch
    // below.
    View root = inflater.inflate(R.layout.item_hobby, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHobbyBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.check_hobby;
      ImageView checkHobby = rootView.findViewById(id);
      if (checkHobby == null) {
        break missingId;
      }

      id = R.id.hobby;
      ImageView hobby = rootView.findViewById(id);
      if (hobby == null) {
        break missingId;
      }

      // If the given root is not a RelativeLayout, this cast throws ClassCastException even though
      // both children were found.
      return new ItemHobbyBinding((RelativeLayout) rootView, checkHobby, hobby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
