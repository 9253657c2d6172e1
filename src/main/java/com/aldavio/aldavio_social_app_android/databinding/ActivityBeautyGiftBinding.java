/*
 * Binds the activity_beauty_gift layout to its LinearLayout root and five child views: a
 * BallPulseFooter, a MaterialHeader and a SmartRefreshLayout from the smart refresh library, a
 * RecyclerView and a TextView. bind resolves footer, header, home_recyclerview, no_bg and
 * recharge_details_smart in that order and builds the holder only if each is found. Otherwise it
 * throws a NullPointerException with the first absent id's resource name. The inflate overloads
 * inflate and then call bind.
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
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Same fields as the fans binding plus footer, which is checked first here.
 */
public final class ActivityBeautyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as BallPulseFooter, so a view of another class at footer fails bind with
   * ClassCastException.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final TextView noBg;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  private ActivityBeautyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull RecyclerView homeRecyclerview, @NonNull TextView noBg,
      @NonNull SmartRefreshLayout rechargeDetailsSmart) {
    this.rootView = rootView;
    this.footer = footer;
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
  public static ActivityBeautyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's root; attachment, if asked
    // for, follows via addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_beauty_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyGiftBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Example: if only footer is absent, binding stops at the first lookup and reports R.id.footer
    // even though the other four exist.
    missingId: {
      id = R.id.footer;
      BallPulseFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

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

      // All five were found; the root handed to bind must be a LinearLayout.
      return new ActivityBeautyGiftBinding((LinearLayout) rootView, footer, header, homeRecyclerview,
          noBg, rechargeDetailsSmart);
    }
    // Maps the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
