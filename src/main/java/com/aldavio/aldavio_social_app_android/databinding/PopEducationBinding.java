/*
 * Binds the pop_education layout: a LinearLayout root with RelativeLayout children close_pop and
 * confirm_logout and a LinearLayout with ID title. Both inflate overloads build the tree and hand
 * it to bind, which looks up the three children in that order and builds the instance only if all
 * exist, otherwise throwing a NullPointerException that names the missing ID.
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

public final class PopEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closePop;

  @NonNull
  public final RelativeLayout confirmLogout;

  @NonNull
  public final LinearLayout title;

  private PopEducationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout closePop,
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
  public static PopEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only here; attaching follows below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEducationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_pop;
      RelativeLayout closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      // Reached only after close_pop was found; a null here leaves id at R.id.confirm_logout for
      // the message below.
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

      // The cast requires pop_education's root to be a LinearLayout.
      return new PopEducationBinding((LinearLayout) rootView, closePop, confirmLogout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
