/*
 * Callback for the WeChat Pay order request. When the response has code 0 and data, it stores
 * payOrderNo, writes wx_pay=vip through SpUtil, and sends a PayReq built from the returned fields
 * through WXApiManager.api. A missing partner or prepay id stops with a retry toast. Other
 * responses show the server message or a fallback.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.WXApiManager;
import com.aldavio.feature.profile.bean.WxPayMoneyBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WxPayOrderCallback implements Callback<WxPayMoneyBean> {
    public final VipCenterActivity activity;

    public WxPayOrderCallback(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        NetInfo.showNetworkError(th.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        VipCenterActivity activity = this.activity;
        if ((!activity.isFinishing() && !activity.isDestroyed())) {
            WxPayMoneyBean body = (WxPayMoneyBean) response.body();
            if (body == null) return;
            if (body.getCode().intValue() == 0 && body.getData() != null) {
                activity.payOrderNo = body.getData().getPayOrderNo();
                // The order number and the wx_pay flag are written before the id check below, so
                // both stay set even when no request is sent.
                SpUtil.putString(activity, "wx_pay", "vip");
                WxPayMoneyBean.DataDTO data = body.getData();
                if ((data.getPartnerid() == null || data.getPrepayid() == null)) {
                    ToastUtil.showCustomToast("微信下单失败，请重试");
                    return;
                }
                PayReq req = new PayReq();
                req.appId = data.getAppid();
                req.partnerId = data.getPartnerid().toString();
                req.prepayId = data.getPrepayid().toString();
                // packageValue is a fixed string, not a response field. Every other PayReq field
                // comes from the response data.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                // No result is read here. The recharge status query runs from onEvent on a
                // wx_pay_vip message, using the payOrderNo set above.
                WXApiManager.api.sendReq(req);
                return;
            }
            ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "获取订单失败");
        }
    }
}
