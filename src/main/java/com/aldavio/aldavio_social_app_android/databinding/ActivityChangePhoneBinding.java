/*
 * Binds the activity_change_phone layout. inflate creates the RelativeLayout-rooted tree, and bind
 * resolves seven required ids in order, wraps the title include in a TitleLayBinding, and returns
 * a binding whose fields are all non-null. If an id cannot be found, bind throws an exception that
 * names the first one.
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

import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final TextView childTitleTip;

  @NonNull
  public final TextView getVercode;

  @NonNull
  public final TextView phoneCode;

  /**
   * Nested binding built from the view under R.id.title, so the title's widgets are reached
   * through this field.
   */
  @NonNull
  public final TitleLayBinding title;

  @NonNull
  public final GjySerialnumberLayout verificationCode;

  /**
   * Reached only from bind, with every argument already null-checked and given in field order.
   */
  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changePhone, @NonNull TextView childTitle, @NonNull TextView childTitleTip,
      @NonNull TextView getVercode, @NonNull TextView phoneCode, @NonNull TitleLayBinding title,
      @NonNull GjySerialnumberLayout verificationCode) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.childTitle = childTitle;
    this.childTitleTip = childTitleTip;
    this.getVercode = getVercode;
    this.phoneCode = phoneCode;
    this.title = title;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done separately, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every check either passes to the next lookup or breaks to the throw below, with id holding
    // the failed id.
    missingId: {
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

      id = R.id.get_vercode;
      TextView getVercode = rootView.findViewById(id);
      if (getVercode == null) {
        break missingId;
      }

      id = R.id.phone_code;
      TextView phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title was found, so TitleLayBinding.bind never receives null from here.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      id = R.id.verification_code;
      GjySerialnumberLayout verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast happens only after all seven lookups have
      // succeeded.
      return new ActivityChangePhoneBinding((RelativeLayout) rootView, changePhone, childTitle,
          childTitleTip, getVercode, phoneCode, binding_title, verificationCode);
    }
    // Only the first missing view is reported: if phone_code is absent, title and
    // verification_code are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
