/*
 * Binds the topic search screen's views to EmotionSearchActivity fields and sends taps on four of
 * them to its onViewClick. The constructor looks up each id under the source view, casts it into
 * the matching field and remembers each clickable view. unbind later uses those remembered views
 * to remove the listeners. unbind clears every field it set and may run only once. The field names
 * here must match the activity's @BindView fields, and the ids must exist in its layout, or the
 * lookup throws when the activity binds.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmotionSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private EmotionSearchActivity target;

  /**
   * These four fields keep the clickable views only so their listeners can be removed later.
   */
  private View view7f0a074b;

  private View view7f0a0197;

  private View view7f0a02e2;

  private View view7f0a0346;

  @UiThread
  public EmotionSearchActivity_ViewBinding(EmotionSearchActivity target) {
    // The decor view is used as the root for every lookup, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmotionSearchActivity_ViewBinding(final EmotionSearchActivity target, View source) {
    this.target = target;

    View view;
    // The search box only gets a field; its keyboard action is wired by the activity itself.
    target.searchSubject = Utils.findRequiredViewAsType(source, R.id.search_subject, "field 'searchSubject'", EditText.class);
    // The lookup throws if the id is absent, so a layout without this view fails at binding time
    // instead of later.
    view = Utils.findRequiredView(source, R.id.search_go, "field 'searchGo' and method 'onViewClick'");
    target.searchGo = Utils.castView(view, R.id.search_go, "field 'searchGo'", ImageView.class);
    view7f0a074b = view;
    // Rapid repeat taps are dropped before reaching onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'clearText' and method 'onViewClick'");
    target.clearText = Utils.castView(view, R.id.clear_text, "field 'clearText'", ImageView.class);
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_now_page, "field 'finishNowPage' and method 'onViewClick'");
    target.finishNowPage = Utils.castView(view, R.id.finish_now_page, "field 'finishNowPage'", TextView.class);
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The list and refresh layout get no click handling here; the activity attaches its own
    // adapter and listeners.
    target.hotSubjectOfATalkRecyclerview = Utils.findRequiredViewAsType(source, R.id.hot_subject_of_a_talk_recyclerview, "field 'hotSubjectOfATalkRecyclerview'", RecyclerView.class);
    target.subjectSmartRefresh = Utils.findRequiredViewAsType(source, R.id.subject_smart_refresh_lay, "field 'subjectSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_create, "field 'goCreate' and method 'onViewClick'");
    target.goCreate = Utils.castView(view, R.id.go_create, "field 'goCreate'", RelativeLayout.class);
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rl_list is bound only so the activity can toggle its visibility against goCreate.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionSearchActivity target = this.target;
    // A second call throws, since the views below would already have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchSubject = null;
    target.searchGo = null;
    target.clearText = null;
    target.finishNowPage = null;
    target.hotSubjectOfATalkRecyclerview = null;
    target.subjectSmartRefresh = null;
    target.goCreate = null;
    target.rl_list = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view7f0a074b.setOnClickListener(null);
    view7f0a074b = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
  }
}
