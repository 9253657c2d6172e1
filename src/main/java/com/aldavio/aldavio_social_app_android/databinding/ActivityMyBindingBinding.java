/*
 * Binds R.layout.activity_my_binding to eight typed fields: three text views, three image views
 * and two LinearLayout rows. The inflate overloads create the tree and pass it to bind. bind looks
 * up each ID in a fixed order and stops at the first one missing. Only when all eight are found
 * does it cast the root to LinearLayout and return an instance whose fields are final and
 * non-null.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityMyBindingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the view to give to setContentView or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final LinearLayout bindingPhone;

  @NonNull
  public final ImageView firstContent;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView secondContent;

  @NonNull
  public final ImageView thirdContent;

  @NonNull
  public final LinearLayout wxBindLay;

  @NonNull
  public final TextView wxText;

  /**
   * Private, so each instance is built by bind after all eight lookups have passed.
   */
  private ActivityMyBindingBinding(@NonNull LinearLayout rootView, @NonNull TextView bankText,
      @NonNull LinearLayout bindingPhone, @NonNull ImageView firstContent,
      @NonNull TextView phoneText, @NonNull ImageView secondContent,
      @NonNull ImageView thirdContent, @NonNull LinearLayout wxBindLay,
      @NonNull TextView wxText) {
    this.rootView = rootView;
    this.bankText = bankText;
    this.bindingPhone = bindingPhone;
    this.firstContent = firstContent;
    this.phoneText = phoneText;
    this.secondContent = secondContent;
    this.thirdContent = thirdContent;
    this.wxBindLay = wxBindLay;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are built for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated view. The parent, if passed, only
    // supplies layout params, and the optional attach follows by hand.
    View root = inflater.inflate(R.layout.activity_my_binding, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBindingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable holds whichever ID was checked last, so a break lets the code after the
    // block name the view that failed. If bank_text and binding_phone resolve but first_content
    // does not, the message names first_content, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.bank_text;
      TextView bankText = rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.binding_phone;
      LinearLayout bindingPhone = rootView.findViewById(id);
      if (bindingPhone == null) {
        break missingId;
      }

      id = R.id.first_content;
      ImageView firstContent = rootView.findViewById(id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.second_content;
      ImageView secondContent = rootView.findViewById(id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.third_content;
      ImageView thirdContent = rootView.findViewById(id);
      if (thirdContent == null) {
        break missingId;
      }

      id = R.id.wx_bind_lay;
      LinearLayout wxBindLay = rootView.findViewById(id);
      if (wxBindLay == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // All eight views are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityMyBindingBinding((LinearLayout) rootView, bankText, bindingPhone,
          firstContent, phoneText, secondContent, thirdContent, wxBindLay, wxText);
    }
    // getResourceName gives the missing ID as a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
