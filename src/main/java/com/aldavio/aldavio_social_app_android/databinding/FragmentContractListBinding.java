/*
 * Binds the fragment_contract_list layout, whose root is a RelativeLayout. It exposes a refresh
 * container with a header and footer, a list of type RecyclerviewAtViewPager2, and a text view
 * named no_data_style. inflate builds the tree and passes it to bind. bind checks the five ids in
 * order and throws a NullPointerException for the first missing one. A binding is returned only
 * when every view was found.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContractListBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView noDataStyle;

  /**
   * Looked up as RecyclerviewAtViewPager2, so the view with id recharge_details_recycler must be
   * that class or a subclass, not a plain RecyclerView.
   */
  @NonNull
  public final RecyclerviewAtViewPager2 rechargeDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  private FragmentContractListBinding(@NonNull RelativeLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull TextView noDataStyle,
      @NonNull RecyclerviewAtViewPager2 rechargeDetailsRecycler,
      @NonNull SmartRefreshLayout rechargeDetailsSmart) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.noDataStyle = noDataStyle;
    this.rechargeDetailsRecycler = rechargeDetailsRecycler;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. When a parent is
    // given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_contract_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The checks run footer, header, no_data_style, recharge_details_recycler,
    // recharge_details_smart. For example, a layout lacking only recharge_details_recycler passes
    // three checks and breaks at the fourth with id set to that view.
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

      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.recharge_details_recycler;
      RecyclerviewAtViewPager2 rechargeDetailsRecycler = rootView.findViewById(id);
      if (rechargeDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout or any other root throws
      // ClassCastException here.
      return new FragmentContractListBinding((RelativeLayout) rootView, footer, header, noDataStyle,
          rechargeDetailsRecycler, rechargeDetailsSmart);
    }
    // id still holds the lookup that returned null, and its resource name is used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
