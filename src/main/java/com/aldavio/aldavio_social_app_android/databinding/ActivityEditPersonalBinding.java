/*
 * Gives typed access to the views of the activity_edit_personal layout. Both inflate overloads end
 * in the three-argument inflate, which builds the view tree and passes it to bind. bind looks up
 * 21 views by id in a fixed order and hands them, with the root cast to LinearLayout, to the
 * private constructor. Every field is final, so an instance never changes after bind returns. A
 * missing view stops construction with a NullPointerException that names the view's resource
 * entry.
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
import com.aldavio.core.ui.view.RoundRelativeLayout;

public final class ActivityEditPersonalBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, which narrows the return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkAddressLay;

  @NonNull
  public final TextView checkBirth;

  @NonNull
  public final RelativeLayout checkDateLay;

  @NonNull
  public final RelativeLayout checkImgLay;

  @NonNull
  public final RelativeLayout educationLay;

  @NonNull
  public final TextView educations;

  @NonNull
  public final TextView income;

  @NonNull
  public final RelativeLayout incomeLay;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout nickNameLay;

  @NonNull
  public final TextView personalDesc;

  @NonNull
  public final RelativeLayout personalDescLay;

  @NonNull
  public final TextView sex;

  @NonNull
  public final ImageView starImg;

  /**
   * Typed as RoundRelativeLayout, not RelativeLayout, so the view under star_img_lay must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final RelativeLayout starLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView userAdress;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final RelativeLayout wechatLay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityEditPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkAddressLay, @NonNull TextView checkBirth,
      @NonNull RelativeLayout checkDateLay, @NonNull RelativeLayout checkImgLay,
      @NonNull RelativeLayout educationLay, @NonNull TextView educations, @NonNull TextView income,
      @NonNull RelativeLayout incomeLay, @NonNull TextView nickName,
      @NonNull RelativeLayout nickNameLay, @NonNull TextView personalDesc,
      @NonNull RelativeLayout personalDescLay, @NonNull TextView sex, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull RelativeLayout starLay,
      @NonNull TextView starName, @NonNull TextView tvWechat, @NonNull TextView userAdress,
      @NonNull ImageView userHeader, @NonNull RelativeLayout wechatLay) {
    this.rootView = rootView;
    this.checkAddressLay = checkAddressLay;
    this.checkBirth = checkBirth;
    this.checkDateLay = checkDateLay;
    this.checkImgLay = checkImgLay;
    this.educationLay = educationLay;
    this.educations = educations;
    this.income = income;
    this.incomeLay = incomeLay;
    this.nickName = nickName;
    this.nickNameLay = nickNameLay;
    this.personalDesc = personalDesc;
    this.personalDescLay = personalDescLay;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starLay = starLay;
    this.starName = starName;
    this.tvWechat = tvWechat;
    this.userAdress = userAdress;
    this.userHeader = userHeader;
    this.wechatLay = wechatLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so layout_
    // attributes on the root view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent's layout params be built
    // for the root. Attaching is left to the next step, so root stays the inflated view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_personal, parent, false);
    // A caller that passes true must also supply a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of this labeled block and jumps past the constructor call to the
    // error path, with id still holding the id that failed. Control reaches the code after the
    // block only through a break, because the block ends in a return.
    missingId: {
      id = R.id.check_address_lay;
      // findViewById searches rootView and all its descendants, so a view can sit at any depth. If
      // an id occurs more than once, the first match in tree order is returned.
      RelativeLayout checkAddressLay = rootView.findViewById(id);
      if (checkAddressLay == null) {
        break missingId;
      }

      // Example: if the layout has no check_birth view, the check_address_lay lookup succeeds, id
      // becomes R.id.check_birth, the lookup returns null, and the break leaves that id for the
      // error message.
      id = R.id.check_birth;
      TextView checkBirth = rootView.findViewById(id);
      if (checkBirth == null) {
        break missingId;
      }

      id = R.id.check_date_lay;
      RelativeLayout checkDateLay = rootView.findViewById(id);
      if (checkDateLay == null) {
        break missingId;
      }

      id = R.id.check_img_lay;
      RelativeLayout checkImgLay = rootView.findViewById(id);
      if (checkImgLay == null) {
        break missingId;
      }

      id = R.id.education_lay;
      RelativeLayout educationLay = rootView.findViewById(id);
      if (educationLay == null) {
        break missingId;
      }

      id = R.id.educations;
      TextView educations = rootView.findViewById(id);
      if (educations == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_lay;
      RelativeLayout incomeLay = rootView.findViewById(id);
      if (incomeLay == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_lay;
      RelativeLayout nickNameLay = rootView.findViewById(id);
      if (nickNameLay == null) {
        break missingId;
      }

      id = R.id.personal_desc;
      TextView personalDesc = rootView.findViewById(id);
      if (personalDesc == null) {
        break missingId;
      }

      id = R.id.personal_desc_lay;
      RelativeLayout personalDescLay = rootView.findViewById(id);
      if (personalDescLay == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.star_img_lay;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException here instead of returning null.
      RoundRelativeLayout starImgLay = rootView.findViewById(id);
      if (starImgLay == null) {
        break missingId;
      }

      id = R.id.star_lay;
      RelativeLayout starLay = rootView.findViewById(id);
      if (starLay == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.user_adress;
      TextView userAdress = rootView.findViewById(id);
      if (userAdress == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.wechat_lay;
      RelativeLayout wechatLay = rootView.findViewById(id);
      if (wechatLay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a root that is not a LinearLayout,
      // for example a child view instead of the layout's top view.
      return new ActivityEditPersonalBinding((LinearLayout) rootView, checkAddressLay, checkBirth,
          checkDateLay, checkImgLay, educationLay, educations, income, incomeLay, nickName,
          nickNameLay, personalDesc, personalDescLay, sex, starImg, starImgLay, starLay, starName,
          tvWechat, userAdress, userHeader, wechatLay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, so no binding ever holds a null field that would show up
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
