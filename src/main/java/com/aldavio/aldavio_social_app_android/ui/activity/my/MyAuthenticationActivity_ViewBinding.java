/*
 * Connects a MyAuthenticationActivity to its layout. The constructor fills the four TextView
 * fields by id. It also attaches debouncing click listeners on finish_now_page, name_lay and
 * real_lay, and all three forward to onViewClicked, which tells them apart by view id. unbind
 * clears the fields and detaches the three listeners, and calling it a second time throws.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class MyAuthenticationActivity_ViewBinding implements Unbinder {
  private MyAuthenticationActivity target;

  private View view7f0a02e2;

  private View view7f0a05b7;

  private View view7f0a0695;

  public MyAuthenticationActivity_ViewBinding(MyAuthenticationActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAuthenticationActivity_ViewBinding(final MyAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.personalGo = Utils.findRequiredViewAsType(source, R.id.personal_go, "field 'personalGo'", TextView.class);
    target.nameGo = Utils.findRequiredViewAsType(source, R.id.name_go, "field 'nameGo'", TextView.class);
    target.realNameReward = Utils.findRequiredViewAsType(source, R.id.real_name_reward, "field 'realNameReward'", TextView.class);
    target.realPersonReward = Utils.findRequiredViewAsType(source, R.id.real_person_reward, "field 'realPersonReward'", TextView.class);
    // These three views are click targets only, so no field is assigned; each view is kept just so
    // its listener can be undone.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClicked'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_lay, "method 'onViewClicked'");
    view7f0a05b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_lay, "method 'onViewClicked'");
    view7f0a0695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAuthenticationActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalGo = null;
    target.nameGo = null;
    target.realNameReward = null;
    target.realPersonReward = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a05b7.setOnClickListener(null);
    view7f0a05b7 = null;
    view7f0a0695.setOnClickListener(null);
    view7f0a0695 = null;
  }
}
