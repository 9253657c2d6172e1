/*
 * Button of the C2cActivity gift popup: opens the balance page to top up, with the "balance" extra
 * of -1 that the older chat screen passed.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

final class GiftPopupButtonListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("balance", -1);
        ARouter.getInstance().build("/my/balance_page").with(bundle).navigation(v.getContext());
    }
}
