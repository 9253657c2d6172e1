/*
 * Binds the dialog_desc_voice layout, which has the same three views as dialog_desc:
 * confirmLogout, rlAgree and title under a LinearLayout root. The inflate overloads inflate the
 * layout and call bind. bind resolves the views by id one after another and constructs the binding
 * once every lookup has succeeded. A lookup that finds nothing stops bind with an exception whose
 * message carries the missing id's name. Callers then reach the views through the public final
 * fields.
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

public final class DialogDescVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmLogout;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final LinearLayout title;

  private DialogDescVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmLogout, @NonNull RelativeLayout rlAgree,
      @NonNull LinearLayout title) {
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
  public static DialogDescVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDescVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, and the root is added to the parent below only if
    // the caller asked.
    View root = inflater.inflate(R.layout.dialog_desc_voice, parent, false);
    // attachToParent set to true assumes a non-null parent, because it is used for addView without
    // a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.confirm_logout;
      LinearLayout confirmLogout = rootView.findViewById(id);
      if (confirmLogout == null) {
        break missingId;
      }

      // The lookup is typed as RelativeLayout, so the view with this id in dialog_desc_voice must
      // be one.
      id = R.id.rl_agree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      // title is searched only beneath this root, so other layouts that share the id do not
      // interfere.
      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw instead of
      // returning.
      return new DialogDescVoiceBinding((LinearLayout) rootView, confirmLogout, rlAgree, title);
    }
    // Resolves the failing id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
