/*
 * Binds no_relaname, exposing four text views and a RelativeLayout with id title, all inside a
 * RelativeLayout root. Callers inflate the layout or pass an existing tree to bind. bind fills
 * locals one by one and calls the private constructor only once every lookup has returned a view,
 * so the public fields are final and never null.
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

public final class NoRelanameBinding implements ViewBinding {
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

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private NoRelanameBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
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
  public static NoRelanameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRelanameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_relaname, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the view is appended as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRelanameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.title;
      // Declared as RelativeLayout, so a title view of any other type throws ClassCastException at
      // this assignment instead of breaking out.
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

      return new NoRelanameBinding((RelativeLayout) rootView, closePop, goRelaname, title,
          titleSecond, warnMsg);
    }
    // Builds the error message from the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
