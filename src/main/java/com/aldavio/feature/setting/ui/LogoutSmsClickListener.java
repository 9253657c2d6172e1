/*
 * Click listener for the SMS account-deletion screen: tags 0 to 2 (back, send code, confirm) hand
 * the clicked view to AccoutLogoutsSmsActivity.onViewClick.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class LogoutSmsClickListener implements View.OnClickListener {
    public final AccoutLogoutsSmsActivity activity;
    public final int tag;

    public LogoutSmsClickListener(AccoutLogoutsSmsActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
            case 1:
            case 2:
                activity.onViewClick(view);
                break;
            default:
                break;
        }
    }
}
