/*
 * Binds the dialog_desc layout: a LinearLayout root with confirmLogout, an rlAgree RelativeLayout
 * and a title LinearLayout. inflate creates the tree and passes the root to bind. bind checks the
 * three ids in the order confirm_logout, rl_agree, title. A binding is built only when all three
 * resolve. Otherwise the first unresolved id is named in a thrown exception, so a binding never
 * exists with a null field.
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

public final class DialogDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmLogout;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final LinearLayout title;

  private DialogDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout confirmLogout,
      @NonNull RelativeLayout rlAgree, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.confirmLogout = confirmLogout;
    this.rlAgree = rlAgree;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater choose fitting layout params, while attaching waits for the
    // flag check.
    View root = inflater.inflate(R.layout.dialog_desc, parent, false);
    // With the flag set, the parent has to be non-null, because it receives addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.confirm_logout;
      LinearLayout confirmLogout = rootView.findViewById(id);
      if (confirmLogout == null) {
        break missingId;
      }

      // rl_agree has to be a RelativeLayout in the layout. Another widget type under this id would
      // fail the assignment's cast.
      id = R.id.rl_agree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The three references are all non-null here. Each was checked in turn, and any null broke
      // out of the block earlier.
      return new DialogDescBinding((LinearLayout) rootView, confirmLogout, rlAgree, title);
    }
    // The message is built from the id that failed, for example ending in id/rl_agree when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
