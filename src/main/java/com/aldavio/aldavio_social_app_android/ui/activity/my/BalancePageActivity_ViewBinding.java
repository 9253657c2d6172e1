/*
 * Connects BalancePageActivity's view fields and click handlers to the layout, and releases them
 * again. The constructor looks up each required view by id, stores it in the activity, and routes
 * five clickable views to onViewClick through debounced listeners. unbind reverses this once by
 * clearing the fields and detaching the listeners.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class BalancePageActivity_ViewBinding implements Unbinder {
  private BalancePageActivity target;

  /**
   * These keep each clickable view so that unbind can remove its listener after the activity's
   * fields are cleared.
   */
  private View followView;

  private View tvAdyView;

  private View finishNowPageView;

  private View tvMoneyView;

  private View goPayView;

  /**
   * Uses the window's decor view as the root, so every id must be in the activity's inflated
   * layout.
   */
  public BalancePageActivity_ViewBinding(BalancePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the given description if its id is missing. follow and tv_ady
   * are stored as fields and are also clickable, while finish_now_page, tv_money and go_pay only
   * forward clicks to onViewClick, which switches on the view id.
   */
  public BalancePageActivity_ViewBinding(final BalancePageActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.userBalance = Utils.findRequiredViewAsType(source, R.id.user_balance, "field 'userBalance'", TextView.class);
    target.rechargePackage = Utils.findRequiredViewAsType(source, R.id.recharge_package, "field 'rechargePackage'", RecyclerView.class);
    target.userScanMoney = Utils.findRequiredViewAsType(source, R.id.user_scan_money, "field 'userScanMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ady, "field 'tv_ady' and method 'onViewClick'");
    target.tv_ady = Utils.castView(view, R.id.tv_ady, "field 'tv_ady'", TextView.class);
    tvAdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.userBalanceLay = Utils.findRequiredViewAsType(source, R.id.user_balance_lay, "field 'userBalanceLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onViewClick'");
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay, "method 'onViewClick'");
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Can run only once, because target is cleared first and a second call throws
   * IllegalStateException. It then nulls the activity's view fields and detaches all five
   * listeners.
   */
  @Override
  public void unbind() {
    BalancePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.userBalance = null;
    target.rechargePackage = null;
    target.userScanMoney = null;
    target.tv_ady = null;
    target.userBalanceLay = null;

    followView.setOnClickListener(null);
    followView = null;
    tvAdyView.setOnClickListener(null);
    tvAdyView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
  }
}
