/*
 * Binds the delete_user layout, whose LinearLayout root holds a title container and a tvAgree text
 * view. inflate creates the tree and defers to bind. bind checks for both views by id, title
 * first, before the constructor stores them. After a successful bind, callers reach the views
 * through the final public fields, and getRoot returns the root.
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

public final class DeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAgree;

  private DeleteUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout title,
      @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.title = title;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached and without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only. Adding the root is a separate
    // step, which a true flag with a null parent cannot complete.
    View root = inflater.inflate(R.layout.delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findViewById searches only this root's subtree, so title resolves within this layout even
      // though other layouts use the same id name.
      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view whose top element is of that
      // type.
      return new DeleteUserBinding((LinearLayout) rootView, title, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
