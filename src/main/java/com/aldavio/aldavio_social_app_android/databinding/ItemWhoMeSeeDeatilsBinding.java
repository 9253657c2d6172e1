/*
 * Binds the item_who_me_see__deatils layout. The root is a RelativeLayout with four text views and
 * two image views, including the status image and the user header. Both inflate overloads funnel
 * into bind, which resolves each child by id in a fixed order. bind either returns a fully
 * populated instance or throws naming the first id it could not find.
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

public final class ItemWhoMeSeeDeatilsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView recentlyTime;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeRight;

  @NonNull
  public final ImageView userHeader;

  private ItemWhoMeSeeDeatilsBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView leftTitle, @NonNull TextView recentlyTime, @NonNull ImageView status,
      @NonNull TextView time, @NonNull TextView timeRight, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.age = age;
    this.leftTitle = leftTitle;
    this.recentlyTime = recentlyTime;
    this.status = status;
    this.time = time;
    this.timeRight = timeRight;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent whose layout params could apply.
   */
  @NonNull
  public static ItemWhoMeSeeDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoMeSeeDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root itself, which bind relies on
    // for its cast.
    View root = inflater.inflate(R.layout.item_who_me_see__deatils, parent, false);
    // addView is called only on request, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoMeSeeDeatilsBinding bind(@NonNull View rootView) {
    // Shared by all lookups, so after a break it still names the id that returned null.
    int id;
    // Lookups run in the order age, left_title, recently_time, status, time, time_right,
    // user_header. The first null stops the chain.
    missingId: {
      id = R.id.age;
      TextView age = (TextView) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = (TextView) rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.recently_time;
      TextView recentlyTime = (TextView) rootView.findViewById(id);
      if (recentlyTime == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_right;
      TextView timeRight = (TextView) rootView.findViewById(id);
      if (timeRight == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = (ImageView) rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // All seven children were found, so no field can be null.
      return new ItemWhoMeSeeDeatilsBinding((RelativeLayout) rootView, age, leftTitle, recentlyTime,
          status, time, timeRight, userHeader);
    }
    // Turns the numeric id into its resource name before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
