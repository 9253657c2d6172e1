/*
 * Fills RoomMuteActivity's view fields from its layout and sends back-button clicks to
 * onViewClick. Lookups start at the given root, or at the decor view when only the activity is
 * passed. A missing id or a view of the wrong class makes findRequiredViewAsType throw. unbind
 * clears every field and the listener exactly once, and it throws IllegalStateException if it is
 * called again.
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

public class RoomMuteActivity_ViewBinding implements Unbinder {
  private RoomMuteActivity target;

  /**
   * Kept so unbind can clear the back button's click listener.
   */
  private View view7f0a02e2;

  @UiThread
  public RoomMuteActivity_ViewBinding(RoomMuteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomMuteActivity_ViewBinding(final RoomMuteActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the error if this id is missing or holds another view type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    // Debounced listener: a burst of taps reaches onViewClick only once.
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
    RoomMuteActivity target = this.target;
    // A null target means bindings were already released, so repeated calls throw instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.recyclerView = null;
    target.noDataStyle = null;
    target.titleContent = null;
    target.follow = null;

    // Clearing the listener stops the view from keeping the activity reachable.
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
