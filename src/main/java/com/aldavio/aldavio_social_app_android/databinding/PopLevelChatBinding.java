/*
 * Holds typed references to four TextViews of the pop_level_chat layout, whose root is a
 * LinearLayout. The two inflate methods create the tree and pass it to bind; a view that is
 * already inflated can go to bind directly. bind finds each child by ID and returns an instance
 * only if all of them are present, so callers can use every field without a null check.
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

public final class PopLevelChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private PopLevelChatBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLevelChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLevelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned root as the
    // layout's own view, not the parent; a null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_level_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLevelChatBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_relaname;
      TextView goRelaname = rootView.findViewById(id);
      if (goRelaname == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PopLevelChatBinding((LinearLayout) rootView, closePop, goRelaname, tvDesc, tvName);
    }
    // If close_pop and go_relaname are found but tv_desc is not, id still holds the tv_desc ID
    // here, so the message names that view in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
