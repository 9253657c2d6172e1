/*
 * Binds the item_visit layout to typed fields. The root is a LinearLayout holding a round
 * container, three image views and the follow, star name and user name text views. Both inflate
 * overloads end in bind, which finds every child by id and fails fast on the first one it cannot
 * find. The resulting object holds only references into that single view tree.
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

public final class ItemVisitBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so the bound view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  private ItemVisitBinding(@NonNull LinearLayout rootView, @NonNull TextView follow,
      @NonNull ImageView isPersonal, @NonNull ImageView sex, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull ImageView userHeader, @NonNull TextView userName) {
    this.rootView = rootView;
    this.follow = follow;
    this.isPersonal = isPersonal;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_visit, parent, false);
    // Attaching is done here by hand, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by the break, so it names the first missing view.
    int id;
    // The follow view is checked first. An empty layout therefore reports follow even when every
    // other id is also missing.
    missingId: {
      id = R.id.follow;
      TextView follow = (TextView) rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = (ImageView) rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = (ImageView) rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.star_img_lay;
      RoundRelativeLayout starImgLay = (RoundRelativeLayout) rootView.findViewById(id);
      if (starImgLay == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = (TextView) rootView.findViewById(id);
      if (starName == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new ItemVisitBinding((LinearLayout) rootView, follow, isPersonal, sex, starImg,
          starImgLay, starName, userHeader, userName);
    }
    // A missing view ends in NullPointerException carrying the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
