/*
 * Gives typed access to the views of the pop_to_photo layout: it inflates that layout, or takes a
 * tree that is already inflated, then looks up twenty-two child views by resource id and keeps
 * them in final public fields beside the root LinearLayout. Both inflate overloads pass control to
 * bind. The constructor is private, so bind is the only place instances are made. bind either
 * finds every view or throws, so a binding it returns never holds a null field. Callers read the
 * fields to fill in or wire up the views, and use getRoot as the view to display.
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
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.ui.view.RadiuImageView;
import com.youth.banner.Banner;

public final class PopToPhotoBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final LinearLayout childTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Banner comes from the com.youth.banner library. bind casts the view found under mz_banner to
   * it, so the layout must declare that type or a subclass at that id.
   */
  @NonNull
  public final Banner mzBanner;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView starImg;

  /**
   * bind casts to RoundRelativeLayout here and to RadiuImageView for video, so the layout must use
   * these exact types or subclasses at star_img_lay and video.
   */
  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextView tvConfirm;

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
   * Private, so instances come only from bind, after every reference has been checked non-null. It
   * stores the arguments as given, in the order bind passes them.
   */
  private PopToPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chat,
      @NonNull LinearLayout childTitle, @NonNull TextView comment, @NonNull ImageView isPersonal,
      @NonNull ImageView ivClose, @NonNull ImageView ivReport, @NonNull TextView like,
      @NonNull LinearLayout llRoot, @NonNull Banner mzBanner, @NonNull TextView releaseTime,
      @NonNull ImageView sex, @NonNull TextView share, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull LinearLayout titleLay, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull ImageView userHeader, @NonNull TextView userName, @NonNull RadiuImageView video,
      @NonNull RelativeLayout videoLay) {
    this.rootView = rootView;
    this.chat = chat;
    this.childTitle = childTitle;
    this.comment = comment;
    this.isPersonal = isPersonal;
    this.ivClose = ivClose;
    this.ivReport = ivReport;
    this.like = like;
    this.llRoot = llRoot;
    this.mzBanner = mzBanner;
    this.releaseTime = releaseTime;
    this.sex = sex;
    this.share = share;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.titleLay = titleLay;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.userHeader = userHeader;
    this.userName = userName;
    this.video = video;
    this.videoLay = videoLay;
  }

  /**
   * Returns the same LinearLayout that bind received; nothing is copied or inflated again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then get no LayoutParams from a
   * container, and the caller must add the returned root to a view itself.
   */
  @NonNull
  public static PopToPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. Passing parent still lets it build LayoutParams
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.pop_to_photo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of a pop_to_photo tree. The cast in the return statement
   * throws ClassCastException if it is not a LinearLayout.
   */
  @NonNull
  public static PopToPhotoBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path below and
    // skips the constructor. Reaching the end of the block means all twenty-two views exist. For
    // example, if chat and child_title are found but comment is not, id is R.id.comment when the
    // break happens.
    missingId: {
      // findViewById searches rootView and all of its descendants. If two views share an id, the
      // traversal uses whichever it reaches first.
      id = R.id.chat;
      ImageView chat = (ImageView) rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.child_title;
      LinearLayout childTitle = (LinearLayout) rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = (TextView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = (ImageView) rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = (ImageView) rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = (TextView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mz_banner;
      Banner mzBanner = (Banner) rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = (TextView) rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) rootView.findViewById(id);
      if (share == null) {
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

      id = R.id.title_lay;
      LinearLayout titleLay = (LinearLayout) rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.video;
      RadiuImageView video = (RadiuImageView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_lay;
      RelativeLayout videoLay = (RelativeLayout) rootView.findViewById(id);
      if (videoLay == null) {
        break missingId;
      }

      return new PopToPhotoBinding((LinearLayout) rootView, chat, childTitle, comment, isPersonal,
          ivClose, ivReport, like, llRoot, mzBanner, releaseTime, sex, share, starImg, starImgLay,
          starName, titleLay, tvConfirm, tvContent, userHeader, userName, video, videoLay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate and bind get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
