/*
 * Gives typed access to the fifteen child views of the item_trends_characters layout, whose root
 * must be a LinearLayout. Control runs from either inflate overload into bind, and bind alone
 * calls the private constructor once every lookup has succeeded. A missing child stops binding
 * with a NullPointerException naming that child's resource, so callers get either a fully
 * populated instance or none.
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

public final class ItemTrendsCharactersBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView delete;

  /**
   * Declared as a plain TextView, so only TextView methods are reachable through this field
   * without a cast.
   */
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
   * Only bind calls this, after each argument has passed a null check; eleven parameters are
   * TextView, so swapping two of them in the call would still compile and silently wire the wrong
   * views.
   */
  private ItemTrendsCharactersBinding(@NonNull LinearLayout rootView, @NonNull ImageView chat,
      @NonNull TextView comment, @NonNull TextView delete, @NonNull TextView expandTextview,
      @NonNull TextView like, @NonNull TextView releaseTime, @NonNull TextView share,
      @NonNull RadiuImageView subjectImg, @NonNull RelativeLayout subjectLay,
      @NonNull TextView subjectSeeCount, @NonNull TextView subjectTitle, @NonNull TextView tvAll,
      @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull TextView userNameSubject) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the explicit addView does
    // the attaching, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trends_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to a parent, so a layout missing a view
    // can throw after the view is attached.
    return bind(root);
  }

  @NonNull
  public static ItemTrendsCharactersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id reported depends on check order: with user_header and user_name both missing, the
    // break leaves id as R.id.user_header and user_name is never searched.
    missingId: {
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
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expand_textview;
      TextView expandTextview = rootView.findViewById(id);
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

      id = R.id.subject_img;
      RadiuImageView subjectImg = rootView.findViewById(id);
      if (subjectImg == null) {
        break missingId;
      }

      id = R.id.subject_lay;
      RelativeLayout subjectLay = rootView.findViewById(id);
      if (subjectLay == null) {
        break missingId;
      }

      id = R.id.subject_see_count;
      TextView subjectSeeCount = rootView.findViewById(id);
      if (subjectSeeCount == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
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

      // Runs only after all fifteen lookups returned non-null views; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemTrendsCharactersBinding((LinearLayout) rootView, chat, comment, delete,
          expandTextview, like, releaseTime, share, subjectImg, subjectLay, subjectSeeCount,
          subjectTitle, tvAll, userHeader, userName, userNameSubject);
    }
    // The int id is turned into its resource name for the exception message, since the raw number
    // alone would not say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
