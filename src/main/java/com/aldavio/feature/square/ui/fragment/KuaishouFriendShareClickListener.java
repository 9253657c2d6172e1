/*
 * Click handler for the "kuaishou"/"kuaishouFriend" share option: it sets the channel and scene,
 * requests share info for the post id, and closes the dialog.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：分享到快手好友
class KuaishouFriendShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public KuaishouFriendShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        fragment.shareChannel = "kuaishou";
        fragment.shareScene = "kuaishouFriend";
        // On reply, the share image is loaded and KuaishouShareImageTarget sends the webpage share.
        FollowFragment.requestShareInfo(fragment, id, "kuaishou");
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
