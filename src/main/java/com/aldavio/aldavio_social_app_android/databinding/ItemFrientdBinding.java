/*
 * Gives typed access to the views of the item_frientd layout. Both inflate overloads end in bind,
 * which finds nine child views by id, in the order the fields are declared, and then calls the
 * private constructor. The finished binding holds final references only, so later changes to the
 * tree's structure are not seen by it. bind also works on a tree that was inflated elsewhere, as
 * long as that tree has every required id.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemFrientdBinding implements ViewBinding {
  /**
   * This root is the object getRoot returns, so callers add or display this view, not any of the
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goChat;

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
  public final SVGAImageView svgHead;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  private ItemFrientdBinding(@NonNull LinearLayout rootView, @NonNull TextView goChat,
      @NonNull ImageView isPersonal, @NonNull ImageView sex, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull SVGAImageView svgHead, @NonNull ImageView userHeader, @NonNull TextView userName) {
    this.rootView = rootView;
    this.goChat = goChat;
    this.isPersonal = isPersonal;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.svgHead = svgHead;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrientdBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root without a container's layout params and not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrientdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply, while
    // addView below does the actual attaching.
    View root = inflater.inflate(R.layout.item_frientd, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrientdBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both go_chat and sex are
      // absent, only go_chat appears in the exception.
      id = R.id.go_chat;
      TextView goChat = rootView.findViewById(id);
      if (goChat == null) {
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
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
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

      // The cast needs the root to be a LinearLayout, and a root of another type throws
      // ClassCastException.
      return new ItemFrientdBinding((LinearLayout) rootView, goChat, isPersonal, sex, starImg,
          starImgLay, starName, svgHead, userHeader, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
