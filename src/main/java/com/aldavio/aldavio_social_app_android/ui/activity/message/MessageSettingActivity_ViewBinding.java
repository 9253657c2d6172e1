/*
 * Binds MessageSettingActivity's annotated fields and its onViewClick handler to the inflated
 * layout. The one-argument constructor uses the window's decor view as the root; the two-argument
 * one looks up each required view by ID and stores it in the activity. It then attaches a
 * debouncing click listener to four views, each forwarding to onViewClick. unbind detaches those
 * listeners and nulls every reference, and it can succeed only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.SwitchButton;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * activity's own references are nulled.
   */
  private View view7f0a02e2;

  private View view7f0a077a;

  private View view7f0a06c5;

  private View view7f0a0196;

  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the ID is absent from the layout
    // or the view is of another type.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.autoHideSwitch = Utils.findRequiredViewAsType(source, R.id.auto_hide_switch, "field 'autoHideSwitch'", SwitchButton.class);
    target.top_switch = Utils.findRequiredViewAsType(source, R.id.top_switch, "field 'top_switch'", SwitchButton.class);
    target.disturb_switch = Utils.findRequiredViewAsType(source, R.id.disturb_switch, "field 'disturb_switch'", SwitchButton.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.remarkSet = Utils.findRequiredViewAsType(source, R.id.remark_set, "field 'remarkSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not, for
    // example, open the report screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_friend_mark, "method 'onViewClick'");
    view7f0a077a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_lay, "method 'onViewClick'");
    view7f0a06c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_msg, "method 'onViewClick'");
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.autoHideSwitch = null;
    target.top_switch = null;
    target.disturb_switch = null;
    target.userHeader = null;
    target.nickName = null;
    target.remarkSet = null;

    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a077a.setOnClickListener(null);
    view7f0a077a = null;
    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
  }
}
