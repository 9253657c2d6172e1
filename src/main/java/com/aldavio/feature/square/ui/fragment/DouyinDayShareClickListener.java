/*
 * Click handler for the "dy"/"dyDay" share option of a post: it records the channel and scene on
 * the fragment, requests share info for the post id, and closes the dialog.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：发布到抖音日常
class DouyinDayShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public DouyinDayShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        fragment.shareChannel = "dy";
        fragment.shareScene = "dyDay";
        // RequestSuccess then passes the item at clickPosition to the day-share dialog.
        FollowFragment.requestShareInfo(fragment, id, "dy");
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
