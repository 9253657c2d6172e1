/*
 * Connects RoomBlackListActivity's list, refresh, empty-view and title fields to views found by id
 * under a root view, and routes clicks on finish_now_page to onViewClick; unbind clears the fields
 * and that listener. Unlike the background page's binding, follow is bound as a field only and
 * gets no click listener here. Required lookups throw if a view is missing or of the wrong type.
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

public class RoomBlackListActivity_ViewBinding implements Unbinder {
  private RoomBlackListActivity target;

  private View finishNowPageView;

  @UiThread
  public RoomBlackListActivity_ViewBinding(RoomBlackListActivity target) {
    // Using the decor view as the root requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomBlackListActivity_ViewBinding(final RoomBlackListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    View view;
    // The click is debounced, so a tap arriving before the previous one has been handled is
    // dropped.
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
    RoomBlackListActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.recyclerView = null;
    target.noDataStyle = null;
    target.titleContent = null;
    target.follow = null;

    // Detaching the listener stops the back view from holding the activity after unbind.
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
  }
}
