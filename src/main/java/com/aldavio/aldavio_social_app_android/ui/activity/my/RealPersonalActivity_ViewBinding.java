/*
 * Binds the real-person screen's title views and header image into RealPersonalActivity and sends
 * clicks on the header, the back view and the auth button to onViewClicked. The one-argument
 * constructor searches the window's decor view, so it needs the content view set first. unbind
 * clears the fields and listeners and may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class RealPersonalActivity_ViewBinding implements Unbinder {
  private RealPersonalActivity target;

  private View userHeaderView;

  private View finishNowPageView;

  private View goAuthView;

  @UiThread
  public RealPersonalActivity_ViewBinding(RealPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealPersonalActivity_ViewBinding(final RealPersonalActivity target, View source) {
    this.target = target;

    View view;
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    // user_header is both a field and a click target, so one lookup serves the cast, the listener
    // and the unbind handle.
    view = Utils.findRequiredView(source, R.id.user_header, "field 'userHeader' and method 'onViewClicked'");
    target.userHeader = Utils.castView(view, R.id.user_header, "field 'userHeader'", ImageView.class);
    userHeaderView = view;
    // Repeat taps are swallowed until the main thread's queue runs again, so a double tap opens
    // the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finish_now_page and go_auth exist here only as click targets; their views are kept just so
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClicked'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_auth, "method 'onViewClicked'");
    goAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealPersonalActivity target = this.target;
    // target serves as the bound flag: a second unbind throws instead of acting on views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.follow = null;
    target.titleContent = null;
    target.userHeader = null;

    // Clearing the listeners releases the anonymous classes' reference to the activity.
    userHeaderView.setOnClickListener(null);
    userHeaderView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    goAuthView.setOnClickListener(null);
    goAuthView = null;
  }
}
