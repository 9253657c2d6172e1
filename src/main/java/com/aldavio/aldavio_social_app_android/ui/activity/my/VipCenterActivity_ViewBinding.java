/*
 * Binds the VIP center screen's views to fields of a VipCenterActivity and sends clicks on seven
 * of those views to its onViewCLick method. unbind later undoes all of it. The constructor finds
 * each view by id under a source view and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so unbind can detach the listener later. unbind nulls the
 * activity's view fields and every listener. It may succeed only once, because it clears target
 * and a second call throws IllegalStateException.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.weight.BannerIndicator;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private VipCenterActivity target;

  /**
   * Each of these references keeps a clickable view so unbind can remove its listener; for
   * finish_now_page and tv_web it is the only reference, as the activity has no field for them.
   */
  private View tvConfirmView;

  private View llFreeView;

  private View llFreePerpetualView;

  private View llGoddessView;

  private View checkedAgreementView;

  private View finishNowPageView;

  private View tvWebView;

  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has another type; the quoted text
    // names the field in that failure message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BannerIndicator.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tvSingle'", TextView.class);
    target.tvSinleFake = Utils.findRequiredViewAsType(source, R.id.tv_sinle_fake, "field 'tvSinleFake'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllFake = Utils.findRequiredViewAsType(source, R.id.tv_all_fake, "field 'tvAllFake'", TextView.class);
    target.tvAllPerpetual = Utils.findRequiredViewAsType(source, R.id.tv_all_perpetual, "field 'tvAllPerpetual'", TextView.class);
    target.tvAllFakePerpetual = Utils.findRequiredViewAsType(source, R.id.tv_all_fake_perpetual, "field 'tvAllFakePerpetual'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // For clickable views the view is looked up once, cast for the activity field, stored here and
    // given a listener, so field and listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewCLick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards the clicked view so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
    target.llChatFree = Utils.findRequiredViewAsType(source, R.id.ll_chat_free, "field 'llChatFree'", LinearLayout.class);
    target.llChatGoddess = Utils.findRequiredViewAsType(source, R.id.ll_chat_goddess, "field 'llChatGoddess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_free, "field 'llFree' and method 'onViewCLick'");
    target.llFree = Utils.castView(view, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    llFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_perpetual, "field 'llFreePerpetual' and method 'onViewCLick'");
    target.llFreePerpetual = Utils.castView(view, R.id.ll_free_perpetual, "field 'llFreePerpetual'", LinearLayout.class);
    llFreePerpetualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goddess, "field 'llGoddess' and method 'onViewCLick'");
    target.llGoddess = Utils.castView(view, R.id.ll_goddess, "field 'llGoddess'", LinearLayout.class);
    llGoddessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_checked_agreement, "field 'isCheckedPrivacyAgreement' and method 'onViewCLick'");
    target.isCheckedPrivacyAgreement = Utils.castView(view, R.id.is_checked_agreement, "field 'isCheckedPrivacyAgreement'", ImageView.class);
    checkedAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewCLick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web, "method 'onViewCLick'");
    tvWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a repeated unbind
    // fails at once instead of nulling fields twice.
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.viewPager = null;
    target.indicator = null;
    target.userHeader = null;
    target.tvName = null;
    target.tv_tip = null;
    target.tvSingle = null;
    target.tvSinleFake = null;
    target.tvAll = null;
    target.tvAllFake = null;
    target.tvAllPerpetual = null;
    target.tvAllFakePerpetual = null;
    target.tvDay = null;
    target.tvConfirm = null;
    target.tvVipDesc = null;
    target.llChatFree = null;
    target.llChatGoddess = null;
    target.llFree = null;
    target.llFreePerpetual = null;
    target.llGoddess = null;
    target.isCheckedPrivacyAgreement = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures target.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llFreeView.setOnClickListener(null);
    llFreeView = null;
    llFreePerpetualView.setOnClickListener(null);
    llFreePerpetualView = null;
    llGoddessView.setOnClickListener(null);
    llGoddessView = null;
    checkedAgreementView.setOnClickListener(null);
    checkedAgreementView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
  }
}
