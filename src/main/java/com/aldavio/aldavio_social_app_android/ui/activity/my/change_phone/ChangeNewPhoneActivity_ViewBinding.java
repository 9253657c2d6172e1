/*
 * ButterKnife binding for ChangeNewPhoneActivity. The constructor finds each view under a root,
 * assigns it to the activity's fields and attaches debouncing click listeners to four views, each
 * of which forwards to onViewClick. Every lookup is required and fails if the view is absent from
 * the layout. unbind reverses all of this once, clearing the fields and listeners so the views no
 * longer reference the activity.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;

public class ChangeNewPhoneActivity_ViewBinding implements Unbinder {
  private ChangeNewPhoneActivity target;

  /**
   * The four View fields keep the clickable views only so unbind can detach their listeners
   * afterwards.
   */
  private View view7f0a008f;

  private View view7f0a0775;

  private View view7f0a02e2;

  private View view7f0a014d;

  public ChangeNewPhoneActivity_ViewBinding(ChangeNewPhoneActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNewPhoneActivity_ViewBinding(final ChangeNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.childTitleTip = Utils.findRequiredViewAsType(source, R.id.child_title_tip, "field 'childTitleTip'", TextView.class);
    // area_code is both a bound field and a click target, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.area_code, "field 'areaCode' and method 'onViewClick'");
    target.areaCode = Utils.castView(view, R.id.area_code, "field 'areaCode'", TextView.class);
    view7f0a008f = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before passing the view on to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifycode' and method 'onViewClick'");
    target.sendVerifycode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifycode'", TextView.class);
    view7f0a0775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.verificationCodeText = Utils.findRequiredViewAsType(source, R.id.verification_code_text, "field 'verificationCodeText'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", GjySerialnumberLayout.class);
    // finish_now_page and change_phone have no activity field, so they are kept here only for
    // detaching in unbind.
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
    ChangeNewPhoneActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.childTitleTip = null;
    target.areaCode = null;
    target.sendVerifycode = null;
    target.verificationCodeText = null;
    target.verificationCode = null;

    // Removing each listener drops the anonymous class's reference to the activity before the
    // stored view is released.
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a0775.setOnClickListener(null);
    view7f0a0775 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;
  }
}
