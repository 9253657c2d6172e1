/*
 * Binds the pop_check_international_code_item layout, a RelativeLayout root holding one text view
 * with ID international_code; inflate builds the tree and bind wraps it after confirming that
 * child exists.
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

public final class PopCheckInternationalCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView internationalCode;

  private PopCheckInternationalCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView internationalCode) {
    this.rootView = rootView;
    this.internationalCode = internationalCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCheckInternationalCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCheckInternationalCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a caller later adds the returned root to a container itself, attachToParent must be
    // false, because a view that already has a parent cannot be added to another one.
    View root = inflater.inflate(R.layout.pop_check_international_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCheckInternationalCodeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // With a single lookup, the only way to reach the throw is a null international_code, so the
    // message always names that ID.
    missingId: {
      id = R.id.international_code;
      TextView internationalCode = rootView.findViewById(id);
      if (internationalCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new PopCheckInternationalCodeItemBinding((RelativeLayout) rootView, internationalCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
