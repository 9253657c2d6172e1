/*
 * Wraps the activity_character layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id, stops at the first one that is absent, and otherwise passes all of
 * them to the private constructor. The resulting instance holds the root plus eleven child views,
 * each set once and never reassigned.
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

public final class ActivityCharacterBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the passed root to
   * LinearLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView checkIntroduce;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView childTip;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView goPlay;

  @NonNull
  public final RecyclerView hobbyGridView;

  @NonNull
  public final LinearLayout introduceLay;

  @NonNull
  public final RelativeLayout isCheckLay;

  @NonNull
  public final TextView skip;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityCharacterBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImg,
      @NonNull TextView checkIntroduce, @NonNull TextView checkText, @NonNull TextView childTip,
      @NonNull ImageView finishNowPage, @NonNull TextView goPlay,
      @NonNull RecyclerView hobbyGridView, @NonNull LinearLayout introduceLay,
      @NonNull RelativeLayout isCheckLay, @NonNull TextView skip, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.checkIntroduce = checkIntroduce;
    this.checkText = checkText;
    this.childTip = childTip;
    this.finishNowPage = finishNowPage;
    this.goPlay = goPlay;
    this.hobbyGridView = hobbyGridView;
    this.introduceLay = introduceLay;
    this.isCheckLay = isCheckLay;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent is still used to
    // build matching layout params, and the returned view is the layout's own root rather than the
    // parent. Attaching afterwards through addView gives bind that root either way. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and each searches rootView itself as well as its descendants.
    // The generic findViewById casts to the declared type, so a view with the right id but a
    // different class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.check_introduce;
      TextView checkIntroduce = rootView.findViewById(id);
      if (checkIntroduce == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.child_tip;
      TextView childTip = rootView.findViewById(id);
      if (childTip == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.go_play;
      TextView goPlay = rootView.findViewById(id);
      if (goPlay == null) {
        break missingId;
      }

      id = R.id.hobby_grid_view;
      RecyclerView hobbyGridView = rootView.findViewById(id);
      if (hobbyGridView == null) {
        break missingId;
      }

      id = R.id.introduce_lay;
      LinearLayout introduceLay = rootView.findViewById(id);
      if (introduceLay == null) {
        break missingId;
      }

      id = R.id.is_check_lay;
      RelativeLayout isCheckLay = rootView.findViewById(id);
      if (isCheckLay == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityCharacterBinding((LinearLayout) rootView, checkImg, checkIntroduce,
          checkText, childTip, finishNowPage, goPlay, hobbyGridView, introduceLay, isCheckLay, skip,
          title);
    }
    // Only the first missing id is reported. If check_text and child_tip were both absent, the
    // block exits at check_text, child_tip is never looked up, and the message names check_text
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
