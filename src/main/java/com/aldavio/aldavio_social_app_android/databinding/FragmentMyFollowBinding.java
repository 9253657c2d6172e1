/*
 * Binds the fragment_my_follow layout, whose root is a RelativeLayout, to three typed fields: a
 * TextView, a RecyclerView and a SmartRefreshLayout from the scwang refresh library. Both inflate
 * overloads end in bind, which checks the three ids in order and only then calls the private
 * constructor, so every field is non-null on any returned instance.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final RecyclerView rechargeDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  private FragmentMyFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataStyle,
      @NonNull RecyclerView rechargeDetailsRecycler,
      @NonNull SmartRefreshLayout rechargeDetailsSmart) {
    this.rootView = rootView;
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
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_follow, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so parent must be non-null here, and a layout that
      // later fails bind has already been added to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.recharge_details_recycler;
      RecyclerView rechargeDetailsRecycler = rootView.findViewById(id);
      if (rechargeDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three lookups; a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new FragmentMyFollowBinding((RelativeLayout) rootView, noDataStyle,
          rechargeDetailsRecycler, rechargeDetailsSmart);
    }
    // Example: if no_data_style and recharge_details_recycler are found but recharge_details_smart
    // is not, id still holds R.id.recharge_details_smart and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
