/*
 * Binds RoomManagerListActivity's view fields to views in its layout and routes back-button clicks
 * to onViewClick. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument constructor looks up each id, and findRequiredViewAsType throws if a view is
 * missing or of the wrong type. unbind undoes this once: it nulls every bound field and removes
 * the click listener. A second call to unbind throws IllegalStateException.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RoomManagerListActivity_ViewBinding implements Unbinder {
  private RoomManagerListActivity target;

  /**
   * Holds the back-button view so unbind can detach its listener.
   */
  private View view7f0a02e2;

  @UiThread
  public RoomManagerListActivity_ViewBinding(RoomManagerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomManagerListActivity_ViewBinding(final RoomManagerListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so onViewClick runs once for a quick
    // double tap.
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
    RoomManagerListActivity target = this.target;
    // target is null only after a previous unbind, which makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.recyclerView = null;
    target.noDataStyle = null;
    target.titleContent = null;
    target.follow = null;

    // Removing the listener drops its reference to the activity held through target.
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
