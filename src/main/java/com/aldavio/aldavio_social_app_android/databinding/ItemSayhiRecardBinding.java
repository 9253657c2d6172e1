/*
 * Connects the item_sayhi_recard layout to nine typed fields so callers can read and update its
 * children without searching for them. inflate creates the item under an optional parent and
 * defers to bind. bind walks the nine ids in a fixed order and stops with an exception at the
 * first absent one; otherwise it constructs the binding with the LinearLayout root.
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

public final class ItemSayhiRecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class with the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadiuImageView rightImg;

  @NonNull
  public final TextView sayHiTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView userHeader;

  /**
   * Several parameters share the types ImageView and TextView, so only the argument order at the
   * call in bind ties each view to its field.
   */
  private ItemSayhiRecardBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RadiuImageView rightImg, @NonNull TextView sayHiTime, @NonNull ImageView sex,
      @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull TextView tvContent, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.line = line;
    this.rightImg = rightImg;
    this.sayHiTime = sayHiTime;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.tvContent = tvContent;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayhiRecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the item is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayhiRecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sayhi_recard, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayhiRecardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id of the missing
    // view; e.g. a tree lacking star_name stops after star_img_lay and reports R.id.star_name.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_img;
      RadiuImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.say_hi_time;
      TextView sayHiTime = rootView.findViewById(id);
      if (sayHiTime == null) {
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

      // The root cast needs the item's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemSayhiRecardBinding((LinearLayout) rootView, line, rightImg, sayHiTime, sex,
          starImg, starImgLay, starName, tvContent, userHeader);
    }
    // Translates the numeric id into its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
