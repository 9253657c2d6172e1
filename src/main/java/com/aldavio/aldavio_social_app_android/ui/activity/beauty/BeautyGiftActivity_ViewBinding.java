/*
 * Connects BeautyGiftActivity's annotated fields to views found under a root view, and routes
 * clicks on the back button to onViewClick. The one-argument constructor uses the window's decor
 * view as that root. unbind clears each field and the click listener. Because it nulls target
 * first, a second unbind throws IllegalStateException.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeautyGiftActivity_ViewBinding implements Unbinder {
  private BeautyGiftActivity target;

  /**
   * Keeps the view that received the click listener, so that unbind can detach it later.
   */
  private View view7f0a02e2;

  public BeautyGiftActivity_ViewBinding(BeautyGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautyGiftActivity_ViewBinding(final BeautyGiftActivity target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised when the view is missing
    // or has the wrong type.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.no_bg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'no_bg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    // A debouncing listener ignores rapid repeated taps before passing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeautyGiftActivity target = this.target;
    // Guards against double unbinding, since target is the only marker of a live binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.home_recyclerview = null;
    target.no_bg = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;

  }
}
