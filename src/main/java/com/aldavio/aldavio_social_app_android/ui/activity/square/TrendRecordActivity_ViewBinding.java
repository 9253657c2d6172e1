/*
 * Binds TrendRecordActivity's refresh layout, record list and no-data text, and sends clicks on
 * the back view to its onViewClick. The constructor resolves views from a source view, by default
 * the window's decor view. unbind, which may run only once, nulls the activity's fields and
 * detaches the kept click view's listener.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrendRecordActivity_ViewBinding implements Unbinder {
  private TrendRecordActivity target;

  private View view7f0900cb;

  public TrendRecordActivity_ViewBinding(TrendRecordActivity target) {
    // The decor view contains the content view, so this works only after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public TrendRecordActivity_ViewBinding(final TrendRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0900cb = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrendRecordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.noDataStyle = null;

    // The listener is removed so the view no longer references the activity.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
