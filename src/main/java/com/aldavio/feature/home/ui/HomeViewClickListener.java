/*
 * Click dispatcher: tag 0 goes to HomeFragment.onViewClick (the home entry views),
 * tag 1 to WishNoticeActivity.onViewClick (its back view).
 */
package com.aldavio.feature.home.ui;

import android.view.View;

final class HomeViewClickListener implements View.OnClickListener {
    private final Object host;
    private final int tag;

    HomeViewClickListener(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0:
                ((HomeFragment) host).onViewClick(v);
                break;
            case 1:
                ((WishNoticeActivity) host).onViewClick(v);
                break;
            default:
                break;
        }
    }
}
