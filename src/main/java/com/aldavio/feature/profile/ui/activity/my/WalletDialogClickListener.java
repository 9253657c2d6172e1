/*
 * Dialog buttons of the wallet screens, by tag:
 * 0 RechargeStatusCallback's success dialog: close it and reload the balance of the recharge page;
 * 2 BalanceHomeActivity's "not verified" dialog: close it and open the verification screen;
 * 3 BalancePageActivity's payment-method dialog: submitRecharge posts the order.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.util.IntentUtil;

public final class WalletDialogClickListener implements View.OnClickListener {
    public final Object host;
    public final Dialog dialog;
    public final int tag;

    public WalletDialogClickListener(Object host, Dialog dialog, int tag) {
        this.host = host;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                dialog.dismiss();
                ((RechargeStatusCallback) host).activity.loadBalance();
                break;
            case 2:
                dialog.dismiss();
                IntentUtil.openActivity((BalanceHomeActivity) host, MyAuthenticationActivity.class);
                break;
            case 3:
                BalancePageActivity.submitRecharge((BalancePageActivity) host, dialog);
                break;
        }
    }
}
