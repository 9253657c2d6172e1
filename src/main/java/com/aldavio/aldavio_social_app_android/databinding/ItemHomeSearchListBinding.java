/*
 * Wraps one inflated item_home_search_list tree and exposes fifteen of its child views as typed
 * final fields, so callers look each view up once. Both inflate overloads build the tree and hand
 * it to bind, and bind can also be called directly on a tree inflated elsewhere. bind finds every
 * child by id, casts the root to LinearLayout and only then calls the private constructor. If any
 * id is absent it throws instead of returning a partial binding, so every field of an existing
 * instance is non-null.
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

public final class ItemHomeSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView svgHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and of its declared type.
   */
  private ItemHomeSearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView chat,
      @NonNull ImageView isPersonal, @NonNull ImageView ivLoc, @NonNull ImageView sex,
      @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull ImageView svgHead, @NonNull TextView tvAge,
      @NonNull TextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvLoc,
      @NonNull TextView tvOnline, @NonNull ImageView userHeader, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chat = chat;
    this.isPersonal = isPersonal;
    this.ivLoc = ivLoc;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.svgHead = svgHead;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvLoc = tvLoc;
    this.tvOnline = tvOnline;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attachment stays
    // false here and is done by hand below, so the call returns the inflated root that bind needs
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_home_search_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching. For example, if chat is found but is_personal is
    // not, the break leaves id equal to R.id.is_personal, and the later views are never searched.
    missingId: {
      id = R.id.chat;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // variable's type. A view with this id but another class fails with ClassCastException
      // rather than giving null.
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = rootView.findViewById(id);
      if (ivLoc == null) {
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
      RoundRelativeLayout starImgLay = rootView.findViewById(id);
      if (starImgLay == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.svg_head;
      ImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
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

      // A root that is not a LinearLayout reaches this cast only after all fifteen lookups pass,
      // and then throws ClassCastException.
      return new ItemHomeSearchListBinding((LinearLayout) rootView, chat, isPersonal, ivLoc, sex,
          starImg, starImgLay, starName, svgHead, tvAge, tvContent, tvDetail, tvLoc, tvOnline,
          userHeader, userName);
    }
    // getResourceName gives the full package:type/entry name, so the example above yields "Missing
    // required view with ID: <package>:id/is_personal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
