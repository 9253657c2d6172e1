/*
 * Attaches WxBindingActivity's title, avatar and name views to its fields and forwards clicks on
 * the back and change_wx ids to onViewClick, with unbind() reversing every step. Each lookup is
 * required, so a layout lacking one of these ids makes construction throw with the field or method
 * named. The clickable views are kept so their listeners can be removed later. Setting target to
 * null on unbind makes a second call throw.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class WxBindingActivity_ViewBinding implements Unbinder {
  private WxBindingActivity target;

  private View finishNowPageClickView;

  private View changeWxClickView;

  public WxBindingActivity_ViewBinding(WxBindingActivity target) {
    // The decor view root lets ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WxBindingActivity_ViewBinding(final WxBindingActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    // user_header is typed as ImageView, so a layout that gives this id to another view type fails
    // the cast here.
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_wx, "method 'onViewClick'");
    changeWxClickView = view;
    // Debouncing means a quick double tap on change_wx sends the unbind request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WxBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity keeps no references to the views of its torn-down layout.
    target.titleContent = null;
    target.follow = null;
    target.userHeader = null;
    target.wxName = null;

    // Clearing the listeners drops the views' references to the anonymous classes that point back
    // at the activity.
    finishNowPageClickView.setOnClickListener(null);
    finishNowPageClickView = null;
    changeWxClickView.setOnClickListener(null);
    changeWxClickView = null;
  }
}
