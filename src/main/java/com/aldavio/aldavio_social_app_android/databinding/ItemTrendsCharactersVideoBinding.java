/*
 * Gives typed, non-null access to the seventeen child views of the item_trends_characters_video
 * layout, whose root is a LinearLayout. Calls flow from either inflate overload into bind, which
 * resolves each id in turn and constructs the binding only if none is missing. The media area is
 * exposed as a RadiuImageView named video plus a separate ImageView named videoPlayMax; no player
 * view is bound. A root without one of the required ids makes bind throw a NullPointerException
 * naming that id.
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
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemTrendsCharactersVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView expandTextview;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView share;

  @NonNull
  public final RadiuImageView subjectImg;

  @NonNull
  public final RelativeLayout subjectLay;

  @NonNull
  public final TextView subjectSeeCount;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSubject;

  /**
   * The video field is typed as an image view, so this binding gives access to a still image
   * surface; videoPlayMax is a distinct ImageView in the same layout.
   */
  @NonNull
  public final RadiuImageView video;

  @NonNull
  public final ImageView videoPlayMax;

  /**
   * Unreachable except from bind, so each argument has already been checked for null.
   */
  private ItemTrendsCharactersVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chat,
      @NonNull TextView comment, @NonNull TextView delete, @NonNull TextView expandTextview,
      @NonNull TextView like, @NonNull TextView releaseTime, @NonNull TextView share,
      @NonNull RadiuImageView subjectImg, @NonNull RelativeLayout subjectLay,
      @NonNull TextView subjectSeeCount, @NonNull TextView subjectTitle, @NonNull TextView tvAll,
      @NonNull ImageView userHeader, @NonNull TextView userName, @NonNull TextView userNameSubject,
      @NonNull RadiuImageView video, @NonNull ImageView videoPlayMax) {
    this.rootView = rootView;
    this.chat = chat;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.like = like;
    this.releaseTime = releaseTime;
    this.share = share;
    this.subjectImg = subjectImg;
    this.subjectLay = subjectLay;
    this.subjectSeeCount = subjectSeeCount;
    this.subjectTitle = subjectTitle;
    this.tvAll = tvAll;
    this.userHeader = userHeader;
    this.userName = userName;
    this.userNameSubject = userNameSubject;
    this.video = video;
    this.videoPlayMax = videoPlayMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsCharactersVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsCharactersVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the new root; the parent, if given, still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_trends_characters_video, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTrendsCharactersVideoBinding bind(@NonNull View rootView) {
    // Survives the labeled break so that the failing id is available for the error message.
    int id;
    // Lookups run in field order and the first null ends the block; passing every check leads only
    // to the return, and a view of the wrong class throws ClassCastException at its cast.
    missingId: {
      id = R.id.chat;
      ImageView chat = (ImageView) rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = (TextView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expand_textview;
      TextView expandTextview = (TextView) rootView.findViewById(id);
      if (expandTextview == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = (TextView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = (TextView) rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subject_img;
      RadiuImageView subjectImg = (RadiuImageView) rootView.findViewById(id);
      if (subjectImg == null) {
        break missingId;
      }

      id = R.id.subject_lay;
      RelativeLayout subjectLay = (RelativeLayout) rootView.findViewById(id);
      if (subjectLay == null) {
        break missingId;
      }

      id = R.id.subject_see_count;
      TextView subjectSeeCount = (TextView) rootView.findViewById(id);
      if (subjectSeeCount == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = (TextView) rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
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

      id = R.id.user_name_subject;
      TextView userNameSubject = (TextView) rootView.findViewById(id);
      if (userNameSubject == null) {
        break missingId;
      }

      id = R.id.video;
      RadiuImageView video = (RadiuImageView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_play_max;
      ImageView videoPlayMax = (ImageView) rootView.findViewById(id);
      if (videoPlayMax == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any root that is not a LinearLayout.
      return new ItemTrendsCharactersVideoBinding((LinearLayout) rootView, chat, comment, delete,
          expandTextview, like, releaseTime, share, subjectImg, subjectLay, subjectSeeCount,
          subjectTitle, tvAll, userHeader, userName, userNameSubject, video, videoPlayMax);
    }
    // If, say, video_play_max is the only absent id, all earlier lookups pass, id equals
    // R.id.video_play_max, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
