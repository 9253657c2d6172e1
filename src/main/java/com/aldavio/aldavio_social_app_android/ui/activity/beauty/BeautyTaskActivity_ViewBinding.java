/*
 * Butter Knife glue for BeautyTaskActivity. Five view fields are filled from the layout: the
 * title, the follow text, the tab layout, the view pager and tv_num. Only finish_now_page gets a
 * click listener, which forwards the tapped view to onViewClick. unbind nulls the five fields and
 * detaches that listener.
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
public class BeautyTaskActivity_ViewBinding implements Unbinder {
  private BeautyTaskActivity target;

  private View viewFinishNowPage;

  /**
   * Binds against the decor view, so call it after the content view is set. Each required lookup
   * throws when its id is missing.
   */
  public BeautyTaskActivity_ViewBinding(BeautyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautyTaskActivity_ViewBinding(final BeautyTaskActivity target, View source) {
    this.target = target;

    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    viewFinishNowPage = view;
    // The listener is debounced, so a rapid second tap on finish_now_page is ignored rather than
    // calling onViewClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeautyTaskActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_num = null;

    viewFinishNowPage.setOnClickListener(null);
    viewFinishNowPage = null;
  }
}
