/*
 * Click dispatcher for EmotionReleaseActivity: tags 0-3 (back, send, add, topic
 * label) all go to EmotionReleaseActivity.onViewClick.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;

final class ReleaseViewClickListener implements View.OnClickListener {
    private final EmotionReleaseActivity activity;
    private final int tag;

    ReleaseViewClickListener(EmotionReleaseActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (tag >= 0 && tag <= 3) {
            activity.onViewClick(v);
        }
    }
}
