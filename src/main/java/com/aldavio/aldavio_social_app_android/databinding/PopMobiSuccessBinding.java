/*
 * Holds typed references to two TextViews, tv_confirm and tv_price, in the pop_mobi_success
 * layout, whose root is a LinearLayout. The inflate methods create the tree and pass it to bind.
 * bind returns an instance only when both children are found by ID; otherwise it throws and names
 * the missing one.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopMobiSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  private PopMobiSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMobiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMobiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; the view is added below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_mobi_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMobiSuccessBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new PopMobiSuccessBinding((LinearLayout) rootView, tvConfirm, tvPrice);
    }
    // With tv_confirm present and tv_price absent, id holds the tv_price ID, so that name appears
    // in the message; the result is a NullPointerException, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
