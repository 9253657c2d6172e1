/*
 * Button of the purchase-success dialog. It closes the dialog, finishes the activity routed at
 * /chat/c2c, sends refresh and tab-switch EventUtil messages, and finishes the membership screen
 * last.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;

import org.greenrobot.eventbus.EventBus;

class PaySuccessClickListener implements View.OnClickListener {
    public final VipPayStatusCallback parent;

    public PaySuccessClickListener(VipPayStatusCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        VipPayStatusCallback parent = this.parent;
        VipCenterActivity activity = parent.activity;
        Dialog dialog = activity.validityDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Closes the chat screen found by its route path before the membership screen itself is
        // finished.
        AppManager.getInstance().finishActivityByPath("/chat/c2c");
        EventBus.getDefault().post(new EventUtil("vip_pay_success_refresh_frames"));
        String userId = SpUtil.getString(parent.activity, "user_id", "");
        // user_frame_changed is sent only when a non-empty user_id is stored, and it carries that
        // id.
        if (userId != null && !userId.isEmpty()) {
            EventBus.getDefault().post(new EventUtil("user_frame_changed", userId));
        }
        EventBus.getDefault().post(new EventUtil("vip_pay_success_switch_tab"));
        AppManager.getInstance().finishActivity(activity);
    }
}
