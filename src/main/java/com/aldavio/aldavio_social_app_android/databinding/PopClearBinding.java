/*
 * Binds the pop_clear layout: a LinearLayout root, two RelativeLayout children with IDs close_pop
 * and confirm_logout, and a LinearLayout with ID title. inflate builds the tree and bind checks
 * all three children before wrapping them. Its fields and lookups match PopEducationBinding, which
 * binds pop_education in the same way.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closePop;

  @NonNull
  public final RelativeLayout confirmLogout;

  @NonNull
  public final LinearLayout title;

  private PopClearBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout closePop,
      @NonNull RelativeLayout confirmLogout, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.confirmLogout = confirmLogout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClearBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_pop;
      // close_pop is a RelativeLayout here, while other bindings in this package type the same ID
      // as a TextView; ID resources are shared across layouts, so each binding's type follows its
      // own layout.
      RelativeLayout closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.confirm_logout;
      RelativeLayout confirmLogout = rootView.findViewById(id);
      if (confirmLogout == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires pop_clear's root to be a LinearLayout.
      return new PopClearBinding((LinearLayout) rootView, closePop, confirmLogout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
