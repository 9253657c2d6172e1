/*
 * Click handler for the QQ-space share option: it closes the dialog, then records "qq"/"qqSpace"
 * and requests share info for the post id.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 点击监听：分享到QQ空间
class QqSpaceShareClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final int id;

    public QqSpaceShareClickListener(FollowFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        fragment.shareChannel = "qq";
        fragment.shareScene = "qqSpace";
        // The target sent is "qq" for both QQ scenes; only shareScene tells RequestSuccess which
        // one to use.
        FollowFragment.requestShareInfo(fragment, id, "qq");
    }
}
