/*
 * Click handler for the "wxFriend" share option: it requests share info for the post id and closes
 * the dialog.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：分享到微信好友
class WxFriendShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public WxFriendShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Only shareChannel is set; the "wx" branches of RequestSuccess and WxShareImageTarget
        // never read shareScene.
        fragment.shareChannel = "wxFriend";
        FollowFragment.requestShareInfo(fragment, id, "wxFriend");
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
