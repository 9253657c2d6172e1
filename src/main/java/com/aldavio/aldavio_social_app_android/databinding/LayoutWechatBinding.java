/*
 * Binds the layout_wechat layout, a RelativeLayout root whose tree holds four text views and a
 * RelativeLayout with id title. inflate creates the view tree and hands it to bind. bind resolves
 * the five children in a fixed order, stops at the first one absent, and calls the private
 * constructor only when all are found, so no binding exists with a null field.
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

public final class LayoutWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  /**
   * Typed as RelativeLayout, so a view with the title id of another type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView warnMsg;

  private LayoutWechatBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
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
  public static LayoutWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so root is the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatBinding bind(@NonNull View rootView) {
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

      return new LayoutWechatBinding((RelativeLayout) rootView, closePop, goRelaname, title,
          titleSecond, warnMsg);
    }
    // Reached only by a break, so id is the first missing one in lookup order; getResourceName
    // converts it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
