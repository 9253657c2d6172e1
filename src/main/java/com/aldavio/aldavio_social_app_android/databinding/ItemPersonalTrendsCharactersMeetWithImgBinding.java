/*
 * Binds a layout with a LinearLayout root to fourteen required child views, including
 * RadiuImageView instances under first_img, second_img and third_img and a TextView under
 * more_img. The inflate overloads inflate the layout resource, attach it to a parent only on
 * request, and pass the root to bind. bind resolves the ids one by one in alphabetical order and
 * keeps going only while each lookup returns a view. A single missing id aborts the binding with
 * an exception that names it; otherwise an immutable instance holds all fourteen references plus
 * the root.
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
import com.aldavio.core.ui.view.RadiuImageView;

/**
 * Final, with a private constructor, so bind is the single path to an instance; getRoot always
 * returns the bound LinearLayout.
 */
public final class ItemPersonalTrendsCharactersMeetWithImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ExpandableTextView expandTextview;

  @NonNull
  public final RadiuImageView firstImg;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView moreImg;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final RadiuImageView secondImg;

  @NonNull
  public final TextView share;

  @NonNull
  public final RadiuImageView thirdImg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSubject;

  /**
   * Assigns the checked views to final fields. Many parameters share a type, so their order has to
   * match the call at the end of bind exactly.
   */
  private ItemPersonalTrendsCharactersMeetWithImgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment, @NonNull TextView delete, @NonNull ExpandableTextView expandTextview,
      @NonNull RadiuImageView firstImg, @NonNull TextView like, @NonNull TextView moreImg,
      @NonNull TextView releaseTime, @NonNull RadiuImageView secondImg, @NonNull TextView share,
      @NonNull RadiuImageView thirdImg, @NonNull TextView tvDelete, @NonNull ImageView userHeader,
      @NonNull TextView userName, @NonNull TextView userNameSubject) {
    this.rootView = rootView;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.firstImg = firstImg;
    this.like = like;
    this.moreImg = moreImg;
    this.releaseTime = releaseTime;
    this.secondImg = secondImg;
    this.share = share;
    this.thirdImg = thirdImg;
    this.tvDelete = tvDelete;
    this.userHeader = userHeader;
    this.userName = userName;
    this.userNameSubject = userNameSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent, which leaves the root detached and without
   * parent layout params.
   */
  @NonNull
  public static ItemPersonalTrendsCharactersMeetWithImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added to it by addView.
   */
  @NonNull
  public static ItemPersonalTrendsCharactersMeetWithImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root instead of parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.item_personal_trends_characters_meet_with_img, parent, false);
    // Adding the view after inflating gives the same binding whether or not it is attached; the
    // root goes after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain each of the fourteen ids; findViewById also
   * matches rootView itself.
   */
  @NonNull
  public static ItemPersonalTrendsCharactersMeetWithImgBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early exit it holds the missing view's id.
    int id;
    // Leaving this labelled block means at least one id was not found. The later lookups and the
    // constructor are skipped.
    missingId: {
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

      // The image ids are checked in the order first_img, more_img, second_img, third_img. For
      // example, if only second_img and third_img are missing, the exception reports second_img.
      id = R.id.first_img;
      RadiuImageView firstImg = rootView.findViewById(id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.more_img;
      TextView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.second_img;
      RadiuImageView secondImg = rootView.findViewById(id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // third_img is mandatory, so this layout cannot be bound to a view tree that contains only
      // the first two images.
      id = R.id.third_img;
      RadiuImageView thirdImg = rootView.findViewById(id);
      if (thirdImg == null) {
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

      // Only reached after all fourteen lookups succeed; the LinearLayout cast is the final check
      // and throws ClassCastException for another root type.
      return new ItemPersonalTrendsCharactersMeetWithImgBinding((LinearLayout) rootView, comment,
          delete, expandTextview, firstImg, like, moreImg, releaseTime, secondImg, share, thirdImg,
          tvDelete, userHeader, userName, userNameSubject);
    }
    // Resolves the failing id to its package:type/entry name so the NullPointerException names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
