/*
 * Gives typed access to the eleven required children of the item_say_hi_notice layout, whose root
 * is a RelativeLayout. Either inflate overload creates the views and calls bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind resolves children by id and either returns
 * a binding holding them all or throws an exception naming the first one not found.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemSayHiNoticeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btStarImg;

  @NonNull
  public final RoundRelativeLayout btStarLay;

  @NonNull
  public final TextView btStarName;

  @NonNull
  public final TextView content;

  @NonNull
  public final View lines;

  /**
   * Uses the RadiuImageView type, so the view under right_img must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RadiuImageView rightImg;

  @NonNull
  public final TextView sayHiCreateTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView specialTime;

  @NonNull
  public final TextView statusSee;

  @NonNull
  public final ImageView userHeader;

  /**
   * Stores references only; the constructor does no lookups or checks, so instances are created
   * through bind.
   */
  private ItemSayHiNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btStarImg,
      @NonNull RoundRelativeLayout btStarLay, @NonNull TextView btStarName,
      @NonNull TextView content, @NonNull View lines, @NonNull RadiuImageView rightImg,
      @NonNull TextView sayHiCreateTime, @NonNull ImageView sex, @NonNull TextView specialTime,
      @NonNull TextView statusSee, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.btStarImg = btStarImg;
    this.btStarLay = btStarLay;
    this.btStarName = btStarName;
    this.content = content;
    this.lines = lines;
    this.rightImg = rightImg;
    this.sayHiCreateTime = sayHiCreateTime;
    this.sex = sex;
    this.specialTime = specialTime;
    this.statusSee = statusSee;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayHiNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new item is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayHiNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, which bind casts to
    // RelativeLayout; with true it would return parent instead.
    View root = inflater.inflate(R.layout.item_say_hi_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayHiNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. id is written before each search, so
    // after a break it identifies the view that was null.
    missingId: {
      id = R.id.bt_star_img;
      ImageView btStarImg = rootView.findViewById(id);
      if (btStarImg == null) {
        break missingId;
      }

      id = R.id.bt_star_lay;
      RoundRelativeLayout btStarLay = rootView.findViewById(id);
      if (btStarLay == null) {
        break missingId;
      }

      id = R.id.bt_star_name;
      TextView btStarName = rootView.findViewById(id);
      if (btStarName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lines;
      // lines is searched as a plain View, so no particular widget class is required for it.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.right_img;
      RadiuImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.say_hi_create_time;
      TextView sayHiCreateTime = rootView.findViewById(id);
      if (sayHiCreateTime == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.special_time;
      TextView specialTime = rootView.findViewById(id);
      if (specialTime == null) {
        break missingId;
      }

      id = R.id.status_see;
      TextView statusSee = rootView.findViewById(id);
      if (statusSee == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ItemSayHiNoticeBinding((RelativeLayout) rootView, btStarImg, btStarLay,
          btStarName, content, lines, rightImg, sayHiCreateTime, sex, specialTime, statusSee,
          userHeader);
    }
    // For example, a tree with every child except status_see stops at that lookup, and the
    // exception text ends with the resource name of R.id.status_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
