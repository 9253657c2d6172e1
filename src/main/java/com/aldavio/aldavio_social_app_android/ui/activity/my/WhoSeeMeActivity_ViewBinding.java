/*
 * Binds WhoSeeMeActivity's views from a view tree. It finds the title, follow, refresh layout,
 * recycler, start and empty-state views by id and assigns them to the activity's fields, and it
 * sends clicks on start and finish_now_page to onViewClick. unbind reverses this by clearing the
 * fields and both listeners, and it may run only once.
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

public class WhoSeeMeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks an instance that is already
   * unbound.
   */
  private WhoSeeMeActivity target;

  private View startClickView;

  private View finishNowPageView;

  public WhoSeeMeActivity_ViewBinding(WhoSeeMeActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WhoSeeMeActivity_ViewBinding(final WhoSeeMeActivity target, View source) {
    this.target = target;

    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    // The start view is looked up once and serves as both the field and the click source; its
    // reference is kept so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    startClickView = view;
    // Both bound clicks reach the same onViewClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WhoSeeMeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.start = null;
    target.noDataStyle = null;

    startClickView.setOnClickListener(null);
    startClickView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
  }
}
