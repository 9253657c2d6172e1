/*
 * Click listener for the goddess description on the second pager page. It opens VipGoddessActivity
 * with the hosting activity as context.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

import com.aldavio.core.base.util.IntentUtil;

class GoddessDescClickListener implements View.OnClickListener {
    public final VipCenterActivity activity;

    public GoddessDescClickListener(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IntentUtil.openActivity(this.activity, VipGoddessActivity.class);
    }
}
