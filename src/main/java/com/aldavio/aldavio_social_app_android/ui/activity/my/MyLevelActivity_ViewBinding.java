/*
 * Connects MyLevelActivity's annotated fields and its click handler to views in the activity's
 * layout, and later releases them. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type, and
 * routes clicks on finish_now_page to onViewClick. unbind clears every field and the click
 * listener, and it can run only once per binding.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the bindings as already cleared.
   */
  private MyLevelActivity target;

  /**
   * The bound finish_now_page view, kept so that unbind can remove its click listener.
   */
  private View view7f0a02e2;

  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    // The activity's content view must be set before this runs, because every lookup searches the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    View view;
    // The description string in each lookup names the field or method for the error message raised
    // when the id is absent.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.tv_level_num, "field 'tvLevelNum'", TextView.class);
    target.tvLevelDay = Utils.findRequiredViewAsType(source, R.id.tv_level_day, "field 'tvLevelDay'", TextView.class);
    target.ivMeHean = Utils.findRequiredViewAsType(source, R.id.iv_me_head, "field 'ivMeHean'", ImageView.class);
    target.ivOtherHead = Utils.findRequiredViewAsType(source, R.id.iv_other_head, "field 'ivOtherHead'", ImageView.class);
    target.ivExplogo = Utils.findRequiredViewAsType(source, R.id.iv_explogo, "field 'ivExplogo'", ImageView.class);
    target.ivLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_level1, "field 'ivLevel1'", ImageView.class);
    target.ivLock1 = Utils.findRequiredViewAsType(source, R.id.iv_lock1, "field 'ivLock1'", ImageView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvLv1 = Utils.findRequiredViewAsType(source, R.id.tv_lv1, "field 'tvLv1'", TextView.class);
    target.ivLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_level2, "field 'ivLevel2'", ImageView.class);
    target.ivLock2 = Utils.findRequiredViewAsType(source, R.id.iv_lock2, "field 'ivLock2'", ImageView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.tvLv2 = Utils.findRequiredViewAsType(source, R.id.tv_lv2, "field 'tvLv2'", TextView.class);
    target.ivLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_level3, "field 'ivLevel3'", ImageView.class);
    target.ivLock3 = Utils.findRequiredViewAsType(source, R.id.iv_lock3, "field 'ivLock3'", ImageView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    target.tvLv3 = Utils.findRequiredViewAsType(source, R.id.tv_lv3, "field 'tvLv3'", TextView.class);
    target.ivLevel4 = Utils.findRequiredViewAsType(source, R.id.iv_level4, "field 'ivLevel4'", ImageView.class);
    target.ivLock4 = Utils.findRequiredViewAsType(source, R.id.iv_lock4, "field 'ivLock4'", ImageView.class);
    target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc4, "field 'tvDesc4'", TextView.class);
    target.tvLv4 = Utils.findRequiredViewAsType(source, R.id.tv_lv4, "field 'tvLv4'", TextView.class);
    target.ivLevel5 = Utils.findRequiredViewAsType(source, R.id.iv_level5, "field 'ivLevel5'", ImageView.class);
    target.ivLock5 = Utils.findRequiredViewAsType(source, R.id.iv_lock5, "field 'ivLock5'", ImageView.class);
    target.tvDesc5 = Utils.findRequiredViewAsType(source, R.id.tv_desc5, "field 'tvDesc5'", TextView.class);
    target.tvLv5 = Utils.findRequiredViewAsType(source, R.id.tv_lv5, "field 'tvLv5'", TextView.class);
    target.ivLevel6 = Utils.findRequiredViewAsType(source, R.id.iv_level6, "field 'ivLevel6'", ImageView.class);
    target.ivLock6 = Utils.findRequiredViewAsType(source, R.id.iv_lock6, "field 'ivLock6'", ImageView.class);
    target.tvDesc6 = Utils.findRequiredViewAsType(source, R.id.tv_desc6, "field 'tvDesc6'", TextView.class);
    target.tvLv6 = Utils.findRequiredViewAsType(source, R.id.tv_lv6, "field 'tvLv6'", TextView.class);
    target.tvExppercent = Utils.findRequiredViewAsType(source, R.id.tv_exppercent, "field 'tvExppercent'", TextView.class);
    // The back control is not stored on the activity; only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLevelActivity target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity even
    // while the fields are being cleared.
    this.target = null;

    // Nulling every bound field lets the views be garbage-collected even if the activity object
    // outlives its layout.
    target.titleContent = null;
    target.follow = null;
    target.tvLevelNum = null;
    target.tvLevelDay = null;
    target.ivMeHean = null;
    target.ivOtherHead = null;
    target.ivExplogo = null;
    target.ivLevel1 = null;
    target.ivLock1 = null;
    target.tvDesc1 = null;
    target.tvLv1 = null;
    target.ivLevel2 = null;
    target.ivLock2 = null;
    target.tvDesc2 = null;
    target.tvLv2 = null;
    target.ivLevel3 = null;
    target.ivLock3 = null;
    target.tvDesc3 = null;
    target.tvLv3 = null;
    target.ivLevel4 = null;
    target.ivLock4 = null;
    target.tvDesc4 = null;
    target.tvLv4 = null;
    target.ivLevel5 = null;
    target.ivLock5 = null;
    target.tvDesc5 = null;
    target.tvLv5 = null;
    target.ivLevel6 = null;
    target.ivLock6 = null;
    target.tvDesc6 = null;
    target.tvLv6 = null;
    target.tvExppercent = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
