/*
 * Click dispatcher for VideoPlayerActivity: tag 0 (play icon) and tag 1 (back) go to
 * VideoPlayerActivity.onViewCLicked.
 */
package com.aldavio.feature.square.ui;

import android.view.View;

final class VideoPlayerClickListener implements View.OnClickListener {
    private final VideoPlayerActivity activity;
    private final int tag;

    VideoPlayerClickListener(VideoPlayerActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (tag == 0 || tag == 1) {
            activity.onViewCLicked(v);
        }
    }
}
