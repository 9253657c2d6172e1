/*
 * Binds the activity_personal_desc layout, whose root is a NestedScrollView, to typed fields that
 * mix platform widgets with a Banner, a ShapeBlurView and the app's RoundRelativeLayout. Inflation
 * always goes through bind, which walks a fixed list of IDs. It stops at the first ID that
 * findViewById cannot resolve and reports it by resource name; otherwise it builds the object with
 * every view in place. Each bind call makes a new object over the same views, and instances share
 * no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.youth.banner.Banner;

import net.center.blurview.ShapeBlurView;

public final class ActivityPersonalDescBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout root must be a NestedScrollView or
   * a subclass of it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findViewById returns its result through an unchecked generic cast, so a view of another class
   * under this ID fails with ClassCastException at the assignment in bind, not at the null check.
   */
  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final TextView constellationTitle;

  @NonNull
  public final ImageView defaultUserHeader;

  @NonNull
  public final LinearLayout descLay;

  @NonNull
  public final ImageView editPhotoIcon;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView fansTitle;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final RelativeLayout isPersonalLay;

  @NonNull
  public final ImageView isRelaName;

  @NonNull
  public final RelativeLayout isRelaNameLay;

  /**
   * Held like any other view and given no setup here, so any adapter or data has to be set by the
   * caller.
   */
  @NonNull
  public final Banner mzBanner;

  @NonNull
  public final TextView personalDesc;

  @NonNull
  public final TextView personalDescTitle;

  @NonNull
  public final RelativeLayout personalLay;

  @NonNull
  public final TextView placeOfResidence;

  @NonNull
  public final TextView placeOfResidenceTitle;

  @NonNull
  public final ImageView starImg;

  /**
   * Typed as the app's RoundRelativeLayout, so the view under star_img_lay must be that class; a
   * plain RelativeLayout there would fail the assignment in bind.
   */
  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  /**
   * Many arguments share a type, such as the TextView and ImageView ones, so swapping two of them
   * in a call would still compile; the parameter order here and the argument order in bind must
   * match.
   */
  private ActivityPersonalDescBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeBlurView blurview, @NonNull TextView constellation,
      @NonNull TextView constellationTitle, @NonNull ImageView defaultUserHeader,
      @NonNull LinearLayout descLay, @NonNull ImageView editPhotoIcon, @NonNull TextView fansCount,
      @NonNull TextView fansTitle, @NonNull ImageView finishNowPage, @NonNull TextView followCount,
      @NonNull TextView followTitle, @NonNull ImageView isPersonal,
      @NonNull RelativeLayout isPersonalLay, @NonNull ImageView isRelaName,
      @NonNull RelativeLayout isRelaNameLay, @NonNull Banner mzBanner,
      @NonNull TextView personalDesc, @NonNull TextView personalDescTitle,
      @NonNull RelativeLayout personalLay, @NonNull TextView placeOfResidence,
      @NonNull TextView placeOfResidenceTitle, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull ImageView userHeader, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull ImageView userSex) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.constellation = constellation;
    this.constellationTitle = constellationTitle;
    this.defaultUserHeader = defaultUserHeader;
    this.descLay = descLay;
    this.editPhotoIcon = editPhotoIcon;
    this.fansCount = fansCount;
    this.fansTitle = fansTitle;
    this.finishNowPage = finishNowPage;
    this.followCount = followCount;
    this.followTitle = followTitle;
    this.isPersonal = isPersonal;
    this.isPersonalLay = isPersonalLay;
    this.isRelaName = isRelaName;
    this.isRelaNameLay = isRelaNameLay;
    this.mzBanner = mzBanner;
    this.personalDesc = personalDesc;
    this.personalDescTitle = personalDescTitle;
    this.personalLay = personalLay;
    this.placeOfResidence = placeOfResidence;
    this.placeOfResidenceTitle = placeOfResidenceTitle;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.userHeader = userHeader;
    this.userId = userId;
    this.userName = userName;
    this.userSex = userSex;
  }

  /**
   * Returns the NestedScrollView root; it can also be used wherever the ViewBinding contract
   * expects a View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no layout params from a container, and
   * nothing attached.
   */
  @NonNull
  public static ActivityPersonalDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attach false, the inflater returns the layout
    // root itself, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_personal_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDescBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path knows which ID was tried last.
    int id;
    missingId: {
      // Lookups run in this fixed order, and when several views are missing only the first is
      // reported. Example: with both fans_count and user_sex absent, the method stops at
      // fans_count and the message names only that ID.
      id = R.id.blurview;
      ShapeBlurView blurview = rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = rootView.findViewById(id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.constellation_title;
      TextView constellationTitle = rootView.findViewById(id);
      if (constellationTitle == null) {
        break missingId;
      }

      id = R.id.default_user_header;
      ImageView defaultUserHeader = rootView.findViewById(id);
      if (defaultUserHeader == null) {
        break missingId;
      }

      id = R.id.desc_lay;
      LinearLayout descLay = rootView.findViewById(id);
      if (descLay == null) {
        break missingId;
      }

      id = R.id.edit_photo_icon;
      ImageView editPhotoIcon = rootView.findViewById(id);
      if (editPhotoIcon == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = rootView.findViewById(id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fans_title;
      TextView fansTitle = rootView.findViewById(id);
      if (fansTitle == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = rootView.findViewById(id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TextView followTitle = rootView.findViewById(id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.is_personal_lay;
      RelativeLayout isPersonalLay = rootView.findViewById(id);
      if (isPersonalLay == null) {
        break missingId;
      }

      id = R.id.is_rela_name;
      ImageView isRelaName = rootView.findViewById(id);
      if (isRelaName == null) {
        break missingId;
      }

      id = R.id.is_rela_name_lay;
      RelativeLayout isRelaNameLay = rootView.findViewById(id);
      if (isRelaNameLay == null) {
        break missingId;
      }

      id = R.id.mz_banner;
      Banner mzBanner = rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      id = R.id.personal_desc;
      TextView personalDesc = rootView.findViewById(id);
      if (personalDesc == null) {
        break missingId;
      }

      id = R.id.personal_desc_title;
      TextView personalDescTitle = rootView.findViewById(id);
      if (personalDescTitle == null) {
        break missingId;
      }

      id = R.id.personal_lay;
      RelativeLayout personalLay = rootView.findViewById(id);
      if (personalLay == null) {
        break missingId;
      }

      id = R.id.place_of_residence;
      TextView placeOfResidence = rootView.findViewById(id);
      if (placeOfResidence == null) {
        break missingId;
      }

      id = R.id.place_of_residence_title;
      TextView placeOfResidenceTitle = rootView.findViewById(id);
      if (placeOfResidenceTitle == null) {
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

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      // All views were found; the cast to NestedScrollView throws ClassCastException if bind was
      // called on some other kind of view.
      return new ActivityPersonalDescBinding((NestedScrollView) rootView, blurview, constellation,
          constellationTitle, defaultUserHeader, descLay, editPhotoIcon, fansCount, fansTitle,
          finishNowPage, followCount, followTitle, isPersonal, isPersonalLay, isRelaName,
          isRelaNameLay, mzBanner, personalDesc, personalDescTitle, personalLay, placeOfResidence,
          placeOfResidenceTitle, starImg, starImgLay, starName, userHeader, userId, userName,
          userSex);
    }
    // getResourceName gives the full package:type/entry name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout does not match the fields here; no binding object is
    // left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
