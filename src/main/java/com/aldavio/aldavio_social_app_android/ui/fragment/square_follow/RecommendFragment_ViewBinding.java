/*
 * Connects a RecommendFragment to its layout. The constructor looks up five views, the refresh
 * layout, the header, the footer, the recycler and the noBg text, and unbind clears all five
 * fields and its target.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.square_follow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trends_smart_refresh_lay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The header and footer ids are cast to MaterialHeader and BallPulseFooter and stored in
    // classicsHeader and classicsFooter, so those fields hold these types.
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.trendsRecycler = Utils.findRequiredViewAsType(source, R.id.trends_recycler, "field 'trendsRecycler'", RecyclerView.class);
    // A lookup throws if its id is missing or the view has another class, so all five ids must be
    // in the layout.
    target.noBg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noBg'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A repeated unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.trendsRecycler = null;
    target.noBg = null;
  }
}
