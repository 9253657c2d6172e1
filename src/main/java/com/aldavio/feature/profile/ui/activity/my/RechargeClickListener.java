/*
 * Click listener of RechargeHomeActivity's back, recharge and withdraw buttons (tags 0-2); all go
 * to the activity's onViewClick.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

public final class RechargeClickListener implements View.OnClickListener {
    public final RechargeHomeActivity activity;
    public final int tag;

    public RechargeClickListener(RechargeHomeActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        activity.onViewClick(view);
    }
}
