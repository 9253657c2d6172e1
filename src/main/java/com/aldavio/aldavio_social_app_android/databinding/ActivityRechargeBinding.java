/*
 * Binds the activity_recharge layout to typed fields, so callers reach its views without doing
 * their own lookups. Callers get an instance from either inflate overload, which builds the view
 * tree, or from bind on a tree that already exists. Both paths end in bind, which looks up every
 * required view by ID and passes them all to the private constructor. After that the instance
 * holds only final references and never queries the tree again, so it always reflects the tree it
 * was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView goBalance;

  @NonNull
  public final TextView goWithdrawal;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final RecyclerView rechargeDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityRechargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView childTitle,
      @NonNull ImageView finishNowPage, @NonNull TextView goBalance,
      @NonNull TextView goWithdrawal, @NonNull TextView money, @NonNull TextView noDataStyle,
      @NonNull RecyclerView rechargeDetailsRecycler, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RelativeLayout title, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.finishNowPage = finishNowPage;
    this.goBalance = goBalance;
    this.goWithdrawal = goWithdrawal;
    this.money = money;
    this.noDataStyle = noDataStyle;
    this.rechargeDetailsRecycler = rechargeDetailsRecycler;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.title = title;
    this.titleContent = titleContent;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the root starts without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // that parent. The attach itself is then done explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. id still holds the ID that failed, so
    // the exception names the first missing view in this fixed order, which runs from child_title
    // through title_content.
    missingId: {
      id = R.id.child_title;
      TextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.go_balance;
      TextView goBalance = rootView.findViewById(id);
      if (goBalance == null) {
        break missingId;
      }

      id = R.id.go_withdrawal;
      TextView goWithdrawal = rootView.findViewById(id);
      if (goWithdrawal == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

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

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the bound tree's root to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityRechargeBinding((RelativeLayout) rootView, childTitle, finishNowPage,
          goBalance, goWithdrawal, money, noDataStyle, rechargeDetailsRecycler,
          rechargeDetailsSmart, title, titleContent);
    }
    // Turns the numeric ID back into its resource name, so a missing money view is reported by the
    // name registered for R.id.money instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
