/*
 * Attaches BeautyVoteActivity's title, refresh layout, header, list and empty-state views to its
 * fields by id. Clicks on the back control go to onViewClick through a debouncing listener. unbind
 * reverses this once: it nulls those fields and removes the listener, and it throws if called
 * again.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeautyVoteActivity_ViewBinding implements Unbinder {
  private BeautyVoteActivity target;

  private View finishNowPageView;

  @UiThread
  public BeautyVoteActivity_ViewBinding(BeautyVoteActivity target) {
    // Views are looked up from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautyVoteActivity_ViewBinding(final BeautyVoteActivity target, View source) {
    this.target = target;

    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    // The type check means R.id.recharge_details_smart must be a SmartRefreshLayout; if it is not,
    // binding throws and names smartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.no_bg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'no_bg'", TextView.class);
    View view;
    // The back control only gets a click handler; no activity field stores it.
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
  @CallSuper
  public void unbind() {
    BeautyVoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.home_recyclerview = null;
    target.no_bg = null;

    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
  }
}
