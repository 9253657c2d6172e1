/*
 * Binds PhoneDetailsActivity's three TextView fields and routes clicks on the back and
 * change-phone ids to its onViewClick, then undoes all of this in unbind(). Lookups use
 * findRequiredView, which throws if an id is absent from the layout and names the field or method
 * in the message. Both click views are kept in fields so unbind() can clear their listeners.
 * unbind() throws if called a second time.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class PhoneDetailsActivity_ViewBinding implements Unbinder {
  private PhoneDetailsActivity target;

  private View finishNowPageClickView;

  private View changePhoneClickView;

  public PhoneDetailsActivity_ViewBinding(PhoneDetailsActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneDetailsActivity_ViewBinding(final PhoneDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageClickView = view;
    // The debouncing wrapper suppresses rapid repeat taps, so one burst of taps on change_phone
    // opens one ChangePhoneActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "method 'onViewClick'");
    changePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneDetailsActivity target = this.target;
    // target doubles as the bound-state marker: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.phoneCode = null;

    // Detaching the listeners releases the references from the views back to the activity.
    finishNowPageClickView.setOnClickListener(null);
    finishNowPageClickView = null;
    changePhoneClickView.setOnClickListener(null);
    changePhoneClickView = null;
  }
}
