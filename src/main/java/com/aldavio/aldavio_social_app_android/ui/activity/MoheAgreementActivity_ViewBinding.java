/*
 * Butter Knife glue for MoheAgreementActivity. The constructor fills four view fields from the
 * layout. It then sends taps on the back view and on the confirm text to one onViewClick, which
 * receives whichever view was tapped. The two clicked views are also kept in fields here so that
 * unbind can remove their listeners. After unbind, the activity's view fields are null.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.view.ScrollBottomScrollView;

/**
 * Binds the screen's views by id and wires its clicks to onViewClick; unbind releases them once.
 */
public class MoheAgreementActivity_ViewBinding implements Unbinder {
  private MoheAgreementActivity target;

  private View viewFinishNowPage;
  private View viewTvConfirm;

  public MoheAgreementActivity_ViewBinding(MoheAgreementActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MoheAgreementActivity_ViewBinding(final MoheAgreementActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    viewFinishNowPage = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_confirm is looked up a second time here only to attach the listener. It is the same view
    // already stored in target.tv_confirm.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoheAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tv_confirm = null;
    target.scrollView = null;
    target.tv_title = null;

    viewFinishNowPage.setOnClickListener(null);
    viewFinishNowPage = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
