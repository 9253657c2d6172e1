/*
 * Binds BindingPhoneCodeActivity's views with ButterKnife. Five fields are looked up and typed,
 * and four clickable ids forward debounced clicks to onViewClick, whose switch picks the action by
 * id. The clickable views are kept here so unbind can clear their listeners as well as the
 * activity's fields. unbind may run once; a second call throws.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class BindingPhoneCodeActivity_ViewBinding implements Unbinder {
  private BindingPhoneCodeActivity target;

  /**
   * These four view references exist only so unbind can detach the listeners set in the
   * constructor.
   */
  private View internationalCodeView;

  private View sendVerifyCodeView;

  private View finishNowPageView;

  private View goLoginView;

  public BindingPhoneCodeActivity_ViewBinding(BindingPhoneCodeActivity target) {
    // The decor view is the lookup root, so the content layout must be inflated first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneCodeActivity_ViewBinding(final BindingPhoneCodeActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // international_code and send_verify_code serve as both fields and click sources, so one
    // lookup feeds both the TextView cast and the listener.
    view = Utils.findRequiredView(source, R.id.international_code, "field 'internationalCode' and method 'onViewClick'");
    target.internationalCode = Utils.castView(view, R.id.international_code, "field 'internationalCode'", TextView.class);
    internationalCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onViewClick'");
    target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    target.testVerifyCode = Utils.findRequiredViewAsType(source, R.id.test_verify_code, "field 'testVerifyCode'", EditText.class);
    // finish_now_page and go_login have no field on the activity; only a listener is attached.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_login, "method 'onViewClick'");
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls target before clearing so a repeated unbind throws at the check instead of touching
    // cleared views.
    BindingPhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.internationalCode = null;
    target.sendVerifyCode = null;
    target.phoneCode = null;
    target.testVerifyCode = null;

    // Removes each listener, since the anonymous classes capture target and would otherwise keep
    // the activity reachable.
    internationalCodeView.setOnClickListener(null);
    internationalCodeView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
  }
}
