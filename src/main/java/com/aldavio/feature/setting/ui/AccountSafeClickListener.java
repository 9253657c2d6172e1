/*
 * Click listener for the account-security rows: tags 0 to 3 (back, change phone, WeChat, delete
 * account) hand the clicked view to AccountSafeActivity.onViewClick.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class AccountSafeClickListener implements View.OnClickListener {
    public final AccountSafeActivity activity;
    public final int tag;

    public AccountSafeClickListener(AccountSafeActivity activity, int tag) {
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
