/*
 * Click listener for the teenager-mode screen: tag 0 (confirm) and tag 1 (back) hand the clicked
 * view to TeenagerActivity.onViewClick.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class TeenagerClickListener implements View.OnClickListener {
    public final TeenagerActivity activity;
    public final int tag;

    public TeenagerClickListener(TeenagerActivity activity, int tag) {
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
