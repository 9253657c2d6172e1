/*
 * Binds the real-name authentication screen's views into the activity's fields and sends clicks on
 * three views to its onViewClick handler, and unbind reverses both. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set, or
 * the required lookups fail. Each click target is also kept in a private field so that unbind can
 * detach its listener later.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  private View llAgreeView;

  private View finishNowPageView;

  private View nextStepView;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.idCareEdit = Utils.findRequiredViewAsType(source, R.id.id_care_edit, "field 'idCareEdit'", EditText.class);
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    // ll_agree is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'll_agree' and method 'onViewClick'");
    target.ll_agree = Utils.castView(view, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    llAgreeView = view;
    // DebouncingOnClickListener swallows further taps until the main thread next runs its queue,
    // so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // finish_now_page and next_step have no field in the activity; they are looked up only to
    // attach a listener and are held solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind call fails here instead of
    // touching already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.nameEdit = null;
    target.idCareEdit = null;
    target.iv_agree = null;
    target.ll_agree = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
