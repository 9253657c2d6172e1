/*
 * Binds the item_black layout to typed fields for its eight child views, including a
 * RoundRelativeLayout. Both inflate overloads end in bind, which checks every child by id before
 * any object is built. Callers either inflate a fresh tree or bind one they already have, and then
 * read the public final fields. An instance is only built when every required child is present, so
 * no field is ever left null.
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

public final class ItemBlackBinding implements ViewBinding {
  /**
   * Cast from the bound root without a check, so item_black must keep a LinearLayout at its root
   * or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goChat;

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
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  /**
   * Arguments are positional, and goChat and starName share one type while isPersonal, sex,
   * starImg and userHeader share another, so two swapped arguments would still compile but bind
   * each field to the wrong view.
   */
  private ItemBlackBinding(@NonNull LinearLayout rootView, @NonNull TextView goChat,
      @NonNull ImageView isPersonal, @NonNull ImageView sex, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull ImageView userHeader, @NonNull TextView userName) {
    this.rootView = rootView;
    this.goChat = goChat;
    this.isPersonal = isPersonal;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated item root as the return value instead of the parent, and the
    // parent, if any, still shapes its layout params; attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById searches the whole subtree under rootView, rootView included, so a child may
    // sit at any depth; if an id appears twice, the first match found is bound.
    missingId: {
      id = R.id.go_chat;
      TextView goChat = rootView.findViewById(id);
      if (goChat == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.star_img_lay;
      // The declared type drives an implicit cast, so if star_img_lay is a different view class in
      // the layout, this line throws ClassCastException rather than producing null.
      RoundRelativeLayout starImgLay = rootView.findViewById(id);
      if (starImgLay == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemBlackBinding((LinearLayout) rootView, goChat, isPersonal, sex, starImg,
          starImgLay, starName, userHeader, userName);
    }
    // Example: with go_chat and is_personal present but sex absent, the block is left while id is
    // R.id.sex, and the exception names it in the form package:id/sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
