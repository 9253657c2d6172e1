/*
 * Binds the profile card views from an inflated view tree into a BeautyMeNoActivity and routes
 * clicks on the back, vote and gift views to its onViewClick. The constructor does all lookups,
 * failing straight away on a missing id or wrong view class, and keeps the three clickable views
 * so unbind can detach their listeners before clearing everything.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BeautyMeNoActivity_ViewBinding implements Unbinder {
  private BeautyMeNoActivity target;

  private View finishNowPageView;

  private View llVoteView;

  private View llGiftView;

  /**
   * Uses the window's decor view, so the ids must belong to the activity's own layout.
   */
  public BeautyMeNoActivity_ViewBinding(BeautyMeNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups come first and clickable views after; any failing lookup throws and leaves the
   * binding unusable.
   */
  public BeautyMeNoActivity_ViewBinding(final BeautyMeNoActivity target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.svgHead = Utils.findRequiredViewAsType(source, R.id.svg_head, "field 'svgHead'", SVGAImageView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.isPersonal = Utils.findRequiredViewAsType(source, R.id.is_personal, "field 'isPersonal'", ImageView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    View view;
    // This view gets only a listener and no activity field, so it is kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    // Repeat taps before the current click is handled are dropped, which stops a double tap from
    // opening the vote or gift screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vote, "method 'onViewClick'");
    llVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift, "method 'onViewClick'");
    llGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    BeautyMeNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userHeader = null;
    target.svgHead = null;
    target.sex = null;
    target.isPersonal = null;
    target.tvNum1 = null;
    target.tvNum2 = null;

    // The listeners reference the activity, so they are removed before the view references are
    // dropped.
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    llVoteView.setOnClickListener(null);
    llVoteView = null;
    llGiftView.setOnClickListener(null);
    llGiftView = null;
  }
}
