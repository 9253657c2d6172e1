/*
 * Binds the twelve child views of the item_trend_recard layout to typed final fields around a
 * LinearLayout root. Both inflate overloads lead into bind, which looks each view up in a fixed
 * order, stops at the first one absent and throws with its resource name, so a returned instance
 * always has every field set.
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
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemTrendRecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadiuImageView rightImg;

  @NonNull
  public final TextView sayHiTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImgContent;

  /**
   * Although named like the text fields, this is an ImageView, so text setters are not available
   * on it.
   */
  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView userHeader;

  private ItemTrendRecardBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RadiuImageView rightImg, @NonNull TextView sayHiTime, @NonNull ImageView sex,
      @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull TextView tvContent, @NonNull TextView tvImgContent,
      @NonNull ImageView tvLike, @NonNull TextView tvName, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.line = line;
    this.rightImg = rightImg;
    this.sayHiTime = sayHiTime;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.tvContent = tvContent;
    this.tvImgContent = tvImgContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendRecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendRecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trend_recard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendRecardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of the checks decides which id is reported: if both tv_content and tv_name are
    // missing, id holds R.id.tv_content at the break and tv_name is never searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_img;
      RadiuImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.say_hi_time;
      TextView sayHiTime = rootView.findViewById(id);
      if (sayHiTime == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img_content;
      TextView tvImgContent = rootView.findViewById(id);
      if (tvImgContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      ImageView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException here after all twelve lookups passed.
      return new ItemTrendRecardBinding((LinearLayout) rootView, line, rightImg, sayHiTime, sex,
          starImg, starImgLay, starName, tvContent, tvImgContent, tvLike, tvName, userHeader);
    }
    // getResourceName turns the int id into a readable name for the message; throwing instead of
    // returning null means callers never get a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
