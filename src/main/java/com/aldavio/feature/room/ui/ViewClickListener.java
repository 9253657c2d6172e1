/*
 * Click listener shared by RoomBgActivity's header views: tag 0 (back layout) and tag 1 (save
 * button) both hand the clicked view to RoomBgActivity.onViewClick, which tells them apart by id.
 */
package com.aldavio.feature.room.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final RoomBgActivity activity;
    public final int tag;

    public ViewClickListener(RoomBgActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
            case 1:
                activity.onViewClick(view);
                break;
            default:
                break;
        }
    }
}
