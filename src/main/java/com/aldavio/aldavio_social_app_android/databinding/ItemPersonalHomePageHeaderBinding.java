/*
 * Holds typed references to the twenty child views of one inflated layout whose root is a
 * RelativeLayout, so callers read fields instead of repeating lookups. Both inflate overloads
 * inflate the layout resource and pass its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each required id under the root in a fixed order and builds an
 * instance only when every one is found. The first absent id stops the lookups and raises an
 * exception that names it.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.youth.banner.Banner;

import net.center.blurview.ShapeBlurView;

/**
 * Implements the AndroidX ViewBinding contract of getRoot; the constructor is private, so bind is
 * the only way to obtain an instance.
 */
public final class ItemPersonalHomePageHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ImageView defaultUserHeader;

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
  public final Banner mzBanner;

  @NonNull
  public final RelativeLayout personalLay;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView seeDetails;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  /**
   * Only stores references. bind has already rejected every null, which is what backs the NonNull
   * annotations on the public fields.
   */
  private ItemPersonalHomePageHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ImageView defaultUserHeader,
      @NonNull ImageView editPhotoIcon, @NonNull TextView fansCount, @NonNull TextView fansTitle,
      @NonNull ImageView finishNowPage, @NonNull TextView followCount,
      @NonNull TextView followTitle, @NonNull Banner mzBanner, @NonNull RelativeLayout personalLay,
      @NonNull ImageView reportIcon, @NonNull TextView seeDetails, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull TextView tvLoc, @NonNull ImageView userHeader, @NonNull TextView userId,
      @NonNull TextView userName, @NonNull ImageView userSex) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.defaultUserHeader = defaultUserHeader;
    this.editPhotoIcon = editPhotoIcon;
    this.fansCount = fansCount;
    this.fansTitle = fansTitle;
    this.finishNowPage = finishNowPage;
    this.followCount = followCount;
    this.followTitle = followTitle;
    this.mzBanner = mzBanner;
    this.personalLay = personalLay;
    this.reportIcon = reportIcon;
    this.seeDetails = seeDetails;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.tvLoc = tvLoc;
    this.userHeader = userHeader;
    this.userId = userId;
    this.userName = userName;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller places it.
   */
  @NonNull
  public static ItemPersonalHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ItemPersonalHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, and bind
    // needs that root. A non-null parent still turns the root's layout attributes into layout
    // params.
    View root = inflater.inflate(R.layout.item_personal_home_page_header, parent, false);
    // Attaching here instead of through the inflater leaves the returned binding the same either
    // way; addView puts the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains these ids, such as one already inflated from this layout.
   * rootView itself must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemPersonalHomePageHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // A break leaves this labelled block at the first missing view and skips the constructor. The
    // label does not clash with the String of the same name below, because labels have their own
    // namespace in Java.
    missingId: {
      id = R.id.blurview;
      // findViewById checks rootView and then its descendants, and returns null when no view has
      // the id. Ids are tried in alphabetical order: if blurview is found but default_user_header
      // is not, id keeps R.id.default_user_header and no later id is looked up.
      ShapeBlurView blurview = rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.default_user_header;
      ImageView defaultUserHeader = rootView.findViewById(id);
      if (defaultUserHeader == null) {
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

      id = R.id.mz_banner;
      Banner mzBanner = rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      id = R.id.personal_lay;
      RelativeLayout personalLay = rootView.findViewById(id);
      if (personalLay == null) {
        break missingId;
      }

      id = R.id.report_icon;
      ImageView reportIcon = rootView.findViewById(id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.see_details;
      TextView seeDetails = rootView.findViewById(id);
      if (seeDetails == null) {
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

      id = R.id.tv_loc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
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

      // Reached only after all twenty lookups succeed, so the root cast is the final check.
      return new ItemPersonalHomePageHeaderBinding((RelativeLayout) rootView, blurview,
          defaultUserHeader, editPhotoIcon, fansCount, fansTitle, finishNowPage, followCount,
          followTitle, mzBanner, personalLay, reportIcon, seeDetails, starImg, starImgLay, starName,
          tvLoc, userHeader, userId, userName, userSex);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable instead
    // of numeric.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no binding ever exists with an empty field; the
    // exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
