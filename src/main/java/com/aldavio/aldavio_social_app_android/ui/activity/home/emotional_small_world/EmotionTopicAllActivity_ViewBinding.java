/*
 * Binds the all-topics screen's grid, refresh layout, header and footer to EmotionTopicAllActivity
 * fields. It also wires the finish_now_page tap to onViewClick, which is the only view given a
 * click listener. unbind clears those fields and that listener, and may run once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmotionTopicAllActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes any later unbind call throw.
   */
  private EmotionTopicAllActivity target;

  private View view7f0a02e2;

  @UiThread
  public EmotionTopicAllActivity_ViewBinding(EmotionTopicAllActivity target) {
    // Lookups start from the decor view, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmotionTopicAllActivity_ViewBinding(final EmotionTopicAllActivity target, View source) {
    this.target = target;

    View view;
    target.hotSubjectOfATalkRecyclerview = Utils.findRequiredViewAsType(source, R.id.hot_subject_of_a_talk_recyclerview, "field 'hotSubjectOfATalkRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The header and footer must have these exact types, or the cast throws during binding.
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    // This view gets only a click listener and is kept in view7f0a02e2 so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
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
    EmotionTopicAllActivity target = this.target;
    // Throws instead of clearing twice, because view7f0a02e2 would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotSubjectOfATalkRecyclerview = null;
    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;

    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
