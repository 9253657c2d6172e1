/*
 * Binds the item_receive_gift layout, rooted in a LinearLayout, to seventeen typed final fields:
 * text, image and layout containers for a gift entry and the people around it. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child id in
 * declaration order and breaks out at the first miss. The first miss becomes a
 * NullPointerException naming that id. When every view is found, the private constructor stores
 * them all, and the object holds nothing else.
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

public final class ItemReceiveGiftBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ImageView firstContent;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final LinearLayout goTa;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  /**
   * Declared with the project's RoundRelativeLayout class. The view under star_img_lay must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemReceiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull ImageView firstContent, @NonNull TextView follow,
      @NonNull ImageView giftImg, @NonNull TextView giftName, @NonNull TextView giftNum,
      @NonNull LinearLayout goTa, @NonNull ImageView isPersonal, @NonNull TextView releaseTime,
      @NonNull ImageView sex, @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull LinearLayout titleLay, @NonNull TextView tvContent,
      @NonNull ImageView userHeader, @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.firstContent = firstContent;
    this.follow = follow;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.goTa = goTa;
    this.isPersonal = isPersonal;
    this.releaseTime = releaseTime;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.titleLay = titleLay;
    this.tvContent = tvContent;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not derived from a container.
   */
  @NonNull
  public static ItemReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. parent, if given, only supplies layout params, and the
    // explicit addView attaches when asked. It needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, so on a break id holds exactly the
      // failing id. If gift_img and star_name were both absent, gift_img would be reported because
      // it is checked first.
      id = R.id.content_lay;
      LinearLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.first_content;
      ImageView firstContent = rootView.findViewById(id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.go_ta;
      LinearLayout goTa = rootView.findViewById(id);
      if (goTa == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      // star_img and its container star_img_lay are both searched from rootView, not from each
      // other. The lookups work whatever the nesting, as long as each id appears somewhere in the
      // tree.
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

      id = R.id.title_lay;
      LinearLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Every one of the seventeen checks has passed here. Casting rootView fails with
      // ClassCastException if bind was given a root that is not a LinearLayout.
      return new ItemReceiveGiftBinding((LinearLayout) rootView, contentLay, firstContent, follow,
          giftImg, giftName, giftNum, goTa, isPersonal, releaseTime, sex, starImg, starImgLay,
          starName, titleLay, tvContent, userHeader, userName);
    }
    // Turns the saved id back into its package:type/entry name, so the thrown message points to
    // the exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
