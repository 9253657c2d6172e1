/*
 * Binds the item_squ_characters_video layout, whose LinearLayout root holds twenty-two required
 * children. Among them are a RadiuImageView named video and an ImageView named videoPlayMax, in
 * place of the numbered image slots of the other item bindings. Control always flows inflate →
 * bind → private constructor. bind checks each child in a fixed order and throws a
 * NullPointerException with the resource name of the first missing id, so an instance exists only
 * when every view was found. Fields are final and public, giving callers direct access to the
 * views without further lookups.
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
 * Constructed only inside bind, so every instance reflects a layout in which all required ids
 * resolved.
 */
public final class ItemSquCharactersVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public, final and non-null by construction; bind throws before any of these could be stored as
   * null.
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
  public final ImageView isPersonal;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llAge;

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
  public final TextView tvAge;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RadiuImageView video;

  @NonNull
  public final ImageView videoPlayMax;

  private ItemSquCharactersVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chat,
      @NonNull TextView comment, @NonNull ImageView delete, @NonNull TextView expandTextview,
      @NonNull ImageView isPersonal, @NonNull ImageView ivReport, @NonNull TextView like,
      @NonNull LinearLayout llAge, @NonNull ImageView sex, @NonNull ImageView share,
      @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull ImageView svgHead, @NonNull TextView tvAge,
      @NonNull TextView tvAll, @NonNull TextView tvTime, @NonNull ImageView userHeader,
      @NonNull TextView userName, @NonNull RadiuImageView video, @NonNull ImageView videoPlayMax) {
    // Stores arguments as given; correctness depends on bind passing them in the same order as the
    // parameter list.
    this.rootView = rootView;
    this.chat = chat;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.isPersonal = isPersonal;
    this.ivReport = ivReport;
    this.like = like;
    this.llAge = llAge;
    this.sex = sex;
    this.share = share;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.svgHead = svgHead;
    this.tvAge = tvAge;
    this.tvAll = tvAll;
    this.tvTime = tvTime;
    this.userHeader = userHeader;
    this.userName = userName;
    this.video = video;
    this.videoPlayMax = videoPlayMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same view bind received, so it stays the layout root whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemSquCharactersVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquCharactersVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the returned view as the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.item_squ_characters_video, parent, false);
    // Attaching after inflation keeps root as the bind input; a null parent with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquCharactersVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this labeled block means a lookup returned null; only a full run reaches the
    // return.
    missingId: {
      // Check order decides which id is reported: if every view up to user_name resolves but both
      // video and video_play_max are absent, the break happens with id equal to R.id.video.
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

      // video is expected to be a RadiuImageView; a view of another type with this id fails at the
      // assignment with ClassCastException rather than at the null check.
      id = R.id.video;
      RadiuImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_play_max;
      ImageView videoPlayMax = rootView.findViewById(id);
      if (videoPlayMax == null) {
        break missingId;
      }

      // ClassCastException results here if the root view is not a LinearLayout.
      return new ItemSquCharactersVideoBinding((LinearLayout) rootView, chat, comment, delete,
          expandTextview, isPersonal, ivReport, like, llAge, sex, share, starImg, starImgLay,
          starName, svgHead, tvAge, tvAll, tvTime, userHeader, userName, video, videoPlayMax);
    }
    // Turns the last attempted id into its full resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
