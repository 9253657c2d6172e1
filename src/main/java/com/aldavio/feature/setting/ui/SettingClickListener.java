/*
 * Click listener for the settings menu rows: each tag (0 back, 1 teenager mode, 2 log out, 3 to 11
 * the other rows) hands the clicked view to SettingActivity.onViewClick, which tells them apart by id.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int tag;

    public SettingClickListener(SettingActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                activity.onViewClick(view);
                break;
            default:
                break;
        }
    }
}
