/*
 * Binds MyPhotoActivity's view fields to the views found by id under a root view, and routes
 * clicks on the follow and back views to onViewClick. Each lookup is required, so the layout must
 * already be set when the binding is created. unbind clears every field and both click listeners,
 * and it may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class MyPhotoActivity_ViewBinding implements Unbinder {
  private MyPhotoActivity target;

  private View followClickView;
  private View finishNowPageClickView;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public MyPhotoActivity_ViewBinding(MyPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPhotoActivity_ViewBinding(final MyPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    followClickView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.goCreate = Utils.findRequiredViewAsType(source, R.id.go_create, "field 'goCreate'", RelativeLayout.class);
    target.checkImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImgRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "field 'finishNowPage' and method 'onViewClick'");
    target.finishNowPage = Utils.castView(view, R.id.finish_now_page, "field 'finishNowPage'", ImageView.class);
    finishNowPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPhotoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.goCreate = null;
    target.checkImgRecyclerview = null;
    target.finishNowPage = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    followClickView.setOnClickListener(null);
    followClickView = null;
    finishNowPageClickView.setOnClickListener(null);
    finishNowPageClickView = null;
  }
}
