/*
 * Click dispatcher for EmotionSearchActivity: tags 0-3 (back, search, clear text,
 * create topic) all go to EmotionSearchActivity.onViewClick.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;

final class SearchViewClickListener implements View.OnClickListener {
    private final EmotionSearchActivity activity;
    private final int tag;

    SearchViewClickListener(EmotionSearchActivity activity, int tag) {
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
