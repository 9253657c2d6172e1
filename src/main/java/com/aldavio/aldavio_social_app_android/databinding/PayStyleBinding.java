/*
 * Binds pay_style, a RelativeLayout root holding two image views, two RelativeLayouts, three text
 * views and a LinearLayout with id title. bind checks all eight ids in the order the fields are
 * declared and builds the binding only when every one resolves. Both inflate overloads delegate to
 * bind after inflating the layout.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PayStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aliIcon;

  @NonNull
  public final RelativeLayout aliPay;

  @NonNull
  public final TextView confirmGoPay;

  @NonNull
  public final TextView onlyMeTitle;

  @NonNull
  public final TextView publicTitle;

  /**
   * Typed as LinearLayout, so the view with id title in pay_style must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final RelativeLayout wxPay;

  /**
   * Takes the root plus the eight children in field order; called only from bind after all have
   * been found.
   */
  private PayStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aliIcon,
      @NonNull RelativeLayout aliPay, @NonNull TextView confirmGoPay,
      @NonNull TextView onlyMeTitle, @NonNull TextView publicTitle, @NonNull LinearLayout title,
      @NonNull ImageView wxIcon, @NonNull RelativeLayout wxPay) {
    this.rootView = rootView;
    this.aliIcon = aliIcon;
    this.aliPay = aliPay;
    this.confirmGoPay = confirmGoPay;
    this.onlyMeTitle = onlyMeTitle;
    this.publicTitle = publicTitle;
    this.title = title;
    this.wxIcon = wxIcon;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the pay_style root view, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.pay_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Eight lookups follow, each guarded by a break. With ali_pay missing, only ali_icon has
      // been found, the six later ids are skipped and id stays R.id.ali_pay.
      id = R.id.ali_icon;
      ImageView aliIcon = rootView.findViewById(id);
      if (aliIcon == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      RelativeLayout aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.confirm_go_pay;
      TextView confirmGoPay = rootView.findViewById(id);
      if (confirmGoPay == null) {
        break missingId;
      }

      id = R.id.only_me_title;
      TextView onlyMeTitle = rootView.findViewById(id);
      if (onlyMeTitle == null) {
        break missingId;
      }

      id = R.id.public_title;
      TextView publicTitle = rootView.findViewById(id);
      if (publicTitle == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      RelativeLayout wxPay = rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      return new PayStyleBinding((RelativeLayout) rootView, aliIcon, aliPay, confirmGoPay,
          onlyMeTitle, publicTitle, title, wxIcon, wxPay);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
