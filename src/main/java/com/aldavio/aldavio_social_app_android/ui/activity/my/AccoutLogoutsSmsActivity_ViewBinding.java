/*
 * Looks up the views of AccoutLogoutsSmsActivity's layout, stores them in its fields, and sends
 * clicks on tv_get_code, tv_confirm and finish_now_page to its onViewClick. unbind later undoes
 * all of this. The one-argument constructor searches under the window's decor view, so it only
 * finds the views once the activity's content view has been set. Views that get listeners are also
 * kept here so unbind can detach them, and unbind may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;

public class AccoutLogoutsSmsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private AccoutLogoutsSmsActivity target;

  /**
   * These click-target views are held only so unbind can remove their listeners later.
   */
  private View view7f0905bf;

  private View view7f090d8c;

  private View view7f0904dc;

  public AccoutLogoutsSmsActivity_ViewBinding(AccoutLogoutsSmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccoutLogoutsSmsActivity_ViewBinding(final AccoutLogoutsSmsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. A
    // layout that drops one of these ids therefore fails at bind time, not later through a null
    // field.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", GjySerialnumberLayout.class);
    // tv_get_code is both a field and a click target. It is found once as a plain View, then cast
    // for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view7f090d8c = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps don't reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // finish_now_page has a click handler only and no field on the activity.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccoutLogoutsSmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.verificationCode = null;
    target.tv_get_code = null;
    target.tv_confirm = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    view7f090d8c.setOnClickListener(null);
    view7f090d8c = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
  }
}
