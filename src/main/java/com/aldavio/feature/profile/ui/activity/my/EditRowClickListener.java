/*
 * Click listener of EditPersonalActivity's rows (tags 0-9: back, WeChat, birthday, address,
 * education, head image, nickname, introduction, income, star sign); all go to onViewClick.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

public final class EditRowClickListener implements View.OnClickListener {
    public final EditPersonalActivity activity;
    public final int tag;

    public EditRowClickListener(EditPersonalActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        activity.onViewClick(view);
    }
}
