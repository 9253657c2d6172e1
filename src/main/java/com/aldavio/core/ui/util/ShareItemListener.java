/*
 * Platform items of ShareHandler's dialog. Each position records the channel and target that
 * share() reads when the share info arrives, closes the dialog and asks the host for the share
 * info of the post (bizType 1): 0 WeChat friend, 1 WeChat moments, 2 QQ friend, 3 QQ zone,
 * 4 Kuaishou friend, 5 Kuaishou daily, 6 Douyin friend, 7 Douyin daily.
 */
package com.aldavio.core.ui.util;

import android.view.View;

final class ShareItemListener implements View.OnClickListener {
    private static final String[] CHANNELS = {"wxFriend", "wxCycle", "qq", "qq", "kuaishou", "kuaishou", "dy", "dy"};
    private static final String[] TARGETS = {"wxFriend", "wxCycle", "qqFriend", "qqSpace",
            "kuaishouFriend", "kuaishouDay", "dyFriend", "dyDay"};

    public final ShareHandler handler;
    public final int shareTypeId;
    public final int position;

    public ShareItemListener(ShareHandler handler, int shareTypeId, int position) {
        this.handler = handler;
        this.shareTypeId = shareTypeId;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        handler.shareChannel = CHANNELS[position];
        handler.shareTarget = TARGETS[position];
        handler.dismissDialog();
        handler.callbacks.onShareSelected(1, shareTypeId, CHANNELS[position]);
    }
}
