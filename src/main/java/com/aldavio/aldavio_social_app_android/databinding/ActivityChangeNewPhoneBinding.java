/*
 * Wraps the views of the activity_change_new_phone layout, whose root is a RelativeLayout, in one
 * object with a typed field per required widget. inflate builds the tree and passes it to bind.
 * bind looks up ten ids in order, wraps the included title view in its own TitleLayBinding, and
 * constructs the object only if all ten are present. Otherwise it throws an exception that names
 * the first missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class ActivityChangeNewPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final TextView childTitleTip;

  /**
   * Typed as plain View, so the layout may use any view class under this id without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView sendVerifyCode;

  /**
   * The binding of an included layout rather than a widget; bind builds it from the view found
   * under R.id.title.
   */
  @NonNull
  public final TitleLayBinding title;

  @NonNull
  public final GjySerialnumberLayout verificationCode;

  @NonNull
  public final RelativeLayout verificationCodeLay;

  @NonNull
  public final EditText verificationCodeText;

  /**
   * Called only from bind once every view is known to be non-null; the argument order must follow
   * the field order.
   */
  private ActivityChangeNewPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaCode, @NonNull TextView changePhone, @NonNull TextView childTitle,
      @NonNull TextView childTitleTip, @NonNull View line, @NonNull TextView sendVerifyCode,
      @NonNull TitleLayBinding title, @NonNull GjySerialnumberLayout verificationCode,
      @NonNull RelativeLayout verificationCodeLay, @NonNull EditText verificationCodeText) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.changePhone = changePhone;
    this.childTitle = childTitle;
    this.childTitleTip = childTitleTip;
    this.line = line;
    this.sendVerifyCode = sendVerifyCode;
    this.title = title;
    this.verificationCode = verificationCode;
    this.verificationCodeLay = verificationCodeLay;
    this.verificationCodeText = verificationCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but this call never attaches; that happens only below. A
    // true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block, with id still holding the id that was being searched.
    missingId: {
      id = R.id.area_code;
      TextView areaCode = rootView.findViewById(id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.change_phone;
      TextView changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.child_title_tip;
      TextView childTitleTip = rootView.findViewById(id);
      if (childTitleTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.send_verify_code;
      TextView sendVerifyCode = rootView.findViewById(id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is first checked as a plain View, so a missing include reports title's own id.
      // Only after that does TitleLayBinding.bind resolve the included layout's children.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      id = R.id.verification_code;
      GjySerialnumberLayout verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code_lay;
      RelativeLayout verificationCodeLay = rootView.findViewById(id);
      if (verificationCodeLay == null) {
        break missingId;
      }

      id = R.id.verification_code_text;
      EditText verificationCodeText = rootView.findViewById(id);
      if (verificationCodeText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even when every child was found.
      return new ActivityChangeNewPhoneBinding((RelativeLayout) rootView, areaCode, changePhone,
          childTitle, childTitleTip, line, sendVerifyCode, binding_title, verificationCode,
          verificationCodeLay, verificationCodeText);
    }
    // For example, if verification_code_lay is missing, the message names it, and
    // verification_code_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
