/*
 * Inflates or binds the pop_video layout and checks that it contains one child, close_pop, which
 * it keeps beside the root RelativeLayout. The inflate overloads pass control to bind, and bind
 * either builds the binding or throws, naming the missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind casts nothing here and any view class at close_pop is accepted.
   */
  @NonNull
  public final View closePop;

  private PopVideoBinding(@NonNull RelativeLayout rootView, @NonNull View closePop) {
    this.rootView = rootView;
    this.closePop = closePop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root is returned and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can be reported missing is close_pop.
    missingId: {
      id = R.id.close_pop;
      View closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      return new PopVideoBinding((RelativeLayout) rootView, closePop);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
