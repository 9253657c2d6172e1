/*
 * Binds BalanceHomeActivity's three balance TextViews and three layouts to its fields. It attaches
 * debounced listeners that send clicks on money_lay, vitality_lay, tips_title and finish_now_page
 * to onViewClick, and unbind reverses all of this. Views with listeners are remembered here so
 * unbind can detach them. The target is nulled so that a second unbind throws. The one-argument
 * form searches under the window's decor view, so the content view must already be set.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class BalanceHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and checked there to reject a second unbind.
   */
  private BalanceHomeActivity target;

  private View view7f0904ed;

  private View view7f09051a;

  private View view7f090bce;

  private View view7f0904dc;

  public BalanceHomeActivity_ViewBinding(BalanceHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceHomeActivity_ViewBinding(final BalanceHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has another type.
    target.myMoney = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'myMoney'", TextView.class);
    target.myVitality = Utils.findRequiredViewAsType(source, R.id.my_vitality, "field 'myVitality'", TextView.class);
    target.myDiamond = Utils.findRequiredViewAsType(source, R.id.my_diamond, "field 'myDiamond'", TextView.class);
    // money_lay and vitality_lay are both fields and click targets. Each is found once as a View,
    // then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.money_lay, "field 'moneyLay' and method 'onViewClick'");
    target.moneyLay = Utils.castView(view, R.id.money_lay, "field 'moneyLay'", LinearLayout.class);
    view7f0904ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vitality_lay, "field 'vitalityLay' and method 'onViewClick'");
    target.vitalityLay = Utils.castView(view, R.id.vitality_lay, "field 'vitalityLay'", LinearLayout.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // diamond_lay is bound as a field only and gets no listener, so taps on it never reach
    // onViewClick.
    target.diamondLay = Utils.findRequiredViewAsType(source, R.id.diamond_lay, "field 'diamondLay'", LinearLayout.class);
    // tips_title and finish_now_page get listeners but no fields. In onViewClick both of them
    // finish the activity.
    view = Utils.findRequiredView(source, R.id.tips_title, "method 'onViewClick'");
    view7f090bce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceHomeActivity target = this.target;
    // Throwing here, rather than returning quietly, makes a repeated unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMoney = null;
    target.myVitality = null;
    target.myDiamond = null;
    target.moneyLay = null;
    target.vitalityLay = null;
    target.diamondLay = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f090bce.setOnClickListener(null);
    view7f090bce = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
  }
}
