/*
 * Binds the activity_beauty_fans layout: a LinearLayout root and four child views, namely a
 * MaterialHeader, a RecyclerView, a TextView and a SmartRefreshLayout. bind looks them up by id in
 * the order header, home_recyclerview, no_bg, recharge_details_smart and returns a holder only if
 * all exist. Otherwise it throws a NullPointerException naming the first one absent, and both
 * inflate overloads end in bind.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Compared with the gift binding it has no footer; the other fields match by name and type.
 */
public final class ActivityBeautyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final TextView noBg;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  private ActivityBeautyFansBinding(@NonNull LinearLayout rootView, @NonNull MaterialHeader header,
      @NonNull RecyclerView homeRecyclerview, @NonNull TextView noBg,
      @NonNull SmartRefreshLayout rechargeDetailsSmart) {
    this.rootView = rootView;
    this.header = header;
    this.homeRecyclerview = homeRecyclerview;
    this.noBg = noBg;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beauty_fans, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyFansBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id set to it; e.g. with no_bg absent, header and
    // home_recyclerview resolve, recharge_details_smart is never tried, and R.id.no_bg is
    // reported.
    missingId: {
      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = rootView.findViewById(id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_bg;
      TextView noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityBeautyFansBinding((LinearLayout) rootView, header, homeRecyclerview, noBg,
          rechargeDetailsSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
