/*
 * Click dispatcher for SayNoticeActivity: tags 0-4 (back, all tab, new tab, writer,
 * record) all go to SayNoticeActivity.onViewClick.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private final SayNoticeActivity activity;
    private final int tag;

    ViewClickListener(SayNoticeActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (tag >= 0 && tag <= 4) {
            activity.onViewClick(v);
        }
    }
}
