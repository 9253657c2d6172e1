/*
 * Binds the pop_delete layout, a RelativeLayout root with one text view whose ID is close_pop;
 * inflate creates the tree and bind confirms that view is present before wrapping both.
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

public final class PopDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  /**
   * Private, so instances come only from bind, which has already checked that closePop is
   * non-null.
   */
  private PopDeleteBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop) {
    this.rootView = rootView;
    this.closePop = closePop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pop_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // With one lookup, a null close_pop is the only path to the throw, so the message always names
    // that ID.
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      // The cast requires pop_delete's root to be a RelativeLayout.
      return new PopDeleteBinding((RelativeLayout) rootView, closePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
