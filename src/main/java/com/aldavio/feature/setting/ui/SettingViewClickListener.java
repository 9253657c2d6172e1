/*
 * Click listener shared by two settings screens: tag 1 is SettingMessageActivity's back view and
 * tag 2 is TeenagerAlreadyActivity's button that closes teenager mode; each hands the clicked view
 * to its host's onViewClick.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

public final class SettingViewClickListener implements View.OnClickListener {
    public final Object host;
    public final int tag;

    public SettingViewClickListener(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 1:
                ((SettingMessageActivity) host).onViewClick(view);
                break;
            case 2:
                ((TeenagerAlreadyActivity) host).onViewClick(view);
                break;
            default:
                break;
        }
    }
}
