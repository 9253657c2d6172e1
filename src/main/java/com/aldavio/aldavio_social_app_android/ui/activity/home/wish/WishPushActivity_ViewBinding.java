/*
 * Wires a WishPushActivity's views to its fields and click handling through ButterKnife. The
 * constructor looks up each required view by id and stores typed references on the activity. It
 * attaches debounced listeners to eleven views, and every one forwards to the activity's single
 * onViewClick. It keeps its own reference to each view it gave a listener so unbind can detach
 * them later. unbind clears the activity's fields and those listeners and may run once; a second
 * call throws. Lookups fail for any id missing from the inflated layout, so the binding must be
 * built after the content view is set.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.wish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class WishPushActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; the null value is what makes a second unbind call throw.
   */
  private WishPushActivity target;

  /**
   * This and the other ...ClickView fields exist only so unbind can remove the listeners. The
   * activity's own fields are cleared separately.
   */
  private View llWish1ClickView;

  private View llWish2ClickView;

  private View llWish3ClickView;

  private View llWish4ClickView;

  private View llWish5ClickView;

  private View llWish6ClickView;

  private View llWish7ClickView;

  private View llWish8ClickView;

  private View llWish9ClickView;

  private View finishNowPageView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * inflated when this runs.
   */
  public WishPushActivity_ViewBinding(WishPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishPushActivity_ViewBinding(final WishPushActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    // The same steps repeat for all nine wish rows. Each view is found as a plain View, with a
    // message naming both the field and the handler. It is then cast to LinearLayout, which throws
    // if the id belongs to another view type. Finally it is remembered for unbind and given a
    // listener.
    View llWish1;
    llWish1 = Utils.findRequiredView(source, R.id.ll_wish1, "field 'llWish1' and method 'onViewClick'");
    target.llWish1 = Utils.castView(llWish1, R.id.ll_wish1, "field 'llWish1'", LinearLayout.class);
    llWish1ClickView = llWish1;
    // A DebouncingOnClickListener ignores clicks on any debounced listener until the main thread
    // re-enables them, so a fast double tap reaches onViewClick once.
    llWish1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can tell the rows apart by id inside one
        // shared handler.
        target.onViewClick(p0);
      }
    });
    View llWish2;
    llWish2 = Utils.findRequiredView(source, R.id.ll_wish2, "field 'llWish2' and method 'onViewClick'");
    target.llWish2 = Utils.castView(llWish2, R.id.ll_wish2, "field 'llWish2'", LinearLayout.class);
    llWish2ClickView = llWish2;
    llWish2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View llWish3;
    llWish3 = Utils.findRequiredView(source, R.id.ll_wish3, "field 'llWish3' and method 'onViewClick'");
    target.llWish3 = Utils.castView(llWish3, R.id.ll_wish3, "field 'llWish3'", LinearLayout.class);
    llWish3ClickView = llWish3;
    llWish3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View llWish4;
    llWish4 = Utils.findRequiredView(source, R.id.ll_wish4, "field 'llWish4' and method 'onViewClick'");
    target.llWish4 = Utils.castView(llWish4, R.id.ll_wish4, "field 'llWish4'", LinearLayout.class);
    llWish4ClickView = llWish4;
    llWish4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View llWish5;
    llWish5 = Utils.findRequiredView(source, R.id.ll_wish5, "field 'llWish5' and method 'onViewClick'");
    target.llWish5 = Utils.castView(llWish5, R.id.ll_wish5, "field 'llWish5'", LinearLayout.class);
    llWish5ClickView = llWish5;
    llWish5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View llWish6;
    llWish6 = Utils.findRequiredView(source, R.id.ll_wish6, "field 'llWish6' and method 'onViewClick'");
    target.llWish6 = Utils.castView(llWish6, R.id.ll_wish6, "field 'llWish6'", LinearLayout.class);
    llWish6ClickView = llWish6;
    llWish6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View llWish7;
    llWish7 = Utils.findRequiredView(source, R.id.ll_wish7, "field 'llWish7' and method 'onViewClick'");
    target.llWish7 = Utils.castView(llWish7, R.id.ll_wish7, "field 'llWish7'", LinearLayout.class);
    llWish7ClickView = llWish7;
    llWish7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View llWish8;
    llWish8 = Utils.findRequiredView(source, R.id.ll_wish8, "field 'llWish8' and method 'onViewClick'");
    target.llWish8 = Utils.castView(llWish8, R.id.ll_wish8, "field 'llWish8'", LinearLayout.class);
    llWish8ClickView = llWish8;
    llWish8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View llWish9;
    llWish9 = Utils.findRequiredView(source, R.id.ll_wish9, "field 'llWish9' and method 'onViewClick'");
    target.llWish9 = Utils.castView(llWish9, R.id.ll_wish9, "field 'llWish9'", LinearLayout.class);
    llWish9ClickView = llWish9;
    llWish9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // releaseContent is only looked up as an EditText; it gets no listener, so its text is read by
    // the activity when needed.
    target.releaseContent = Utils.findRequiredViewAsType(source, R.id.release_content, "field 'releaseContent'", EditText.class);
    // finish_now_page and tv_confirm are bound for clicks only and have no field on the activity;
    // the local view variable is reused for both.
    View view;
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and nulls target before clearing anything, so a repeated call hits the null check and
    // throws instead of failing on already-nulled views.
    WishPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer refers to views after unbind.
    target.tvName = null;
    target.titleContent = null;
    target.follow = null;
    target.llWish1 = null;
    target.llWish2 = null;
    target.llWish3 = null;
    target.llWish4 = null;
    target.llWish5 = null;
    target.llWish6 = null;
    target.llWish7 = null;
    target.llWish8 = null;
    target.llWish9 = null;
    target.releaseContent = null;

    // Detaches each listener before dropping the view. The anonymous listeners capture target, so
    // leaving them on the views would keep the activity reachable.
    llWish1ClickView.setOnClickListener(null);
    llWish1ClickView = null;
    llWish2ClickView.setOnClickListener(null);
    llWish2ClickView = null;
    llWish3ClickView.setOnClickListener(null);
    llWish3ClickView = null;
    llWish4ClickView.setOnClickListener(null);
    llWish4ClickView = null;
    llWish5ClickView.setOnClickListener(null);
    llWish5ClickView = null;
    llWish6ClickView.setOnClickListener(null);
    llWish6ClickView = null;
    llWish7ClickView.setOnClickListener(null);
    llWish7ClickView = null;
    llWish8ClickView.setOnClickListener(null);
    llWish8ClickView = null;
    llWish9ClickView.setOnClickListener(null);
    llWish9ClickView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
