/*
 * Click listener of RealPersonalActivity's back, avatar and confirm views (tags 0-2); all go to
 * the activity's onViewClicked.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final RealPersonalActivity activity;
    public final int tag;

    public ActivityClickListener(RealPersonalActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        activity.onViewClicked(view);
    }
}
