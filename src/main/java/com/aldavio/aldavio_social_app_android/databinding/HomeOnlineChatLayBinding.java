/*
 * Binds a layout with a RelativeLayout root to its text view and its RecyclerView. Inflation goes
 * through bind, which finds both children by id and throws with the name of the first missing id
 * instead of returning a holder with a null field.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class HomeOnlineChatLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView onLineRecyclerview;

  private HomeOnlineChatLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView more,
      @NonNull RecyclerView onLineRecyclerview) {
    this.rootView = rootView;
    this.more = more;
    this.onLineRecyclerview = onLineRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnlineChatLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnlineChatLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the parent, if given, only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.home_online_chat_lay, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnlineChatLayBinding bind(@NonNull View rootView) {
    int id;
    // The text view is looked up first; if more is missing, the RecyclerView is never searched and
    // the error names more.
    missingId: {
      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.on_line_recyclerview;
      RecyclerView onLineRecyclerview = rootView.findViewById(id);
      if (onLineRecyclerview == null) {
        break missingId;
      }

      // Both children were resolved; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new HomeOnlineChatLayBinding((RelativeLayout) rootView, more, onLineRecyclerview);
    }
    // Converts the numeric id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
