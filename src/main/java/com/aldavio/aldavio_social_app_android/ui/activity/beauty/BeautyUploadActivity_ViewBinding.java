/*
 * Connects a BeautyUploadActivity to its layout. The constructor finds each required view by id,
 * stores the widgets in the activity's fields, and sends clicks on the release button, the header
 * image and the back control to onViewClick. The three clicked views are also kept here so that
 * unbind can remove their listeners; unbind then clears the activity's fields and can run only
 * once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class BeautyUploadActivity_ViewBinding implements Unbinder {
  private BeautyUploadActivity target;

  private View releaseView;

  private View userHeaderView;

  private View finishNowPageView;

  @UiThread
  public BeautyUploadActivity_ViewBinding(BeautyUploadActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautyUploadActivity_ViewBinding(final BeautyUploadActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the described field, if the id is missing or has another view
    // type, so a layout mismatch fails at bind time.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClick'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    releaseView = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.releaseContent = Utils.findRequiredViewAsType(source, R.id.release_content, "field 'releaseContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_header, "field 'userHeader' and method 'onViewClick'");
    target.userHeader = Utils.castView(view, R.id.user_header, "field 'userHeader'", ImageView.class);
    userHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view only gets a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.release = null;
    target.releaseContent = null;
    target.userHeader = null;

    releaseView.setOnClickListener(null);
    releaseView = null;
    userHeaderView.setOnClickListener(null);
    userHeaderView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
  }
}
