/*
 * WeChat row listener in the pay dialog. It sets payMethod to 1, which PayConfirmClickListener sends to the WeChat
 * order endpoint, and swaps the option icons.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;
import android.widget.ImageView;

import com.aldavio.feature.profile.R;

class WxPayOptionClickListener implements View.OnClickListener {
    public final VipCenterActivity activity;
    public final ImageView avatarView;
    public final ImageView closeIcon;

    /**
     * Built with the WeChat icon as avatarView and the Alipay icon as closeIcon. A tap marks
     * WeChat with tj003 and Alipay with tj004.
     */
    public WxPayOptionClickListener(VipCenterActivity activity, ImageView avatarView, ImageView closeIcon) {
        this.activity = activity;
        this.avatarView = avatarView;
        this.closeIcon = closeIcon;
    }

    @Override
    public final void onClick(View view) {
        this.activity.payMethod = 1;
        this.avatarView.setImageResource(R.drawable.tj003);
        this.closeIcon.setImageResource(R.drawable.tj004);
    }
}
