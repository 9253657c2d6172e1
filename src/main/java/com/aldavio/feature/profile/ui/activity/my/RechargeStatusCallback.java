/*
 * Handles the recharge-status reply for BalancePageActivity. While the activity is still alive and
 * the body has code 0, it shows a centered dialog with the recharged amount. The dialog is stored
 * on the activity so its onDestroy can dismiss it. A network failure only shows a network error
 * message.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.profile.bean.VipWcBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RechargeStatusCallback implements Callback<VipWcBean> {
    public final BalancePageActivity activity;

    public RechargeStatusCallback(BalancePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<VipWcBean> call, Response<VipWcBean> response) {
        // Checked first so that no dialog is inflated or shown for an activity that is finishing
        // or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        VipWcBean bean = response.body();
        Dialog dialog;
        // A null body or any nonzero code shows nothing.
        if (bean != null && bean.getCode() == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pop_mobi_success,
                    null);
            dialog = DialogUtils.showCenterDialog(view, activity);
            activity.dialog = dialog;
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            TextView balance = view.findViewById(R.id.tv_price);
            TextView toBack = view.findViewById(R.id.tv_confirm);
            // Example: a rechargeMoney of 30 is shown as 30 followed by the 陌币 suffix.
            balance.setText(bean.getData().getRechargeMoney() + "陌币");
            toBack.setOnClickListener(new WalletDialogClickListener(RechargeStatusCallback.this,
                    dialog, 0));
        }
    }

    @Override
    public final void onFailure(Call<VipWcBean> call, Throwable t) {
        NetInfo.showNetworkError(t.getMessage());
    }
}
