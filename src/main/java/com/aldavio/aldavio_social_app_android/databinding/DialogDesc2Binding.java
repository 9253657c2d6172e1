/*
 * Binds the dialog_desc2 layout, whose LinearLayout root contains two LinearLayouts, confirmLogout
 * and title. The inflate methods produce the tree and hand it to bind. bind resolves both ids,
 * confirm_logout first. If either is absent, bind throws with that id's resource name instead of
 * returning a partial binding. The returned object only holds the references and adds no behavior
 * beyond getRoot.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class DialogDesc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmLogout;

  @NonNull
  public final LinearLayout title;

  private DialogDesc2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout confirmLogout,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.confirmLogout = confirmLogout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only sizes the layout params, and attachment is handled by the
    // explicit check after it.
    View root = inflater.inflate(R.layout.dialog_desc2, parent, false);
    // A true attachToParent with a null parent cannot reach addView, so callers pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesc2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Because the lookup stops at the first null, a layout missing both views reports
      // confirm_logout, not title.
      id = R.id.confirm_logout;
      LinearLayout confirmLogout = rootView.findViewById(id);
      if (confirmLogout == null) {
        break missingId;
      }

      // The title id also appears in other layouts. Since findViewById looks only under rootView,
      // the one found here is this layout's own title.
      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogDesc2Binding((LinearLayout) rootView, confirmLogout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
