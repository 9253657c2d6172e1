/*
 * Turns an inflated item_personal_trends_characters_video layout into one object with a typed
 * final field for each of its twelve child views, so callers reach the text, image and
 * expandable-text controls without their own lookups. Both inflate overloads end in bind, which
 * finds each child id under the root in a fixed order. bind stops at the first id it cannot find
 * and throws with that id's resource name. Otherwise it hands every view to the private
 * constructor. The object keeps only these references, so one instance serves an inflated item for
 * as long as that view lives.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemPersonalTrendsCharactersVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind stores the view it was given, cast to
   * LinearLayout, so this is the very object the caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView delete;

  /**
   * bind assigns the result of findViewById to this type, so a view of an unrelated class under
   * expand_textview fails with ClassCastException at that assignment rather than later.
   */
  @NonNull
  public final ExpandableTextView expandTextview;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSubject;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView videoPlayMax;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemPersonalTrendsCharactersVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment, @NonNull TextView delete,
      @NonNull ExpandableTextView expandTextview, @NonNull TextView like,
      @NonNull TextView releaseTime, @NonNull TextView share, @NonNull TextView tvDelete,
      @NonNull ImageView userHeader, @NonNull TextView userName, @NonNull TextView userNameSubject,
      @NonNull ImageView video, @NonNull ImageView videoPlayMax) {
    this.rootView = rootView;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.like = like;
    this.releaseTime = releaseTime;
    this.share = share;
    this.tvDelete = tvDelete;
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

  /**
   * Passes no parent. The inflater then has no container to build the root's layout params from.
   */
  @NonNull
  public static ItemPersonalTrendsCharactersVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalTrendsCharactersVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater still uses parent to build layout
    // params and addView does the attaching. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_personal_trends_characters_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalTrendsCharactersVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are absent the message names the first.
      // For example, with both delete and like gone, the exception reports delete. findViewById
      // checks the root itself before its descendants.
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expand_textview;
      ExpandableTextView expandTextview = rootView.findViewById(id);
      if (expandTextview == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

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

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.user_name_subject;
      TextView userNameSubject = rootView.findViewById(id);
      if (userNameSubject == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_play_max;
      ImageView videoPlayMax = rootView.findViewById(id);
      if (videoPlayMax == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast still throws ClassCastException
      // if the root handed to bind is not a LinearLayout.
      return new ItemPersonalTrendsCharactersVideoBinding((LinearLayout) rootView, comment, delete,
          expandTextview, like, releaseTime, share, tvDelete, userHeader, userName,
          userNameSubject, video, videoPlayMax);
    }
    // getResourceName returns the package:type/entry form, so the message reads Missing required
    // view with ID: followed by the app package, a colon and id/comment when comment is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
