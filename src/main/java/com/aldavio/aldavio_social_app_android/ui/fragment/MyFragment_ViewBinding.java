/*
 * Connects MyFragment to its layout. Its constructor looks up each required view by id, assigns
 * the annotated fields, and gives seventeen views a click listener that forwards to
 * target.onViewClicked. It keeps its own reference to each clickable view so that unbind can later
 * detach every listener and null every field. The binder must be unbound at most once.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; nulled by unbind so a second unbind can be detected.
   */
  private MyFragment target;

  /**
   * This field and the sixteen after it each hold one view that received a click listener, used
   * only so unbind can remove that listener.
   */
  private View view1b04;

  private View view17c0;

  private View view1252;

  private View view16d8;

  private View view15ae;

  private View view1660;

  private View view0bf4;

  private View view0b74;

  private View view0a80;

  private View view0963;

  private View view0939;

  private View view15b7;

  private View view0a7e;

  private View view14ed;

  private View view07c1;

  private View view0964;

  private View view0b61;

  /**
   * Every lookup is by id in source; any missing or wrongly typed view makes the helper throw at
   * once with the quoted description, so the layout must contain all of these ids.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // The avatar is both a field and a click target, so it is looked up once and the same view is
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.user_header, "field 'userHeader' and method 'onViewClicked'");
    target.userHeader = Utils.castView(view, R.id.user_header, "field 'userHeader'", ImageView.class);
    // Kept so unbind can reach this view even after target.userHeader has been nulled.
    view1b04 = view;
    // The debouncing listener ignores a second tap that follows too closely, so a quick double tap
    // opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SVGA view is bound as a field only; MyFragment loads into it with Glide.
    target.svgHead = Utils.findRequiredViewAsType(source, R.id.svg_head, "field 'svgHead'", SVGAImageView.class);
    // The id label is both bound and clickable; tapping it copies its text.
    view = Utils.findRequiredView(source, R.id.user_id, "field 'userId' and method 'onViewClicked'");
    target.userId = Utils.castView(view, R.id.user_id, "field 'userId'", TextView.class);
    view17c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five counters are display-only and get no listener.
    target.friendsCount = Utils.findRequiredViewAsType(source, R.id.friends_count, "field 'friendsCount'", TextView.class);
    target.followCount = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'followCount'", TextView.class);
    target.fansCount = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCount'", TextView.class);
    target.whoSeeCount = Utils.findRequiredViewAsType(source, R.id.who_see_count, "field 'whoSeeCount'", TextView.class);
    target.seeWhoCount = Utils.findRequiredViewAsType(source, R.id.see_who_count, "field 'seeWhoCount'", TextView.class);
    // The income row is both a field and a click target, following the same find, cast and listen
    // pattern as the avatar.
    view = Utils.findRequiredView(source, R.id.income_lay, "field 'incomeLay' and method 'onViewClicked'");
    target.incomeLay = Utils.castView(view, R.id.income_lay, "field 'incomeLay'", RelativeLayout.class);
    view1252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The constellation views are display-only.
    target.star_img = Utils.findRequiredViewAsType(source, R.id.star_img, "field 'star_img'", ImageView.class);
    target.star_name = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'star_name'", TextView.class);
    target.starImgLay = Utils.findRequiredViewAsType(source, R.id.star_img_lay, "field 'starImgLay'", RelativeLayout.class);
    // The VIP row is clickable and also bound, because showInfo switches its visibility.
    view = Utils.findRequiredView(source, R.id.my_vip_view, "field 'myVipView' and method 'onViewClicked'");
    target.myVipView = Utils.castView(view, R.id.my_vip_view, "field 'myVipView'", RelativeLayout.class);
    view16d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the clickable rows have no field in MyFragment; only the local reference kept
    // here lets unbind detach them.
    view = Utils.findRequiredView(source, R.id.my_authentication_lay, "method 'onViewClicked'");
    view15ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lay, "method 'onViewClicked'");
    view1660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.who_see_me_lay, "method 'onViewClicked'");
    view0bf4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_see_lay, "method 'onViewClicked'");
    view0b74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_lay, "method 'onViewClicked'");
    view0a80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Friends, follow and fans rows all forward to the same handler, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.friends_lay, "method 'onViewClicked'");
    view0963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_lay, "method 'onViewClicked'");
    view0939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_lay, "method 'onViewClicked'");
    view15b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance and gift rows follow the same pattern with no matching field.
    view = Utils.findRequiredView(source, R.id.my_balance, "method 'onViewClicked'");
    view0a7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_lay, "method 'onViewClicked'");
    view14ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_binding_view, "method 'onViewClicked'");
    view07c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view0964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info row is the last of the seventeen listeners; its click and the avatar's go to the
    // same branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    view0b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Takes apart everything the constructor set up: the fragment's fields first, then each saved
   * view's listener.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, MyFragment's fields are null, so any callback that touches them later will hit a
    // null view.
    target.userName = null;
    target.userHeader = null;
    target.svgHead = null;
    target.userId = null;
    target.friendsCount = null;
    target.followCount = null;
    target.fansCount = null;
    target.whoSeeCount = null;
    target.seeWhoCount = null;
    target.incomeLay = null;
    target.star_img = null;
    target.star_name = null;
    target.starImgLay = null;
    target.myVipView = null;

    // Removing each listener drops its reference to target, and nulling the saved view drops the
    // binder's hold on the view tree.
    view1b04.setOnClickListener(null);
    view1b04 = null;
    view17c0.setOnClickListener(null);
    view17c0 = null;
    view1252.setOnClickListener(null);
    view1252 = null;
    view16d8.setOnClickListener(null);
    view16d8 = null;
    view15ae.setOnClickListener(null);
    view15ae = null;
    view1660.setOnClickListener(null);
    view1660 = null;
    view0bf4.setOnClickListener(null);
    view0bf4 = null;
    view0b74.setOnClickListener(null);
    view0b74 = null;
    view0a80.setOnClickListener(null);
    view0a80 = null;
    view0963.setOnClickListener(null);
    view0963 = null;
    view0939.setOnClickListener(null);
    view0939 = null;
    view15b7.setOnClickListener(null);
    view15b7 = null;
    view0a7e.setOnClickListener(null);
    view0a7e = null;
    view14ed.setOnClickListener(null);
    view14ed = null;
    view07c1.setOnClickListener(null);
    view07c1 = null;
    view0964.setOnClickListener(null);
    view0964 = null;
    view0b61.setOnClickListener(null);
    view0b61 = null;
  }
}
