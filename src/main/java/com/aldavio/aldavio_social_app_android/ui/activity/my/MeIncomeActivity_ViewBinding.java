/*
 * Connects MeIncomeActivity's four view fields to views in the layout and routes clicks on three
 * views to onViewClick. Each click goes through a DebouncingOnClickListener, which drops rapid
 * repeat clicks. The clickable views are kept in fields so that unbind can remove their listeners
 * and clear every reference, and unbind may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeIncomeActivity_ViewBinding implements Unbinder {
  private MeIncomeActivity target;

  /**
   * Keeps the finish_now_page view so unbind can detach its listener; view7f0a034e and
   * view7f0a0343 do the same for go_withdrawal and go_balance.
   */
  private View view7f0a02e2;

  private View view7f0a034e;

  private View view7f0a0343;

  public MeIncomeActivity_ViewBinding(MeIncomeActivity target) {
    // The activity's window decor view is used as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MeIncomeActivity_ViewBinding(final MeIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different type, and the quoted
    // name is used in that error message.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_withdrawal, "method 'onViewClick'");
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_balance, "method 'onViewClick'");
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeIncomeActivity target = this.target;
    // A second unbind throws. The target is cleared first so the binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.noDataStyle = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // back into the activity.
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
  }
}
