/*
 * Holds typed references to the views of the trend-details header layout, so callers reach them
 * through fields instead of repeated lookups. An instance comes either from one of the inflate
 * methods or from passing an already inflated view to bind; both paths end in bind, which is the
 * only caller of the private constructor. bind checks all twenty-four child views in a fixed order
 * and stops at the first one absent, so a returned instance never holds a null field. All fields
 * are final and set once, so the object does not change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.ui.view.RadiuImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemTrendDetailsHeaderBinding implements ViewBinding {
  /**
   * Top-level view of the layout; kept private and handed out only through getRoot, while the
   * child views below are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ImageView goChat;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView like;

  @NonNull
  public final RadiuImageView mzBanner;

  @NonNull
  public final TextView noDataStyle;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it, so the
   * caller must configure the list.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final SVGAImageView svgHead;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RadiuImageView video;

  @NonNull
  public final RelativeLayout videoLay;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * many parameters share a type, so the argument order must match the call in bind exactly,
   * because a swapped pair would still compile.
   */
  private ItemTrendDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childTitle, @NonNull TextView comment, @NonNull TextView commentCount,
      @NonNull TextView commentTitle, @NonNull ImageView goChat, @NonNull ImageView isPersonal,
      @NonNull ImageView ivReport, @NonNull TextView like, @NonNull RadiuImageView mzBanner,
      @NonNull TextView noDataStyle, @NonNull RecyclerView recyclerview,
      @NonNull TextView releaseTime, @NonNull ImageView sex, @NonNull TextView share,
      @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull SVGAImageView svgHead, @NonNull LinearLayout titleLay,
      @NonNull TextView tvContent, @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull RadiuImageView video, @NonNull RelativeLayout videoLay) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentTitle = commentTitle;
    this.goChat = goChat;
    this.isPersonal = isPersonal;
    this.ivReport = ivReport;
    this.like = like;
    this.mzBanner = mzBanner;
    this.noDataStyle = noDataStyle;
    this.recyclerview = recyclerview;
    this.releaseTime = releaseTime;
    this.sex = sex;
    this.share = share;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.svgHead = svgHead;
    this.titleLay = titleLay;
    this.tvContent = tvContent;
    this.userHeader = userHeader;
    this.userName = userName;
    this.video = video;
    this.videoLay = videoLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are computed from it, but attaching is
    // always left to the explicit addView below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trend_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so at any break the variable names exactly
    // the view that was missing; findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.child_title;
      LinearLayout childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      // For example, if child_title and comment are found but comment_count is not, the block
      // breaks with id equal to R.id.comment_count and the error message names that resource.
      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.go_chat;
      ImageView goChat = rootView.findViewById(id);
      if (goChat == null) {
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

      id = R.id.mz_banner;
      RadiuImageView mzBanner = rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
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
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.video;
      RadiuImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_lay;
      RelativeLayout videoLay = rootView.findViewById(id);
      if (videoLay == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout, even when every child was found.
      return new ItemTrendDetailsHeaderBinding((LinearLayout) rootView, childTitle, comment,
          commentCount, commentTitle, goChat, isPersonal, ivReport, like, mzBanner, noDataStyle,
          recyclerview, releaseTime, sex, share, starImg, starImgLay, starName, svgHead, titleLay,
          tvContent, userHeader, userName, video, videoLay);
    }
    // Turns the numeric id into its resource name for the error message, so a layout lacking a
    // view fails here with that name rather than later at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
