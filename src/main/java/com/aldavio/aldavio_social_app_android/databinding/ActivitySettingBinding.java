/*
 * Binds the activity_setting layout. It finds thirteen child views under a LinearLayout root
 * (eleven RelativeLayout rows and two TextViews) and stores them in final fields. inflate creates
 * the tree and delegates to bind, and bind can also be called directly on a tree that is already
 * inflated. If any id is absent, no object is returned and a NullPointerException names the first
 * missing view in lookup order.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loginOut;

  @NonNull
  public final RelativeLayout rlAboutMe;

  @NonNull
  public final RelativeLayout rlAccost;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPayDesc;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlTeenager;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loginOut, @NonNull RelativeLayout rlAboutMe,
      @NonNull RelativeLayout rlAccost, @NonNull RelativeLayout rlBlack,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlPayDesc, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlSafe, @NonNull RelativeLayout rlTeenager,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvNum, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.loginOut = loginOut;
    this.rlAboutMe = rlAboutMe;
    this.rlAccost = rlAccost;
    this.rlBlack = rlBlack;
    this.rlHelp = rlHelp;
    this.rlMessage = rlMessage;
    this.rlPayDesc = rlPayDesc;
    this.rlPrivacy = rlPrivacy;
    this.rlSafe = rlSafe;
    this.rlTeenager = rlTeenager;
    this.rlUser = rlUser;
    this.tvNum = tvNum;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container's layout params are applied to the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call even when attachToParent is true. The parent here only
    // shapes the layout params, and attaching happens through the separate addView step.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's getRoot returns this same inflated view, added to the parent if that was
    // requested.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Lookups follow the fixed order below, from login_out through tv_version. If rl_help were
    // absent, id would stay at R.id.rl_help and the later rows would never be searched.
    missingId: {
      id = R.id.login_out;
      RelativeLayout loginOut = (RelativeLayout) rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.rl_about_me;
      RelativeLayout rlAboutMe = (RelativeLayout) rootView.findViewById(id);
      if (rlAboutMe == null) {
        break missingId;
      }

      id = R.id.rl_accost;
      RelativeLayout rlAccost = (RelativeLayout) rootView.findViewById(id);
      if (rlAccost == null) {
        break missingId;
      }

      id = R.id.rl_black;
      RelativeLayout rlBlack = (RelativeLayout) rootView.findViewById(id);
      if (rlBlack == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = (RelativeLayout) rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_pay_desc;
      RelativeLayout rlPayDesc = (RelativeLayout) rootView.findViewById(id);
      if (rlPayDesc == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_safe;
      RelativeLayout rlSafe = (RelativeLayout) rootView.findViewById(id);
      if (rlSafe == null) {
        break missingId;
      }

      id = R.id.rl_teenager;
      RelativeLayout rlTeenager = (RelativeLayout) rootView.findViewById(id);
      if (rlTeenager == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = (RelativeLayout) rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view. The root must be a LinearLayout or
      // this cast fails with ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, loginOut, rlAboutMe, rlAccost,
          rlBlack, rlHelp, rlMessage, rlPayDesc, rlPrivacy, rlSafe, rlTeenager, rlUser, tvNum,
          tvVersion);
    }
    // The numeric id becomes its resource name so the exception text reads as a view name. A
    // NullPointerException is thrown because a non-null field could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
