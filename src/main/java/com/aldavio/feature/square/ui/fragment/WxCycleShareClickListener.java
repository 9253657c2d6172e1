/*
 * Click handler for the "wxCycle" share option: it requests share info for the post id and closes
 * the dialog.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：微信朋友圈
class WxCycleShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public WxCycleShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Only the channel is set, because the "wx" share path selects on the channel alone.
        fragment.shareChannel = "wxCycle";
        FollowFragment.requestShareInfo(fragment, id, "wxCycle");
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
