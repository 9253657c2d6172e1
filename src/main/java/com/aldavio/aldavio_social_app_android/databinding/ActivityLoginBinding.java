/*
 * Binds the activity_login layout, whose root is a ScrollView, and exposes its sixteen named child
 * views as public final fields. Either inflate overload inflates the resource and delegates to
 * bind. bind resolves every child with findViewById in a fixed order and constructs the binding
 * only if all sixteen are found. The first absent id stops the lookups and is reported through a
 * NullPointerException whose message contains that id's resource name. Instances hold no other
 * state, and getRoot hands back the ScrollView for display.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView centerAndSecond;

  @NonNull
  public final TextView centerSecond;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final TextView internationalCode;

  @NonNull
  public final LinearLayout isAgreePrivacy;

  @NonNull
  public final ImageView isCheckedPrivacyAgreement;

  @NonNull
  public final TextView leftFirst;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView route;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final EditText testVerifyCode;

  @NonNull
  public final ImageView wxLogin;

  /**
   * Reached only from bind after all sixteen lookups succeed, so none of the arguments is null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView centerAndSecond,
      @NonNull TextView centerSecond, @NonNull ImageView finishNowPage, @NonNull TextView goLogin,
      @NonNull TextView internationalCode, @NonNull LinearLayout isAgreePrivacy,
      @NonNull ImageView isCheckedPrivacyAgreement, @NonNull TextView leftFirst,
      @NonNull TextView loginTitle, @NonNull ImageView logo, @NonNull EditText phoneCode,
      @NonNull TextView privacyPolicy, @NonNull ImageView route, @NonNull TextView sendVerifyCode,
      @NonNull EditText testVerifyCode, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.centerAndSecond = centerAndSecond;
    this.centerSecond = centerSecond;
    this.finishNowPage = finishNowPage;
    this.goLogin = goLogin;
    this.internationalCode = internationalCode;
    this.isAgreePrivacy = isAgreePrivacy;
    this.isCheckedPrivacyAgreement = isCheckedPrivacyAgreement;
    this.leftFirst = leftFirst;
    this.loginTitle = loginTitle;
    this.logo = logo;
    this.phoneCode = phoneCode;
    this.privacyPolicy = privacyPolicy;
    this.route = route;
    this.sendVerifyCode = sendVerifyCode;
    this.testVerifyCode = testVerifyCode;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. With true,
    // the parent would be returned instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id to id, so a break leaves id pointing at the missing view.
    // For example, if the layout has center_and_second and center_second but no finish_now_page,
    // the block exits with id equal to R.id.finish_now_page. None of the later ids are checked.
    missingId: {
      id = R.id.center_and_second;
      TextView centerAndSecond = rootView.findViewById(id);
      if (centerAndSecond == null) {
        break missingId;
      }

      id = R.id.center_second;
      TextView centerSecond = rootView.findViewById(id);
      if (centerSecond == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.go_login;
      TextView goLogin = rootView.findViewById(id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.international_code;
      TextView internationalCode = rootView.findViewById(id);
      if (internationalCode == null) {
        break missingId;
      }

      id = R.id.is_agree_privacy;
      LinearLayout isAgreePrivacy = rootView.findViewById(id);
      if (isAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.is_checked_privacy_agreement;
      ImageView isCheckedPrivacyAgreement = rootView.findViewById(id);
      if (isCheckedPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.left_first;
      TextView leftFirst = rootView.findViewById(id);
      if (leftFirst == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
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

      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the inflated root is another view
      // type.
      return new ActivityLoginBinding((ScrollView) rootView, centerAndSecond, centerSecond,
          finishNowPage, goLogin, internationalCode, isAgreePrivacy, isCheckedPrivacyAgreement,
          leftFirst, loginTitle, logo, phoneCode, privacyPolicy, route, sendVerifyCode,
          testVerifyCode, wxLogin);
    }
    // getResourceName turns the numeric id into its package-qualified name so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
