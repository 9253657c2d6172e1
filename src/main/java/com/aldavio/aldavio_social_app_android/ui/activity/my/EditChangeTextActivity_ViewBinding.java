/*
 * ButterKnife binding for EditChangeTextActivity: it assigns the activity's three view fields and
 * sends clicks on follow, finish_now_page and clear_text to onViewClick, and unbind undoes both.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class EditChangeTextActivity_ViewBinding implements Unbinder {
  private EditChangeTextActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View followView;

  private View finishNowPageView;

  private View clearTextView;

  public EditChangeTextActivity_ViewBinding(EditChangeTextActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public EditChangeTextActivity_ViewBinding(final EditChangeTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout.
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    followView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap on follow posts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_text, "method 'onViewClick'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditChangeTextActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickName = null;
    target.follow = null;
    target.titleContent = null;

    // The listeners capture target, so detaching them stops these views from holding the activity.
    followView.setOnClickListener(null);
    followView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
  }
}
