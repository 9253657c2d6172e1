/*
 * Binds the item_squ_characters_meet_with_img layout, whose LinearLayout root carries twenty-four
 * required children, three of them RadiuImageView slots (firstImg, secondImg, thirdImg) plus a
 * moreImg TextView. Callers either inflate a fresh tree with one of the inflate methods or wrap an
 * existing one with bind. Both paths end in bind, which resolves every child by id and either
 * returns a fully populated immutable binding or throws a NullPointerException naming the first id
 * it could not find. The views are shared with the caller through public final fields and are
 * never reassigned.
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

/**
 * The private constructor means bind is the only way to obtain an instance, so no field can be
 * left unset.
 */
public final class ItemSquCharactersMeetWithImgBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these fields is ever null once an instance exists, because bind refuses to construct
   * the binding when any lookup returns null.
   */
  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView expandTextview;

  @NonNull
  public final RadiuImageView firstImg;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView moreImg;

  @NonNull
  public final RadiuImageView secondImg;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView svgHead;

  @NonNull
  public final RadiuImageView thirdImg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  private ItemSquCharactersMeetWithImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chat, @NonNull TextView comment, @NonNull ImageView delete,
      @NonNull TextView expandTextview, @NonNull RadiuImageView firstImg,
      @NonNull ImageView isPersonal, @NonNull ImageView ivReport, @NonNull TextView like,
      @NonNull LinearLayout llAge, @NonNull TextView moreImg, @NonNull RadiuImageView secondImg,
      @NonNull ImageView sex, @NonNull ImageView share, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName, @NonNull ImageView svgHead,
      @NonNull RadiuImageView thirdImg, @NonNull TextView tvAge, @NonNull TextView tvAll,
      @NonNull TextView tvTime, @NonNull ImageView userHeader, @NonNull TextView userName) {
    // Assignments only; argument order must match the call in bind, since several parameters share
    // a type and a swapped pair would still compile.
    this.rootView = rootView;
    this.chat = chat;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.firstImg = firstImg;
    this.isPersonal = isPersonal;
    this.ivReport = ivReport;
    this.like = like;
    this.llAge = llAge;
    this.moreImg = moreImg;
    this.secondImg = secondImg;
    this.sex = sex;
    this.share = share;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.svgHead = svgHead;
    this.thirdImg = thirdImg;
    this.tvAge = tvAge;
    this.tvAll = tvAll;
    this.tvTime = tvTime;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received, so it remains the layout root even after inflate has
    // added it to a parent.
    return rootView;
  }

  @NonNull
  public static ItemSquCharactersMeetWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for attaching
    // getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquCharactersMeetWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // parent is still used to generate layout params for that root.
    View root = inflater.inflate(R.layout.item_squ_characters_meet_with_img, parent, false);
    // Attachment is done by hand so that root, not parent, reaches bind; attachToParent true
    // requires a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquCharactersMeetWithImgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this labeled block, skipping the return and falling through
    // to the exception below.
    missingId: {
      // id is overwritten before every lookup, so at the break it names the view that failed; for
      // example, if first_img and second_img resolve but third_img does not, the message names
      // third_img.
      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expand_textview;
      TextView expandTextview = rootView.findViewById(id);
      if (expandTextview == null) {
        break missingId;
      }

      id = R.id.first_img;
      RadiuImageView firstImg = rootView.findViewById(id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      // moreImg is looked up as a TextView, unlike the three image slots around it, so a
      // non-TextView with this id fails with ClassCastException at the assignment.
      id = R.id.more_img;
      TextView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.second_img;
      RadiuImageView secondImg = rootView.findViewById(id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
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

      id = R.id.third_img;
      RadiuImageView thirdImg = rootView.findViewById(id);
      if (thirdImg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout, even
      // when all twenty-four children were found.
      return new ItemSquCharactersMeetWithImgBinding((LinearLayout) rootView, chat, comment, delete,
          expandTextview, firstImg, isPersonal, ivReport, like, llAge, moreImg, secondImg, sex,
          share, starImg, starImgLay, starName, svgHead, thirdImg, tvAge, tvAll, tvTime, userHeader,
          userName);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
