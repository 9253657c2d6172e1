/*
 * Wires SettingActivity to its layout. It fills the activity's three TextView fields and attaches
 * a click handler to each of the twelve views named in the activity's @OnClick list. Every handler
 * is a DebouncingOnClickListener that forwards the clicked view to target.onViewClick, where a
 * switch on its id picks the action. Each clickable view is also kept in its own field, so unbind
 * can detach the listeners and release the activity.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind finds it null and throws IllegalStateException.
   */
  private SettingActivity target;

  /**
   * The twelve view fields each hold one clickable view, assigned in the constructor just after
   * that view is found, and used only by unbind.
   */
  private View view7f0a02e2;

  private View view7f0a06ea;

  private View view7f0a0704;

  private View view7f0a06f8;

  private View view7f0a06f5;

  private View view7f0a06e7;

  private View view7f0a06fa;

  private View view7f0a06e6;

  private View view7f0a06f7;

  private View view7f0a06ef;

  private View view7f0a0702;

  private View view7f0a0507;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
        // Utils.findRequiredViewAsType fails if the id is missing from the layout or the view is
        // not a TextView.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        // Each clickable view follows the same steps: find it, keep it in its field, then set a
        // listener that debounces rapid repeat clicks before calling onViewClick.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        view7f0a02e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_black, "method 'onViewClick'");
        view7f0a06ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClick'");
        view7f0a0704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClick'");
        view7f0a06f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClick'");
        view7f0a06f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_accost, "method 'onViewClick'");
        view7f0a06e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onViewClick'");
        view7f0a06fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_me, "method 'onViewClick'");
        view7f0a06e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_pay_desc, "method 'onViewClick'");
        view7f0a06f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClick'");
        view7f0a06ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_teenager, "method 'onViewClick'");
        view7f0a0702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
        // login_out is the last view wired; its click leads to the logout dialog in onViewClick.
        view = Utils.findRequiredView(source, R.id.login_out, "method 'onViewClick'");
        view7f0a0507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClick(p0);
          }
        });
  }

  /**
   * Clears target first, so a repeated call throws instead of acting twice. It then nulls the
   * bound fields and detaches every click listener.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.tv_version = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, and then the view itself is released.
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a06ea.setOnClickListener(null);
    view7f0a06ea = null;
    view7f0a0704.setOnClickListener(null);
    view7f0a0704 = null;
    view7f0a06f8.setOnClickListener(null);
    view7f0a06f8 = null;
    view7f0a06f5.setOnClickListener(null);
    view7f0a06f5 = null;
    view7f0a06e7.setOnClickListener(null);
    view7f0a06e7 = null;
    view7f0a06fa.setOnClickListener(null);
    view7f0a06fa = null;
    view7f0a06e6.setOnClickListener(null);
    view7f0a06e6 = null;
    view7f0a06f7.setOnClickListener(null);
    view7f0a06f7 = null;
    view7f0a06ef.setOnClickListener(null);
    view7f0a06ef = null;
    view7f0a0702.setOnClickListener(null);
    view7f0a0702 = null;
    view7f0a0507.setOnClickListener(null);
    view7f0a0507 = null;
  }
}
