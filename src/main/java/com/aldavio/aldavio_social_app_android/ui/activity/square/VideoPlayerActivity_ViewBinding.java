/*
 * Connects VideoPlayerActivity's annotated fields to views found under a root view. Clicks on the
 * play overlay and the close button go to onViewCLicked through debouncing listeners. unbind
 * reverses all of this and may be called only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.aldavio.aldavio_social_app_android.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  private View videoPlayMaxView;

  private View finishNowPageView;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // The find and cast helpers throw when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.video_play_max, "field 'videoPlayMax' and method 'onViewCLicked'");
    target.videoPlayMax = Utils.castView(view, R.id.video_play_max, "field 'videoPlayMax'", ImageView.class);
    videoPlayMaxView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onViewCLicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_now_page, "field 'finishnowPage' and method 'onViewCLicked'");
    target.finishnowPage = Utils.castView(view, R.id.finish_now_page, "field 'finishnowPage'", ImageView.class);
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.videoPlayMax = null;
    target.finishnowPage = null;

    // Detaching the listeners drops their references to the activity.
    videoPlayMaxView.setOnClickListener(null);
    videoPlayMaxView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
  }
}
