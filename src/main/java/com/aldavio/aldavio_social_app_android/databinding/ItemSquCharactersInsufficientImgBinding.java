/*
 * Binds item_squ_characters_insufficient_img. That layout has the same nineteen child IDs, with
 * the same types, as item_squ_characters, plus firstImg and secondImg. inflate builds the tree and
 * passes its root to bind. bind looks up all twenty-one children in alphabetical ID order and
 * stops at the first missing one with a NullPointerException that names it. Otherwise it hands the
 * children, with the LinearLayout root, to the private constructor. Every reference is final and
 * fixed at construction.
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

public final class ItemSquCharactersInsufficientImgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView expandTextview;

  /**
   * firstImg and secondImg are the two views this binding has beyond ItemSquCharactersBinding.
   * Both are typed as RadiuImageView, so the layout must declare that class or a subclass for both
   * IDs.
   */
  @NonNull
  public final RadiuImageView firstImg;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RadiuImageView secondImg;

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
   * Arguments are positional and many of them share a type, so adding or removing a view means
   * changing the fields, this list, the assignments and the call in bind together. A swapped pair
   * of same-typed views would still compile.
   */
  private ItemSquCharactersInsufficientImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chat, @NonNull TextView comment, @NonNull ImageView delete,
      @NonNull TextView expandTextview, @NonNull RadiuImageView firstImg,
      @NonNull ImageView isPersonal, @NonNull ImageView ivReport, @NonNull TextView like,
      @NonNull LinearLayout llAge, @NonNull RadiuImageView secondImg, @NonNull ImageView sex,
      @NonNull ImageView share, @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull ImageView svgHead, @NonNull TextView tvAge,
      @NonNull TextView tvAll, @NonNull TextView tvTime, @NonNull ImageView userHeader,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.chat = chat;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.firstImg = firstImg;
    this.isPersonal = isPersonal;
    this.ivReport = ivReport;
    this.like = like;
    this.llAge = llAge;
    this.secondImg = secondImg;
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
  public static ItemSquCharactersInsufficientImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquCharactersInsufficientImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the item's own view, while the parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_squ_characters_insufficient_img, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquCharactersInsufficientImgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the constructor. id is set before each lookup, so
    // after a break it names the view that came back null.
    missingId: {
      id = R.id.chat;
      // The generic findViewById result is cast to ImageView on assignment, so a different view
      // class under this ID throws ClassCastException instead of reaching the null check.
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

      id = R.id.first_img;
      RadiuImageView firstImg = rootView.findViewById(id);
      if (firstImg == null) {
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

      id = R.id.second_img;
      // second_img is checked after ll_age, and first_img is checked earlier, so when both images
      // are missing the error names first_img.
      RadiuImageView secondImg = rootView.findViewById(id);
      if (secondImg == null) {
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

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ItemSquCharactersInsufficientImgBinding((LinearLayout) rootView, chat, comment,
          delete, expandTextview, firstImg, isPersonal, ivReport, like, llAge, secondImg, sex, share,
          starImg, starImgLay, starName, svgHead, tvAge, tvAll, tvTime, userHeader, userName);
    }
    // Example: if only second_img is missing, the nine lookups from chat through ll_age succeed
    // and the tenth fails. id then holds R.id.second_img, and that resource name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
