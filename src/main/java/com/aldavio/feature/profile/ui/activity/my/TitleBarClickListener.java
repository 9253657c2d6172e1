/*
 * Click listener of MeIncomeActivity's back, withdraw and recharge buttons (tags 0-2); all go to
 * the activity's onViewClick.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

public final class TitleBarClickListener implements View.OnClickListener {
    public final MeIncomeActivity activity;
    public final int tag;

    public TitleBarClickListener(MeIncomeActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        activity.onViewClick(view);
    }
}
