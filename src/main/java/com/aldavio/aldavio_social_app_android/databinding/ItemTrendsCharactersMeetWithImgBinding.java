/*
 * Binds the item_trends_characters_meet_with_img layout, whose root is a LinearLayout, to nineteen
 * typed fields, among them three RadiuImageView slots and a moreImg text view. The inflate
 * overloads create the view tree and hand the root to bind. bind looks up each required child by
 * id and calls the private constructor only when all of them are found. As a result, a returned
 * binding never holds a null view, and its fields stay fixed for its lifetime. Any missing child
 * stops binding with an exception that names the resource.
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

public final class ItemTrendsCharactersMeetWithImgBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot; bind's cast is what fixes its static type
   * to LinearLayout.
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
  public final RadiuImageView firstImg;

  @NonNull
  public final TextView like;

  /**
   * Despite its name, moreImg is bound as a TextView, so code that fills it must set text on it
   * rather than an image.
   */
  @NonNull
  public final TextView moreImg;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final RadiuImageView secondImg;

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

  /**
   * thirdImg, together with firstImg and secondImg, gives this layout three image slots; bind
   * requires all three, so an XML variant without third_img fails to bind.
   */
  @NonNull
  public final RadiuImageView thirdImg;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSubject;

  /**
   * Only bind calls this, and only after all nineteen lookups have returned non-null views.
   */
  private ItemTrendsCharactersMeetWithImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chat, @NonNull TextView comment, @NonNull TextView delete,
      @NonNull TextView expandTextview, @NonNull RadiuImageView firstImg, @NonNull TextView like,
      @NonNull TextView moreImg, @NonNull TextView releaseTime, @NonNull RadiuImageView secondImg,
      @NonNull TextView share, @NonNull RadiuImageView subjectImg, @NonNull RelativeLayout subjectLay,
      @NonNull TextView subjectSeeCount, @NonNull TextView subjectTitle,
      @NonNull RadiuImageView thirdImg, @NonNull TextView tvAll, @NonNull ImageView userHeader,
      @NonNull TextView userName, @NonNull TextView userNameSubject) {
    this.rootView = rootView;
    this.chat = chat;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.firstImg = firstImg;
    this.like = like;
    this.moreImg = moreImg;
    this.releaseTime = releaseTime;
    this.secondImg = secondImg;
    this.share = share;
    this.subjectImg = subjectImg;
    this.subjectLay = subjectLay;
    this.subjectSeeCount = subjectSeeCount;
    this.subjectTitle = subjectTitle;
    this.thirdImg = thirdImg;
    this.tvAll = tvAll;
    this.userHeader = userHeader;
    this.userName = userName;
    this.userNameSubject = userNameSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsCharactersMeetWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes get no parent-derived
    // layout params until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsCharactersMeetWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root; attaching is done
    // separately below so that bind always receives this root and not the parent.
    View root = inflater.inflate(R.layout.item_trends_characters_meet_with_img, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the addView, so a failed lookup leaves the already-added root in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemTrendsCharactersMeetWithImgBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; because it survives the break, the code after the block
    // knows which view was absent.
    int id;
    // The checks run in field order and stop at the first null; every cast assumes the XML
    // declares a compatible class for that id.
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

      id = R.id.first_img;
      RadiuImageView firstImg = (RadiuImageView) rootView.findViewById(id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = (TextView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.more_img;
      TextView moreImg = (TextView) rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = (TextView) rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.second_img;
      RadiuImageView secondImg = (RadiuImageView) rootView.findViewById(id);
      if (secondImg == null) {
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

      id = R.id.third_img;
      RadiuImageView thirdImg = (RadiuImageView) rootView.findViewById(id);
      if (thirdImg == null) {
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

      // Reached only when every lookup above succeeded; the root cast fails with
      // ClassCastException if the view is not a LinearLayout.
      return new ItemTrendsCharactersMeetWithImgBinding((LinearLayout) rootView, chat, comment,
          delete, expandTextview, firstImg, like, moreImg, releaseTime, secondImg, share, subjectImg,
          subjectLay, subjectSeeCount, subjectTitle, thirdImg, tvAll, userHeader, userName,
          userNameSubject);
    }
    // For example, if all views exist except third_img, id is R.id.third_img here and the message
    // reports that resource name, typically ending in ":id/third_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
