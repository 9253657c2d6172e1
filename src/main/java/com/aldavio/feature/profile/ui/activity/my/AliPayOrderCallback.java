/*
 * Callback for the Alipay order request. When the response has code 0 and data, it stores
 * payOrderNo for the later status query and passes the order string to AliPayTaskRunnable on the IO executor,
 * keeping the blocking payment call off the main thread. Other codes show the server message or a
 * fallback toast.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.profile.bean.AliPayMoneyBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AliPayOrderCallback implements Callback<AliPayMoneyBean> {
    public final VipCenterActivity activity;

    public AliPayOrderCallback(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        NetInfo.showNetworkError(th.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Runnable runnable;
        VipCenterActivity activity = this.activity;
        // Skips all work once the activity is finishing or destroyed, so no payment starts for a
        // closed screen.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        AliPayMoneyBean body = (AliPayMoneyBean) response.body();
        if (body == null) return;
        if (body.getCode().intValue() != 0 || body.getData() == null) {
            ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "获取订单失败");
            return;
        }
        // The order number is set before payment starts, so the wx_pay_vip message sent on a 9000
        // result queries this order.
        activity.payOrderNo = body.getData().getPayOrderNo();
        String orderInfo = body.getData().getOrderInfo();
        runnable = new AliPayTaskRunnable(activity, orderInfo);
        AppExecutors.getIoExecutor().execute(runnable);
    }
}
