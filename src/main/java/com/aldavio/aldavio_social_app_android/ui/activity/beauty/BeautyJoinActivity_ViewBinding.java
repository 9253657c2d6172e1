/*
 * Binds the join screen's views from an inflated view tree into the fields of a
 * BeautyJoinActivity, and routes clicks on eight of them to its onViewClick. The constructor runs
 * every lookup in order; a missing id or a view of the wrong class throws at once, so no field is
 * ever left half-bound. The views that get listeners are also kept here, so that unbind can detach
 * those listeners and then null both the activity's fields and its own references.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

/**
 * Holds the activity and the clickable views only between construction and unbind; unbind may run
 * once.
 */
public class BeautyJoinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that the bindings are already cleared.
   */
  private BeautyJoinActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity's own field is cleared separately.
   */
  private View followView;

  private View llVoiceTimeView;

  private View finishNowPageView;

  private View llRzView;

  private View llPhotoView;

  private View llFmView;

  private View llVideoView;

  private View llVoiceView;

  /**
   * Binds against the window's decor view, so every id below must be somewhere in the activity's
   * own layout.
   */
  public BeautyJoinActivity_ViewBinding(BeautyJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names the field or method in its message, so a layout that lacks an id fails with
   * an exception naming the member that needed it.
   */
  public BeautyJoinActivity_ViewBinding(final BeautyJoinActivity target, View source) {
    this.target = target;

    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    View view;
    // The follow view is both stored in a field and clickable, so it is fetched untyped first and
    // cast separately to keep the plain View for the listener.
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    followView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rivFm = Utils.findRequiredViewAsType(source, R.id.riv_fm, "field 'rivFm'", RadiuImageView.class);
    target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", RadiuImageView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.checkImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImgRecyclerview'", RecyclerView.class);
    target.iv_zr = Utils.findRequiredViewAsType(source, R.id.iv_zr, "field 'iv_zr'", ImageView.class);
    target.iv_sm = Utils.findRequiredViewAsType(source, R.id.iv_sm, "field 'iv_sm'", ImageView.class);
    target.tv_rz = Utils.findRequiredViewAsType(source, R.id.tv_rz, "field 'tv_rz'", TextView.class);
    target.release_content = Utils.findRequiredViewAsType(source, R.id.release_content, "field 'release_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_voice_time, "field 'll_voice_time' and method 'onViewClick'");
    target.ll_voice_time = Utils.castView(view, R.id.ll_voice_time, "field 'll_voice_time'", LinearLayout.class);
    llVoiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    // These views only get a click handler and no activity field; the activity has to tell them
    // apart by view id inside onViewClick.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rz, "method 'onViewClick'");
    llRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "method 'onViewClick'");
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm, "method 'onViewClick'");
    llFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onViewClick'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "method 'onViewClick'");
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Unbinding twice is treated as a caller error rather than ignored.
   */
  @Override
  public void unbind() {
    BeautyJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call fails at the check above even if this one stops
    // partway.
    this.target = null;

    target.titleContent = null;
    target.follow = null;
    target.rivFm = null;
    target.video_img = null;
    target.rl_video = null;
    target.checkImgRecyclerview = null;
    target.iv_zr = null;
    target.iv_sm = null;
    target.tv_rz = null;
    target.release_content = null;
    target.ll_voice_time = null;
    target.tvVoiceTime = null;

    // Detaching the listener matters because each anonymous listener holds the activity; a view
    // that outlived the screen would otherwise keep it reachable.
    followView.setOnClickListener(null);
    followView = null;
    llVoiceTimeView.setOnClickListener(null);
    llVoiceTimeView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    llRzView.setOnClickListener(null);
    llRzView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llFmView.setOnClickListener(null);
    llFmView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
  }
}
