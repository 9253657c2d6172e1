/*
 * Binds the request_data_error layout, keeping its RelativeLayout root and four descendants, among
 * them a nested RelativeLayout, in final fields. bind checks ids in order and throws on the first
 * absent one, so callers never see a binding with a missing view.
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

public final class RequestDataErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  /**
   * A container looked up by id; it must be a RelativeLayout or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView warnMsg;

  private RequestDataErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull RelativeLayout title, @NonNull TextView titleSecond, @NonNull TextView warnMsg) {
    this.rootView = rootView;
    this.closePop = closePop;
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
  public static RequestDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root; when attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.request_data_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDataErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the first view with id title found
      // in that search is the one bound.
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

      return new RequestDataErrorBinding((RelativeLayout) rootView, closePop, title, titleSecond,
          warnMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
