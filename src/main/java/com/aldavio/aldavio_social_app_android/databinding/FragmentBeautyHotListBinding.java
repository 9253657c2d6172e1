/*
 * Binds the fragment_beauty_hot_list layout: a refresh container with its header and footer, a
 * RecyclerView, and a text view named no_bg. inflate builds the tree and passes it to bind. bind
 * checks the five views in a fixed order and returns only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id. The header, footer and refresh layout types
 * come from the SmartRefreshLayout library, so those ids must be bound to exactly those classes in
 * the layout.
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

public final class FragmentBeautyHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from findViewById as a BallPulseFooter, so the layout view with id footer must be
   * that class or a subclass.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final TextView noBg;

  /**
   * The refresh container; the field name does not match this layout's name, but it stands as the
   * id recharge_details_smart.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  private FragmentBeautyHotListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBeautyHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's root; attaching is done below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_beauty_hot_list, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyHotListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Order of checks is footer, header, home_recyclerview, no_bg, recharge_details_smart. For
    // example, if header and no_bg are both missing, the loop breaks at header and only that id is
    // reported.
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

      // The cast needs the root to be a LinearLayout; any other top-level type throws
      // ClassCastException after all lookups have passed.
      return new FragmentBeautyHotListBinding((LinearLayout) rootView, footer, header,
          homeRecyclerview, noBg, rechargeDetailsSmart);
    }
    // id holds the first failed lookup, and its package:type/entry name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
