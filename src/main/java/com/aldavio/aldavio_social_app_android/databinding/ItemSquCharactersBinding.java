/*
 * Holds direct references to the item_squ_characters layout's root and its nineteen child views
 * with IDs, so callers need not call findViewById again. The inflate methods build the view tree
 * and pass its root to bind. bind can also be called on a root that was already inflated. bind
 * looks up each child by ID and stops with a NullPointerException that names the first missing
 * one. Otherwise it passes every view, with the LinearLayout root, to the private constructor.
 * Every reference is final and is set once at construction.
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

public final class ItemSquCharactersBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this one is set once in the constructor from a lookup in bind, and it
   * cannot be null because bind builds no object when any view is absent.
   */
  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView delete;

  /**
   * Typed here as a plain TextView, so any view under expand_textview in this layout must be a
   * TextView or a subclass of it.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemSquCharactersBinding(@NonNull LinearLayout rootView, @NonNull ImageView chat,
      @NonNull TextView comment, @NonNull ImageView delete, @NonNull TextView expandTextview,
      @NonNull ImageView isPersonal, @NonNull ImageView ivReport, @NonNull TextView like,
      @NonNull LinearLayout llAge, @NonNull ImageView sex, @NonNull ImageView share,
      @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull ImageView svgHead, @NonNull TextView tvAge,
      @NonNull TextView tvAll, @NonNull TextView tvTime, @NonNull ImageView userHeader,
      @NonNull TextView userName) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build layout params for root, but attachment
    // stays false, because with true inflate would return the parent instead of the item's own
    // root.
    View root = inflater.inflate(R.layout.item_squ_characters, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquCharactersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the constructor call and goes to the error code
    // below it. id is assigned before each lookup, so after a break it still holds the ID that was
    // not found.
    missingId: {
      id = R.id.chat;
      // findViewById is generic, so the result is cast to ImageView when assigned, and a view of
      // another type under this ID throws ClassCastException instead of reaching the null check.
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

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here even when every child was found.
      return new ItemSquCharactersBinding((LinearLayout) rootView, chat, comment, delete,
          expandTextview, isPersonal, ivReport, like, llAge, sex, share, starImg, starImgLay,
          starName, svgHead, tvAge, tvAll, tvTime, userHeader, userName);
    }
    // Example: if chat and comment resolve but delete does not, id still equals R.id.delete, and
    // the message ends with delete's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
