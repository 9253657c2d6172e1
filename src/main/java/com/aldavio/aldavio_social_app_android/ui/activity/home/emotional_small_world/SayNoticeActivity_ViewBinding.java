/*
 * Wires SayNoticeActivity to its layout. The constructor fills the activity's view fields from the
 * decor view tree and attaches debounced listeners that forward every click to onViewClick, and
 * unbind reverses both. notice_count is both a field and a click source, while finish_now_page,
 * left_lay, right_lay and remind are click sources only. Binding must happen before the activity
 * reads its fields, and unbind is allowed once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SayNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private SayNoticeActivity target;

  /**
   * Kept only so unbind can detach the listeners it attached; the activity has no field for the
   * last four of these views.
   */
  private View noticeCountView;

  private View finishNowPageView;

  private View leftLayView;

  private View rightLayView;

  private View remindView;

  /**
   * Searches from the window's decor view, so all ids must exist in the activity's inflated
   * layout.
   */
  @UiThread
  public SayNoticeActivity_ViewBinding(SayNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SayNoticeActivity_ViewBinding(final SayNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View, then cast into the TextView field; a missing id or wrong type
    // throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.notice_count, "field 'noticeCount' and method 'onViewClick'");
    target.noticeCount = Utils.castView(view, R.id.notice_count, "field 'noticeCount'", TextView.class);
    noticeCountView = view;
    // Every listener calls the same onViewClick, which switches on the view id; the debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'leftTitle'", TextView.class);
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.rightLine = Utils.findRequiredView(source, R.id.right_line, "field 'rightLine'");
    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_lay, "method 'onViewClick'");
    leftLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_lay, "method 'onViewClick'");
    rightLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind, "method 'onViewClick'");
    remindView = view;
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
    SayNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity without references to the old views; code reading
    // them after unbind gets null.
    target.noticeCount = null;
    target.leftTitle = null;
    target.leftLine = null;
    target.rightTitle = null;
    target.rightLine = null;
    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.noDataStyle = null;

    // Detaching the listeners removes the references from the views back to the activity, which
    // each anonymous listener captures.
    noticeCountView.setOnClickListener(null);
    noticeCountView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    leftLayView.setOnClickListener(null);
    leftLayView = null;
    rightLayView.setOnClickListener(null);
    rightLayView = null;
    remindView.setOnClickListener(null);
    remindView = null;
  }
}
