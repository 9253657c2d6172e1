/*
 * Butter Knife glue for BeautyHomeActivity. The constructor fills the time text, the tab layout
 * and the view pager. It then hooks four views (finish_now_page, ll_me, tv_desc and tv_join) to a
 * single onViewClick that receives whichever view was tapped. Those four views are held here only
 * so that unbind can detach their listeners; the activity gets no fields for them.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the screen's views by id and wires its clicks to onViewClick; unbind releases them once.
 */
public class BeautyHomeActivity_ViewBinding implements Unbinder {
  private BeautyHomeActivity target;

  private View viewFinishNowPage;
  private View viewLlMe;
  private View viewTvDesc;
  private View viewTvJoin;

  /**
   * Looks views up under the decor view, so the layout must be set before this constructor runs. A
   * missing id throws.
   */
  public BeautyHomeActivity_ViewBinding(BeautyHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautyHomeActivity_ViewBinding(final BeautyHomeActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // The description text is used only in the exception message when R.id.finish_now_page is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    viewFinishNowPage = view;
    // Each anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onViewClick'");
    viewLlMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClick'");
    viewTvDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClick'");
    viewTvJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeautyHomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view fields
    // below with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewFinishNowPage.setOnClickListener(null);
    viewFinishNowPage = null;
    viewLlMe.setOnClickListener(null);
    viewLlMe = null;
    viewTvDesc.setOnClickListener(null);
    viewTvDesc = null;
    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;
  }
}
