/*
 * Binds the activity_balance_page layout: its LinearLayout root plus nine child views, among them
 * a RecyclerView, a RelativeLayout and an EditText. Both inflate overloads go through bind, which
 * resolves balance_title through user_scan_money by id in that alphabetical order. It returns a
 * holder only if none is absent; otherwise it throws a NullPointerException carrying the absent
 * id's resource name. The holder's fields are final, so it is read-only once built.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

/**
 * Instances are created only by bind and have no setters, so a freshly inflated layout needs a new
 * binding.
 */
public final class ActivityBalancePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final RecyclerView rechargePackage;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView tvAdy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView userBalance;

  @NonNull
  public final RelativeLayout userBalanceLay;

  @NonNull
  public final EditText userScanMoney;

  /**
   * Private; every argument has already passed bind's null check before this runs.
   */
  private ActivityBalancePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTitle, @NonNull TextView goPay,
      @NonNull RecyclerView rechargePackage, @NonNull TextView titleSecond,
      @NonNull TextView tvAdy, @NonNull TextView tvMoney, @NonNull TextView userBalance,
      @NonNull RelativeLayout userBalanceLay, @NonNull EditText userScanMoney) {
    this.rootView = rootView;
    this.balanceTitle = balanceTitle;
    this.goPay = goPay;
    this.rechargePackage = rechargePackage;
    this.titleSecond = titleSecond;
    this.tvAdy = tvAdy;
    this.tvMoney = tvMoney;
    this.userBalance = userBalance;
    this.userBalanceLay = userBalanceLay;
    this.userScanMoney = userScanMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalancePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root carries no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_balance_page, parent, false);
    // Calling with attachToParent true and a null parent fails on addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalancePageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break exits the block with id set to the lookup that failed; e.g. if tv_money is
    // absent, balance_title, go_pay, recharge_package, title_second and tv_ady are found first and
    // id is left as R.id.tv_money.
    missingId: {
      id = R.id.balance_title;
      TextView balanceTitle = rootView.findViewById(id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = rootView.findViewById(id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.recharge_package;
      RecyclerView rechargePackage = rootView.findViewById(id);
      if (rechargePackage == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = rootView.findViewById(id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.tv_ady;
      TextView tvAdy = rootView.findViewById(id);
      if (tvAdy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.user_balance;
      TextView userBalance = rootView.findViewById(id);
      if (userBalance == null) {
        break missingId;
      }

      id = R.id.user_balance_lay;
      RelativeLayout userBalanceLay = rootView.findViewById(id);
      if (userBalanceLay == null) {
        break missingId;
      }

      id = R.id.user_scan_money;
      EditText userScanMoney = rootView.findViewById(id);
      if (userScanMoney == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast needs the root passed to bind to be a
      // LinearLayout.
      return new ActivityBalancePageBinding((LinearLayout) rootView, balanceTitle, goPay,
          rechargePackage, titleSecond, tvAdy, tvMoney, userBalance, userBalanceLay,
          userScanMoney);
    }
    // Converts the failing numeric id back to its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
