/*
 * Click dispatcher for the platform buttons of EmotionListDetailsActivity's share
 * dialog. Each stores the share target, then shareTopic asks /v2/share/info for the post with
 * the channel and closes the dialog; RequestSuccess runs the share when the info arrives.
 * Tags: 0 WeChat friend, 1 WeChat moments, 2 Kuaishou friend, 3 Kuaishou daily, 4 QQ friend,
 * 5 Qzone, 6 Douyin friend, 7 Douyin daily.
 */
package com.aldavio.feature.square.ui.emotion;

import android.app.Dialog;
import android.view.View;

final class ShareOptionClickListener implements View.OnClickListener {
    private final EmotionListDetailsActivity activity;
    private final int id;
    private final Dialog dialog;
    private final int tag;

    ShareOptionClickListener(EmotionListDetailsActivity activity, int id, Dialog dialog, int tag) {
        this.activity = activity;
        this.id = id;
        this.dialog = dialog;
        this.tag = tag;
    }

    ShareOptionClickListener(EmotionListDetailsActivity activity, Dialog dialog, int id, int tag) {
        this(activity, id, dialog, tag);
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0:
                share("wxFriend", "wxFriend");
                break;
            case 1:
                share("wxCircle", "wxCycle");
                break;
            case 2:
                share("kuaishouFriend", "kuaishou");
                break;
            case 3:
                share("kuaishouDay", "kuaishou");
                break;
            case 4:
                share("qqFriend", "qq");
                break;
            case 5:
                share("qqSpace", "qq");
                break;
            case 6:
                share("dyFriend", "dy");
                break;
            case 7:
                share("dyDay", "dy");
                break;
            default:
                break;
        }
    }

    private void share(String target, String channel) {
        activity.shareTarget = target;
        activity.shareTopic(id, dialog, channel);
    }
}
