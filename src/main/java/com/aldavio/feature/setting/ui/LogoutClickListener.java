/*
 * Click listener for the account-deletion screen: tags 0 to 3 (back, the two reason rows, confirm)
 * hand the clicked view to AccoutLogoutsActivity.onViewClick.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class LogoutClickListener implements View.OnClickListener {
    public final AccoutLogoutsActivity activity;
    public final int tag;

    public LogoutClickListener(AccoutLogoutsActivity activity, int tag) {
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
                activity.onViewClick(view);
                break;
            default:
                break;
        }
    }
}
