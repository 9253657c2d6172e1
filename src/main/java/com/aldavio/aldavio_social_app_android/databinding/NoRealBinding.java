/*
 * Binds the no_real layout, a RelativeLayout root whose tree contains the text views close_pop,
 * go_relaname, title_second and warn_msg plus a RelativeLayout with id title. bind is the only
 * path that builds an instance, and it does so only after all five lookups succeed. Both inflate
 * overloads delegate to it after inflating the layout.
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

public final class NoRealBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; the cast in bind assumes the layout's top element is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView warnMsg;

  private NoRealBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull RelativeLayout title, @NonNull TextView titleSecond,
      @NonNull TextView warnMsg) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.title = title;
    this.titleSecond = titleSecond;
    this.warnMsg = warnMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the view handed to bind is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.no_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order. If go_relaname is missing, for instance, close_pop has
      // already been found, title and the later ids are skipped, and id still equals
      // R.id.go_relaname when control leaves the block.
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

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = rootView.findViewById(id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.warn_msg;
      TextView warnMsg = rootView.findViewById(id);
      if (warnMsg == null) {
        break missingId;
      }

      return new NoRealBinding((RelativeLayout) rootView, closePop, goRelaname, title, titleSecond,
          warnMsg);
    }
    // Converts the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
