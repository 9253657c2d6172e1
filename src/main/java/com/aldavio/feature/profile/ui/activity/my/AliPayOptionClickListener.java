/*
 * Alipay row listener in the pay dialog. It sets payMethod to 0, which PayConfirmClickListener treats as the Alipay
 * path, and swaps the option icons.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;
import android.widget.ImageView;

import com.aldavio.feature.profile.R;

class AliPayOptionClickListener implements View.OnClickListener {
    public final VipCenterActivity activity;
    public final ImageView avatarView;
    public final ImageView closeIcon;

    /**
     * Built with the Alipay icon as avatarView and the WeChat icon as closeIcon. A tap marks
     * Alipay with tj003 and WeChat with tj004.
     */
    public AliPayOptionClickListener(VipCenterActivity activity, ImageView avatarView, ImageView closeIcon) {
        this.activity = activity;
        this.avatarView = avatarView;
        this.closeIcon = closeIcon;
    }

    @Override
    public final void onClick(View view) {
        this.activity.payMethod = 0;
        this.avatarView.setImageResource(R.drawable.tj003);
        this.closeIcon.setImageResource(R.drawable.tj004);
    }
}
