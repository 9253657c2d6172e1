/*
 * Binds the item_manager layout, keeping eight child views of a LinearLayout root as non-null
 * final fields. inflate creates the tree, optionally adds it to a parent, then delegates to bind.
 * bind checks follow, is_personal, sex, star_img, star_img_lay, star_name, user_header and
 * user_name in that order and throws on the first one missing. A returned binding therefore always
 * holds all eight views.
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

public final class ItemManagerBinding implements ViewBinding {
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

  private ItemManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView follow,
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

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's own root, which bind expects. A
    // non-null parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_manager, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.follow;
      // findViewById's generic return is cast to the declared type here, so a view of another
      // class under this id throws ClassCastException instead of breaking to the error.
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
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

      id = R.id.star_img_lay;
      // This lookup is typed as RoundRelativeLayout, so a view of another class under star_img_lay
      // fails the cast.
      RoundRelativeLayout starImgLay = rootView.findViewById(id);
      if (starImgLay == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = rootView.findViewById(id);
      if (starName == null) {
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

      return new ItemManagerBinding((LinearLayout) rootView, follow, isPersonal, sex, starImg,
          starImgLay, starName, userHeader, userName);
    }
    // Reached only through a break, with id holding the lookup that failed. The resource name
    // makes the exception point at the exact entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
