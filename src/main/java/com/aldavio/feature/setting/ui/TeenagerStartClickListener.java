/*
 * Click listener for the teenager-mode password screen: tag 0 (confirm) and tag 1 (back) hand the
 * clicked view to TeenagerStartActivity.onViewClick.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class TeenagerStartClickListener implements View.OnClickListener {
    public final TeenagerStartActivity activity;
    public final int tag;

    public TeenagerStartClickListener(TeenagerStartActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
            case 1:
                activity.onViewClick(view);
                break;
            default:
                break;
        }
    }
}
