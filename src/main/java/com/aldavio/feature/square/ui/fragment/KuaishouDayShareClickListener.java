/*
 * Click handler for the "kuaishou"/"kuaishouDay" share option: it sets the channel and scene,
 * requests share info for the post id, and closes the dialog.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：发布到快手日常
class KuaishouDayShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public KuaishouDayShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        fragment.shareChannel = "kuaishou";
        fragment.shareScene = "kuaishouDay";
        // RequestSuccess then shows the day-share dialog for the item at clickPosition.
        FollowFragment.requestShareInfo(fragment, id, "kuaishou");
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
