/*
 * Binds the nine required child views of the item_vip_goddess layout, whose root is a
 * LinearLayout, to public final fields. Either inflate overload builds the views and passes the
 * root to bind, which looks up each id and only then constructs the binding. A missing id makes
 * bind throw a NullPointerException that names the first id not found.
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

public final class ItemVipGoddessBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; typed LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  /**
   * The XML view with id star_img_lay must be a RoundRelativeLayout or a subclass, otherwise the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  /**
   * Called only from bind once all nine views are found.
   */
  private ItemVipGoddessBinding(@NonNull LinearLayout rootView, @NonNull ImageView isPersonal,
      @NonNull ImageView sex, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull ImageView userHeader,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.isPersonal = isPersonal;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.tvSend = tvSend;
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
  public static ItemVipGoddessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root; any parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_vip_goddess, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGoddessBinding bind(@NonNull View rootView) {
    // Keeps the id being checked, so the code after the block can name the missing view.
    int id;
    // The first null lookup breaks out, and the remaining ids are not checked; the only normal
    // exit is the return.
    missingId: {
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

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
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

      // The root cast throws ClassCastException if bind is given a non-LinearLayout root.
      return new ItemVipGoddessBinding((LinearLayout) rootView, isPersonal, sex, starImg,
          starImgLay, starName, tvSend, tvTime, userHeader, userName);
    }
    // For example, a root that has every view except tv_send reports R.id.tv_send's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
