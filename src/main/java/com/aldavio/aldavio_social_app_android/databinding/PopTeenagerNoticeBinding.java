/*
 * Binds the pop_teenager_notice layout, a RelativeLayout root holding two TextViews. Both inflate
 * overloads end in bind, which finds the two TextViews by ID in declaration order. It builds the
 * instance only when both exist; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

@SuppressWarnings("all")
public final class PopTeenagerNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  private PopTeenagerNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeenagerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeenagerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.pop_teenager_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeenagerNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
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

      // Unlike the other bindings here, the root is cast to RelativeLayout, so binding a tree
      // whose root is a LinearLayout throws ClassCastException.
      return new PopTeenagerNoticeBinding((RelativeLayout) rootView, closePop, goRelaname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
