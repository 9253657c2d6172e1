/*
 * Binds the release screen's views to EmotionReleaseActivity fields and routes clicks on four
 * views to the activity's single onViewClick handler. The one-argument constructor searches from
 * the window's decor view, while the two-argument one looks up each view by id, casts it into a
 * typed field and keeps the clickable ones. Those kept views let unbind detach their listeners
 * later. unbind must run exactly once: it clears the activity's view fields and the listeners so
 * the view tree stops holding the activity.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class EmotionReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what makes a second unbind fail.
   */
  private EmotionReleaseActivity target;

  private View view7f0a06ac;

  private View view7f0a017b;

  private View view7f0a02e2;

  private View view7f0a099e;

  /**
   * The activity's content must already be set, because every lookup starts from its decor view.
   */
  @UiThread
  public EmotionReleaseActivity_ViewBinding(EmotionReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmotionReleaseActivity_ViewBinding(final EmotionReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The view goes into a local so it can be both cast into the field and given the click
    // listener. A missing id makes the lookup throw rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClick'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    // Kept only so unbind can remove this listener.
    view7f0a06ac = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.releaseContent = Utils.findRequiredViewAsType(source, R.id.release_content, "field 'releaseContent'", EditText.class);
    target.checkImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImgRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_subject, "field 'checkSubject' and method 'onViewClick'");
    target.checkSubject = Utils.castView(view, R.id.check_subject, "field 'checkSubject'", TextView.class);
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.subjectContent = Utils.findRequiredViewAsType(source, R.id.subject_content, "field 'subjectContent'", TextView.class);
    // This view and visible_mode only get click handling; neither is stored in an activity field.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visible_mode, "method 'onViewClick'");
    view7f0a099e = view;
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
    EmotionReleaseActivity target = this.target;
    // Throws on a second call, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.release = null;
    target.releaseContent = null;
    target.checkImgRecyclerview = null;
    target.checkSubject = null;
    target.subjectContent = null;

    // Detaching listeners breaks the link from the views back to the activity through the
    // anonymous listeners.
    view7f0a06ac.setOnClickListener(null);
    view7f0a06ac = null;
    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a099e.setOnClickListener(null);
    view7f0a099e = null;
  }
}
