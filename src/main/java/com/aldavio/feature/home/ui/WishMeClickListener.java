/*
 * Click dispatcher for WishMeActivity: tag 0 (back area) and tag 1 (publish button)
 * go to WishMeActivity.onViewClick.
 */
package com.aldavio.feature.home.ui;

import android.view.View;

final class WishMeClickListener implements View.OnClickListener {
    private final WishMeActivity activity;
    private final int tag;

    WishMeClickListener(WishMeActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (tag == 0 || tag == 1) {
            activity.onViewClick(v);
        }
    }
}
