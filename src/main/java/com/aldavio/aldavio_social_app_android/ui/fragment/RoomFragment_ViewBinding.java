/*
 * Finds RoomFragment's views inside the inflated root, assigns them to the fragment's fields and
 * sends clicks on three of them to the fragment's onViewClick; unbind undoes both. Each lookup
 * throws if the id is missing or the view has the wrong type. The three clickable views are also
 * kept in private fields so unbind can detach their listeners after the fragment's fields are
 * cleared.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RoomFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private RoomFragment target;

  private View view7f0a0419;

  private View view7f0a0435;

  private View view7f0a02e2;

  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_create is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreateRoom' and method 'onViewClick'");
    target.ivCreateRoom = Utils.castView(view, R.id.iv_create, "field 'ivCreateRoom'", ImageView.class);
    view7f0a0419 = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me, "field 'ivMeRoom' and method 'onViewClick'");
    target.ivMeRoom = Utils.castView(view, R.id.iv_me, "field 'ivMeRoom'", ImageView.class);
    view7f0a0435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
    // finish_now_page has no fragment field; it is bound only for its click, so this private field
    // is its only reference.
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
    RoomFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCreateRoom = null;
    target.ivMeRoom = null;
    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.recyclerView = null;
    target.noDataStyle = null;

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous classes.
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0435.setOnClickListener(null);
    view7f0a0435 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
