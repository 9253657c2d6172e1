package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View finishNowPageView;

  @UiThread
  public MapViewActivity_ViewBinding(MapViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap runs onViewClick only once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind throws, so unbinding happens only once.
    target = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
  }
}
