/*
 * Connects a MeSeeWhoActivity to its layout views. The constructor looks up each required view by
 * id and casts it into the activity's fields. It also hooks the start and finish_now_page views to
 * the activity's onViewClick through debouncing listeners. unbind reverses all of this, clearing
 * the fields and listeners, and works only once per binding.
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

public class MeSeeWhoActivity_ViewBinding implements Unbinder {
  private MeSeeWhoActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the start view.
   */
  private View view7f0a07c4;

  private View view7f0a02e2;

  public MeSeeWhoActivity_ViewBinding(MeSeeWhoActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeSeeWhoActivity_ViewBinding(final MeSeeWhoActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    // start is both a field and a click target. It is fetched as a plain View first, then cast for
    // the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    view7f0a07c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    // finish_now_page gets no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeSeeWhoActivity target = this.target;
    // A second unbind call throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.start = null;
    target.noDataStyle = null;

    // Detaching the listeners drops the reference each anonymous listener holds to the activity.
    view7f0a07c4.setOnClickListener(null);
    view7f0a07c4 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
