/*
 * Binds the item_me_see__deatils layout, whose root is a RelativeLayout, exposing six TextViews
 * and one ImageView found by id. Callers either inflate a fresh tree, optionally attached to a
 * parent, or pass an existing tree to bind. On both paths bind returns only when all seven views
 * exist, and otherwise throws naming the first missing id.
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

public final class ItemMeSeeDeatilsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView recentlyTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeRight;

  @NonNull
  public final ImageView userHeader;

  private ItemMeSeeDeatilsBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView count, @NonNull TextView leftTitle, @NonNull TextView recentlyTime,
      @NonNull TextView time, @NonNull TextView timeRight, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.age = age;
    this.count = count;
    this.leftTitle = leftTitle;
    this.recentlyTime = recentlyTime;
    this.time = time;
    this.timeRight = timeRight;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers can use RelativeLayout methods on the result without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemMeSeeDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeSeeDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_see__deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding to the parent first does not affect binding, because findViewById searches only root
    // and its descendants, never the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMeSeeDeatilsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order age, count, left_title, recently_time, time, time_right,
      // user_header. If age and count exist but left_title does not, id stays R.id.left_title and
      // the rest are skipped.
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.recently_time;
      TextView recentlyTime = rootView.findViewById(id);
      if (recentlyTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_right;
      TextView timeRight = rootView.findViewById(id);
      if (timeRight == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all seven lookups succeed.
      return new ItemMeSeeDeatilsBinding((RelativeLayout) rootView, age, count, leftTitle,
          recentlyTime, time, timeRight, userHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
