/*
 * Holds typed references to the child views of the item_say_bg layout, whose root is a
 * LinearLayout. inflate turns the layout into views, optionally adds them to a parent, and
 * delegates to bind. bind looks up seven children by id in a fixed order and either builds the
 * binding or throws an exception naming the first absent child.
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

public final class ItemSayBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView ivBeauCover;

  /**
   * A LinearLayout found by id inside the item, distinct from the root view held in rootView.
   */
  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  private ItemSayBgBinding(@NonNull LinearLayout rootView, @NonNull RadiuImageView ivBeauCover,
      @NonNull LinearLayout llReal, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName, @NonNull TextView tvAge,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBeauCover = ivBeauCover;
    this.llReal = llReal;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, as the one-argument overload passes, the item is
   * built without layout params from any parent.
   */
  @NonNull
  public static ItemSayBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_say_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_beau_cover;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // rather than breaking out of the block.
      RadiuImageView ivBeauCover = rootView.findViewById(id);
      if (ivBeauCover == null) {
        break missingId;
      }

      id = R.id.ll_real;
      LinearLayout llReal = rootView.findViewById(id);
      if (llReal == null) {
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

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSayBgBinding((LinearLayout) rootView, ivBeauCover, llReal, starImg,
          starImgLay, starName, tvAge, tvName);
    }
    // getResourceName turns the stored int id into its readable resource name for the message. For
    // example, a layout that has the first five views but lacks tv_age ends here with id equal to
    // R.id.tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
