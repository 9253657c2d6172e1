/*
 * Binds R.layout.activity_me_see_who to typed fields, one of which is itself a nested binding. The
 * inflate overloads create the tree and hand it to bind. bind checks five IDs in a fixed order and
 * wraps the view found under R.id.title in a TitleLayBinding. It builds the instance only when all
 * five IDs are found; otherwise it throws, naming the first missing ID.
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

public final class ActivityMeSeeWhoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final RecyclerView rechargeDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final TextView start;

  /**
   * Holds the nested binding for the included title layout rather than a raw view, so the title's
   * children are reached through this object.
   */
  @NonNull
  public final TitleLayBinding title;

  private ActivityMeSeeWhoBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataStyle,
      @NonNull RecyclerView rechargeDetailsRecycler,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull TextView start,
      @NonNull TitleLayBinding title) {
    this.rootView = rootView;
    this.noDataStyle = noDataStyle;
    this.rechargeDetailsRecycler = rechargeDetailsRecycler;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSeeWhoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSeeWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching happens in the next
    // step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_see_who, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSeeWhoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id at the failing ID and skips past the return to the throw below.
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

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed only as View because it is consumed only by TitleLayBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      TitleLayBinding titleBinding = TitleLayBinding.bind(title);

      // The cast throws ClassCastException unless the root of the tree is a RelativeLayout.
      return new ActivityMeSeeWhoBinding((RelativeLayout) rootView, noDataStyle,
          rechargeDetailsRecycler, rechargeDetailsSmart, start, titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
