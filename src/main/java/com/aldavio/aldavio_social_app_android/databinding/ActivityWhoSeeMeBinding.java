/*
 * Gives typed access to the activity_who_see_me layout, which has a RelativeLayout root and a
 * nested binding for its title section. bind finds four widgets and the title view by id, in
 * order. It passes the title view to TitleLayBinding.bind and builds the holder from the results.
 * The inflate overloads send their newly inflated root down the same path.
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

public final class ActivityWhoSeeMeBinding implements ViewBinding {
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
   * Holds a binding object rather than a view, so the widgets inside the title section are reached
   * through that binding's own fields.
   */
  @NonNull
  public final TitleLayBinding title;

  private ActivityWhoSeeMeBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataStyle,
      @NonNull RecyclerView rechargeDetailsRecycler, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull TextView start, @NonNull TitleLayBinding title) {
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
  public static ActivityWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here even when a parent is given; the parent only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_who_see_me, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoSeeMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.no_data_style;
      TextView noDataStyle = (TextView) rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.recharge_details_recycler;
      RecyclerView rechargeDetailsRecycler = (RecyclerView) rootView.findViewById(id);
      if (rechargeDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = (SmartRefreshLayout) rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = (TextView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only its presence is checked here; its contents are left
      // to the nested binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found. An exception thrown inside this call leaves the
      // method directly and skips the missing-id message below.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      // The cast requires the root to be a RelativeLayout, which matches the return type of
      // getRoot.
      return new ActivityWhoSeeMeBinding((RelativeLayout) rootView, noDataStyle,
          rechargeDetailsRecycler, rechargeDetailsSmart, start, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
