/*
 * Runs on the IO executor. It calls PayTask.payV2 with the order string, which returns the result
 * map only when the payment flow ends. It then sends that map to payHandler as a message with what
 * 1, the only tag PayHandler handles.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayTaskRunnable implements Runnable {
    public final VipCenterActivity activity;
    public final String payInfo;

    public AliPayTaskRunnable(VipCenterActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        VipCenterActivity activity = this.activity;
        Map<String, String> result = new PayTask(activity).payV2(this.payInfo, true);
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        activity.payHandler.sendMessage(message);
    }
}
