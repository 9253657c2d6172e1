/*
 * Binds the activity_accout_logouts_sms layout, whose title child is wrapped in its own
 * TitleLayBinding rather than kept as a bare view. bind resolves title first and builds that
 * nested binding at once, then finds the remaining three children. The holder is created only
 * after all of them succeed.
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

import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;

/**
 * A view binding for the activity_accout_logouts_sms.xml layout.
 */
public final class ActivityAccoutLogoutsSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.title, so the title's children are
   * reached through this object.
   */
  @NonNull
  public final TitleLayBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final GjySerialnumberLayout verificationCode;

  private ActivityAccoutLogoutsSmsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayBinding title, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode,
      @NonNull GjySerialnumberLayout verificationCode) {
    this.rootView = rootView;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoutLogoutsSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoutLogoutsSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accout_logouts_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccoutLogoutsSmsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.title;
      // Typed as plain View because only its presence is checked here; the view is then handed to
      // the nested bind call below.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before tv_confirm and the others are looked up, so an exception thrown inside
      // TitleLayBinding.bind leaves this method before those ids are checked.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.verification_code;
      GjySerialnumberLayout verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Passes the nested binding, not the title view, into the constructor.
      return new ActivityAccoutLogoutsSmsBinding((LinearLayout) rootView, binding_title, tvConfirm,
          tvGetCode, verificationCode);
    }
    // The id named here is the outer one that failed; it can be R.id.title itself if the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
