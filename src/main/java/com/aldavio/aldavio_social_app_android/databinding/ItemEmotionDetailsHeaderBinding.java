/*
 * Gives typed access to a layout whose root is a LinearLayout holding ten TextViews, three
 * ImageViews, one nested LinearLayout, two RelativeLayouts and a Banner from the com.youth.banner
 * library. inflate builds the views and passes the root to bind. bind resolves the seventeen child
 * views by ID in alphabetical order of their names. The first view it cannot find stops the lookup
 * and is named in a NullPointerException, so a binding is returned only when every field can be
 * filled.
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
import com.youth.banner.Banner;

public final class ItemEmotionDetailsHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public final
   * fields that callers read directly.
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
  public final TextView goChat;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView like;

  /**
   * Typed as the library's Banner class, so the layout element with this ID must be a Banner or a
   * subclass of it; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Banner mzBanner;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView video;

  @NonNull
  public final RelativeLayout videoLay;

  /**
   * Every argument must be non-null; bind ensures this by calling the constructor only after all
   * seventeen lookups succeed.
   */
  private ItemEmotionDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childTitle, @NonNull TextView comment, @NonNull TextView commentCount,
      @NonNull TextView commentTitle, @NonNull TextView goChat, @NonNull ImageView ivReport,
      @NonNull TextView like, @NonNull Banner mzBanner, @NonNull TextView noDataStyle,
      @NonNull TextView releaseTime, @NonNull TextView share, @NonNull RelativeLayout titleLay,
      @NonNull TextView tvContent, @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull ImageView video, @NonNull RelativeLayout videoLay) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentTitle = commentTitle;
    this.goChat = goChat;
    this.ivReport = ivReport;
    this.like = like;
    this.mzBanner = mzBanner;
    this.noDataStyle = noDataStyle;
    this.releaseTime = releaseTime;
    this.share = share;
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
  public static ItemEmotionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the header root itself; with true the inflater
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_emotion_details_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since it runs whenever attachToParent is true, whatever was
      // passed as parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionDetailsHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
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
      TextView goChat = rootView.findViewById(id);
      if (goChat == null) {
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
      Banner mzBanner = rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are absent: if both like
      // and share are absent, like is checked first and is the one named in the exception.
      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = rootView.findViewById(id);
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
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_lay;
      RelativeLayout videoLay = rootView.findViewById(id);
      if (videoLay == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; the children were already found, so a wrong root
      // type shows up here as ClassCastException rather than as a missing-view error.
      return new ItemEmotionDetailsHeaderBinding((LinearLayout) rootView, childTitle, comment,
          commentCount, commentTitle, goChat, ivReport, like, mzBanner, noDataStyle, releaseTime,
          share, titleLay, tvContent, userHeader, userName, video, videoLay);
    }
    // Reached only through a break, with id left at the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
