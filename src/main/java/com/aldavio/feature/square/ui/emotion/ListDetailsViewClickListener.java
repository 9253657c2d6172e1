/*
 * Click dispatcher for EmotionListDetailsActivity: tags 0-3 (cancel, hot, back,
 * contribute) all go to EmotionListDetailsActivity.onViewClicked.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;

final class ListDetailsViewClickListener implements View.OnClickListener {
    private final EmotionListDetailsActivity activity;
    private final int tag;

    ListDetailsViewClickListener(EmotionListDetailsActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (tag >= 0 && tag <= 3) {
            activity.onViewClicked(v);
        }
    }
}
