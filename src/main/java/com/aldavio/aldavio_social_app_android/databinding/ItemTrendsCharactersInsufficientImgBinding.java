/*
 * Holds typed references to the views of the item_trends_characters_insufficient_img layout, whose
 * root is a LinearLayout, so callers can fill the layout without repeating lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves all seventeen required
 * child ids, and only then does the private constructor store the views it found. If the root
 * lacks any one of those ids, bind throws instead of returning a partial binding, so every public
 * field of a returned instance refers to a real view.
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

public final class ItemTrendsCharactersInsufficientImgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * passed root to that type.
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

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSubject;

  /**
   * Private so that bind is the only way to obtain an instance, which guarantees that every
   * argument has already passed its null check.
   */
  private ItemTrendsCharactersInsufficientImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chat, @NonNull TextView comment, @NonNull TextView delete,
      @NonNull TextView expandTextview, @NonNull RadiuImageView firstImg, @NonNull TextView like,
      @NonNull TextView releaseTime, @NonNull RadiuImageView secondImg, @NonNull TextView share,
      @NonNull RadiuImageView subjectImg, @NonNull RelativeLayout subjectLay,
      @NonNull TextView subjectSeeCount, @NonNull TextView subjectTitle, @NonNull TextView tvAll,
      @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull TextView userNameSubject) {
    this.rootView = rootView;
    this.chat = chat;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.firstImg = firstImg;
    this.like = like;
    this.releaseTime = releaseTime;
    this.secondImg = secondImg;
    this.share = share;
    this.subjectImg = subjectImg;
    this.subjectLay = subjectLay;
    this.subjectSeeCount = subjectSeeCount;
    this.subjectTitle = subjectTitle;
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
  public static ItemTrendsCharactersInsufficientImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent to build layout params for
    // the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsCharactersInsufficientImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing the parent still lets the inflater create
    // matching layout params, and inflate then returns the new root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_trends_characters_insufficient_img, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemTrendsCharactersInsufficientImgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores its id first and breaks out on null; the block's only normal exit is the
    // return, so execution reaching the code after it means a view was missing. findViewById
    // searches the root and its descendants, and each cast throws ClassCastException if the view
    // with that id has another type.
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

      // The root cast throws ClassCastException when bind is given a view whose root is not a
      // LinearLayout.
      return new ItemTrendsCharactersInsufficientImgBinding((LinearLayout) rootView, chat, comment,
          delete, expandTextview, firstImg, like, releaseTime, secondImg, share, subjectImg,
          subjectLay, subjectSeeCount, subjectTitle, tvAll, userHeader, userName, userNameSubject);
    }
    // Only the first missing id in the order checked is reported: if chat and comment exist but
    // delete does not, id holds R.id.delete and the message ends with a name such as ":id/delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
