/*
 * Click dispatcher for ChartsActivity: tags 0-4 (the three time tabs, close and the
 * ranking title) all go to ChartsActivity.onViewClick.
 */
package com.aldavio.feature.home.ui;

import android.view.View;

final class ChartsViewClickListener implements View.OnClickListener {
    private final ChartsActivity activity;
    private final int tag;

    ChartsViewClickListener(ChartsActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                activity.onViewClick(v);
                break;
            default:
                break;
        }
    }
}
