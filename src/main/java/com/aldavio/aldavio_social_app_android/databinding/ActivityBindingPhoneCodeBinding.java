/*
 * Binds the activity_binding_phone_code layout, whose root is a RelativeLayout, to eight required
 * views. These are two ImageViews, a nested RelativeLayout, three TextViews and two EditTexts for
 * the phone number and verification code input. The inflate overloads inflate the layout and
 * delegate to bind. bind checks each ID in turn and either returns a fully populated binding or
 * throws naming the first absent view.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityBindingPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final RelativeLayout goLogin;

  @NonNull
  public final TextView internationalCode;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final ImageView route;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final EditText testVerifyCode;

  @NonNull
  public final TextView title;

  private ActivityBindingPhoneCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull RelativeLayout goLogin,
      @NonNull TextView internationalCode, @NonNull EditText phoneCode, @NonNull ImageView route,
      @NonNull TextView sendVerifyCode, @NonNull EditText testVerifyCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.goLogin = goLogin;
    this.internationalCode = internationalCode;
    this.phoneCode = phoneCode;
    this.route = route;
    this.sendVerifyCode = sendVerifyCode;
    this.testVerifyCode = testVerifyCode;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins the parent solely
    // through the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Eight lookups run in declaration order, each setting id before it is tested. Whichever check
    // fails first decides the reported ID. If both route and title were absent, the message names
    // route, because it is checked first.
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.go_login;
      // The go_login lookup is typed as RelativeLayout, so the view with this ID must be that
      // class or a subclass, or the assignment fails with a ClassCastException.
      RelativeLayout goLogin = rootView.findViewById(id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.international_code;
      TextView internationalCode = rootView.findViewById(id);
      if (internationalCode == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.route;
      ImageView route = rootView.findViewById(id);
      if (route == null) {
        break missingId;
      }

      id = R.id.send_verify_code;
      TextView sendVerifyCode = rootView.findViewById(id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.test_verify_code;
      EditText testVerifyCode = rootView.findViewById(id);
      if (testVerifyCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eight views exist. The root itself must be a RelativeLayout for this
      // cast to succeed.
      return new ActivityBindingPhoneCodeBinding((RelativeLayout) rootView, finishNowPage, goLogin,
          internationalCode, phoneCode, route, sendVerifyCode, testVerifyCode, title);
    }
    // The numeric ID left in id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
