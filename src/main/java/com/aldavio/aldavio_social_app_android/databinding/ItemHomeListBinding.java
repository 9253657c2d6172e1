/*
 * Gives typed access to the fifteen child views of the item_home_list layout. Either inflate
 * overload creates the tree and passes it to bind. bind checks each id in the order the fields are
 * declared and passes every view found, with the root, to the private constructor. All references
 * are final and set once, so the binding is bound to one tree for its whole life. A missing id
 * stops bind with a NullPointerException naming that id, and no binding is made.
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

public final class ItemHomeListBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; bind casts the given view to
   * LinearLayout to fill it.
   */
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

  /**
   * The svg_head reference is typed as a plain ImageView, so any ImageView subclass under that id
   * is accepted and callers only get ImageView methods through this field.
   */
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

  private ItemHomeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView chat,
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
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the root is never added twice; the parent is used
    // only for its layout params.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      // With fifteen ordered checks, a layout missing both tv_age and user_name reports only
      // tv_age, because tv_age is checked ninth and user_name last.
      id = R.id.chat;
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
      // A view under svg_head that is not an ImageView throws ClassCastException at this
      // assignment, not the missing-view exception.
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

      // The cast needs the given root to be a LinearLayout, and a root of any other type throws
      // ClassCastException after all fifteen lookups have succeeded.
      return new ItemHomeListBinding((LinearLayout) rootView, chat, isPersonal, ivLoc, sex,
          starImg, starImgLay, starName, svgHead, tvAge, tvContent, tvDetail, tvLoc, tvOnline,
          userHeader, userName);
    }
    // The id held here is the one that failed, because each check assigns id before it looks the
    // view up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
