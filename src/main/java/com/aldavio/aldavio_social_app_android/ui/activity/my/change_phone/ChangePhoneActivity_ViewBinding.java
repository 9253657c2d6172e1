/*
 * ButterKnife binding for ChangePhoneActivity. It works like the new-number binding: required
 * lookups under the decor view, with three debouncing listeners that call onViewClick. unbind,
 * which may run only once, clears the fields and detaches the listeners.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Stores the get_vercode, finish_now_page and change_phone views only so their listeners can be
   * cleared in unbind.
   */
  private View view7f0a0331;

  private View view7f0a02e2;

  private View view7f0a014d;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", TextView.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", GjySerialnumberLayout.class);
    // get_vercode is both the countdown target field and a click target, so it is looked up once
    // and cast.
    view = Utils.findRequiredView(source, R.id.get_vercode, "field 'getVercode' and method 'onViewClick'");
    target.getVercode = Utils.castView(view, R.id.get_vercode, "field 'getVercode'", TextView.class);
    view7f0a0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "method 'onViewClick'");
    view7f0a014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Guards against unbinding twice; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.phoneCode = null;
    target.verificationCode = null;
    target.getVercode = null;

    // Detaching listeners releases the activity references they hold through target.
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;
  }
}
