/*
 * Click listener of the blacklist screen's back view (tag 0): hands the view to
 * BlackListActivity.onViewClick.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class BlackListClickListener implements View.OnClickListener {
    public final BlackListActivity activity;
    public final int tag;

    public BlackListClickListener(BlackListActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                activity.onViewClick(view);
                break;
            default:
                break;
        }
    }
}
