/*
 * Click handler for the QQ-friend share option: it closes the dialog, then records "qq"/"qqFriend"
 * and requests share info for the post id.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：分享到QQ好友
class QqFriendShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public QqFriendShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        fragment.shareChannel = "qq";
        fragment.shareScene = "qqFriend";
        // The scene must already be set when the reply arrives, since RequestSuccess selects on
        // both the channel and the scene.
        FollowFragment.requestShareInfo(fragment, id, "qq");
    }
}
