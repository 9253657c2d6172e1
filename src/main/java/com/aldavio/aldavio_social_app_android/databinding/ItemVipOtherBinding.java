/*
 * Binds the views of the item_vip_other layout to typed final fields. The root is a LinearLayout
 * holding a round container, three image views and three text views. The inflate overloads build
 * the view tree and then call bind; bind can also take a tree that already exists. bind looks up
 * every required child by id and creates the instance only when all of them are found, so every
 * field points into the same tree as getRoot.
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
import com.aldavio.core.ui.view.RoundRelativeLayout;

public final class ItemVipOtherBinding implements ViewBinding {
  /**
   * The root of the tree. bind casts the view it is given to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  private ItemVipOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView isPersonal,
      @NonNull ImageView sex, @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull TextView tvSend, @NonNull ImageView userHeader,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.isPersonal = isPersonal;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.tvSend = tvSend;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ItemVipOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root instead of the parent. The
    // parent, when given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_vip_other, parent, false);
    // Asking to attach with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOtherBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the code after the labeled block can name the id that
    // failed.
    int id;
    // A null lookup breaks out of this block. The checks run in a fixed order, so if both
    // is_personal and sex are absent, only is_personal is reported.
    missingId: {
      id = R.id.is_personal;
      ImageView isPersonal = (ImageView) rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = (ImageView) rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.star_img_lay;
      RoundRelativeLayout starImgLay = (RoundRelativeLayout) rootView.findViewById(id);
      if (starImgLay == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = (TextView) rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = (ImageView) rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemVipOtherBinding((LinearLayout) rootView, isPersonal, sex, starImg, starImgLay,
          starName, tvSend, userHeader, userName);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
