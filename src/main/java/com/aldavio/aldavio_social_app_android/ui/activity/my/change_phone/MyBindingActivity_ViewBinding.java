/*
 * Connects MyBindingActivity's annotated fields and click handler to the views of its layout, and
 * disconnects them again. The constructor looks up each required view in the given root, assigns
 * the TextView fields, and wraps onViewClick in debouncing listeners for the four clickable ids.
 * The clickable views are kept so unbind() can detach their listeners. unbind() may run only once,
 * and afterwards the activity's view fields are null.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class MyBindingActivity_ViewBinding implements Unbinder {
  private MyBindingActivity target;

  private View bankTextClickView;

  private View finishNowPageClickView;

  private View bindingPhoneClickView;

  private View wxBindLayClickView;

  public MyBindingActivity_ViewBinding(MyBindingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyBindingActivity_ViewBinding(final MyBindingActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    // bank_text is both a bound field and a click target, so it is found once and then cast rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.bank_text, "field 'bankText' and method 'onViewClick'");
    target.bankText = Utils.castView(view, R.id.bank_text, "field 'bankText'", TextView.class);
    bankTextClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap opens only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // wx_text is only a field; the WeChat row reacts to clicks through wx_bind_lay instead.
    target.wxText = Utils.findRequiredViewAsType(source, R.id.wx_text, "field 'wxText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_phone, "method 'onViewClick'");
    bindingPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_bind_lay, "method 'onViewClick'");
    wxBindLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBindingActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.phoneText = null;
    target.bankText = null;
    target.wxText = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    bankTextClickView.setOnClickListener(null);
    bankTextClickView = null;
    finishNowPageClickView.setOnClickListener(null);
    finishNowPageClickView = null;
    bindingPhoneClickView.setOnClickListener(null);
    bindingPhoneClickView = null;
    wxBindLayClickView.setOnClickListener(null);
    wxBindLayClickView = null;
  }
}
