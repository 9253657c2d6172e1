/*
 * Butter Knife glue for VoiceRoomListActivity. It fills the recycler view, the SmartRefreshLayout
 * with its header and footer, the iv_create and iv_me image views and the no_bg layout. It then
 * sends taps on finish_now_page, iv_create and iv_me to one onViewClick that receives the tapped
 * view. Those three click views are also kept here so that unbind can detach them.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.voice;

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

/**
 * Binds the screen's views by id and wires its clicks to onViewClick; unbind releases them once.
 */
public class VoiceRoomListActivity_ViewBinding implements Unbinder {
  private VoiceRoomListActivity target;

  private View viewFinishNowPage;
  private View viewIvCreate;
  private View viewIvMe;

  public VoiceRoomListActivity_ViewBinding(VoiceRoomListActivity target) {
    // Lookups run under the window's decor view, so the layout must already be inflated. A missing
    // id throws from the required lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceRoomListActivity_ViewBinding(final VoiceRoomListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The header and footer are bound by their own ids, so each is checked against its own type.
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivCreateRoom = Utils.findRequiredViewAsType(source, R.id.iv_create, "field 'ivCreateRoom'", ImageView.class);
    target.ivMeRoom = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMeRoom'", ImageView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    viewFinishNowPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // iv_create is the same view already bound to target.ivCreateRoom. This second lookup only
    // attaches the listener, and the copy kept here lets unbind remove it.
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreateRoom' and method 'onViewClick'");
    viewIvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me, "field 'ivMeRoom' and method 'onViewClick'");
    viewIvMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceRoomListActivity target = this.target;
    // Throws on a second call, since the nulled fields below could not be detached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.classicsFooter = null;
    target.classicsHeader = null;
    target.smartRefreshLayout = null;
    target.ivCreateRoom = null;
    target.ivMeRoom = null;
    target.noDataStyle = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity alive.
    viewFinishNowPage.setOnClickListener(null);
    viewFinishNowPage = null;
    viewIvCreate.setOnClickListener(null);
    viewIvCreate = null;
    viewIvMe.setOnClickListener(null);
    viewIvMe = null;
  }
}
