/*
 * Click handler for the "dy"/"dyFriend" share option: it sets the channel and scene, requests
 * share info for the post id, and closes the dialog.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：分享到抖音好友
class DouyinFriendShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public DouyinFriendShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        fragment.shareChannel = "dy";
        fragment.shareScene = "dyFriend";
        // The reply's URL, content and image are sent to contacts from the matching branch of
        // RequestSuccess.
        FollowFragment.requestShareInfo(fragment, id, "dy");
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
