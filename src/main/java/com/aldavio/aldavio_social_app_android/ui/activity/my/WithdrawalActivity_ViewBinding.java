/*
 * Binds WithdrawalActivity's views. Ten widgets are found by id and cast to their field types, and
 * seven clickable views get debounced listeners that call onViewClick. Each clickable view is kept
 * in its own field only so unbind can detach its listener. unbind clears the target's fields and
 * the listeners, and it throws if called twice.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  private WithdrawalActivity target;

  private View finishNowPageView;

  private View titleRightView;

  private View moreWithdrawalView;

  private View aliPayView;

  private View wxPayView;

  private View confirmGoPayView;

  private View bankPayView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout and the fields must agree.
    target.userWithdrawal = Utils.findRequiredViewAsType(source, R.id.user_withdrawal, "field 'userWithdrawal'", TextView.class);
    target.noUserWithdrawal = Utils.findRequiredViewAsType(source, R.id.no_user_withdrawal, "field 'noUserWithdrawal'", TextView.class);
    target.scanMoney = Utils.findRequiredViewAsType(source, R.id.scan_money, "field 'scanMoney'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.childTip = Utils.findRequiredViewAsType(source, R.id.child_tip, "field 'childTip'", TextView.class);
    target.aliIcon = Utils.findRequiredViewAsType(source, R.id.ali_icon, "field 'aliIcon'", ImageView.class);
    target.wxIcon = Utils.findRequiredViewAsType(source, R.id.wx_icon, "field 'wxIcon'", ImageView.class);
    target.bankTitle = Utils.findRequiredViewAsType(source, R.id.bank_title, "field 'bankTitle'", TextView.class);
    target.bankicon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankicon'", TextView.class);
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'isCheck'", ImageView.class);
    // The local view variable is reused for each clickable view; only the per-view fields outlive
    // the constructor.
    View view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    // Debouncing stops a fast double tap from running onViewClick twice. This matters for
    // confirm_go_pay, where each run with valid input posts a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_withdrawal, "method 'onViewClick'");
    moreWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onViewClick'");
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay, "method 'onViewClick'");
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_go_pay, "method 'onViewClick'");
    confirmGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_pay, "method 'onViewClick'");
    bankPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so any later unbind throws.
    this.target = null;

    target.userWithdrawal = null;
    target.noUserWithdrawal = null;
    target.scanMoney = null;
    target.desc = null;
    target.childTip = null;
    target.aliIcon = null;
    target.wxIcon = null;
    target.bankTitle = null;
    target.bankicon = null;
    target.isCheck = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it reachable.
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    moreWithdrawalView.setOnClickListener(null);
    moreWithdrawalView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    confirmGoPayView.setOnClickListener(null);
    confirmGoPayView = null;
    bankPayView.setOnClickListener(null);
    bankPayView = null;
  }
}
