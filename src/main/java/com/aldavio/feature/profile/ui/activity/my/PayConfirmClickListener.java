/*
 * Confirm button of the pay dialog. It checks that a method is chosen, closes the dialog and
 * requests an order for the activity's current vipType and beUserCode. payMethod 1 goes to the
 * WeChat order endpoint with WxPayOrderCallback as the callback. Any other chosen value, including 0, goes to the
 * Alipay endpoint with AliPayOrderCallback.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.profile.api.ProfileApi;

class PayConfirmClickListener implements View.OnClickListener {
    public final VipCenterActivity activity;

    public PayConfirmClickListener(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipCenterActivity activity = this.activity;
        // -1 means no method chosen. The dialog stays open and only a toast is shown.
        if (activity.payMethod == -1) {
            ToastUtil.showCustomToast("请选择支付方式");
            return;
        }
        Dialog dialog = activity.payDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        int payMethod = activity.payMethod;
        if (payMethod == 1) {
            ProfileApi profileApi = (ProfileApi) RetrofitUtils.getInstance().createService(ProfileApi.class);
            activity = this.activity;
            // vipType and beUserCode are read at tap time. A null beUserCode is sent as an empty
            // string.
            profileApi.getWechatPayMoney(activity.vipType, activity.beUserCode != null ? activity.beUserCode : "").enqueue(new WxPayOrderCallback(this.activity));
        } else {
            ProfileApi profileApi = (ProfileApi) RetrofitUtils.getInstance().createService(ProfileApi.class);
            activity = this.activity;
            profileApi.getAlipayMoney(activity.vipType, activity.beUserCode != null ? activity.beUserCode : "").enqueue(new AliPayOrderCallback(this.activity));
        }
    }
}
