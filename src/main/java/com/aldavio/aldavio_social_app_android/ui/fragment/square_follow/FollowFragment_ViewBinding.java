/*
 * Fills a FollowFragment's refresh layout, trends recycler and noBg text from the inflated view by
 * id, and unbind drops those references together with its own target.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.square_follow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different class, so a layout without
    // these ids fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trends_smart_refresh_lay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.trendsRecycler = Utils.findRequiredViewAsType(source, R.id.trends_recycler, "field 'trendsRecycler'", RecyclerView.class);
    target.noBg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noBg'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowFragment target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.trendsRecycler = null;
    target.noBg = null;
  }
}
